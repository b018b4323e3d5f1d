// Stand-in for the Rider/IntelliJ API.
package org.jetbrains.concurrency;

public final class Promises {
   public static <T> Promise<T> resolvedPromise(T result) {
      return timeout -> result;
   }
}
