// Stand-in for the Rider/IntelliJ API.
package com.intellij.execution;

public class ExecutionException extends Exception {
   public ExecutionException(String message) {
      super(message);
   }
}
