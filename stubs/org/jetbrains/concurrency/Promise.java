// Stand-in for the Rider/IntelliJ API.
package org.jetbrains.concurrency;

public interface Promise<T> {
   T blockingGet(int timeout);
}
