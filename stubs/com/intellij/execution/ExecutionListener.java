// Stand-in for the Rider/IntelliJ API.
package com.intellij.execution;

import com.intellij.execution.process.ProcessHandler;
import com.intellij.execution.runners.ExecutionEnvironment;

public interface ExecutionListener {
   /**
    * Abstract here, unlike IntelliJ's default methods.
    */
   void processStarted(String executorId, ExecutionEnvironment environment, ProcessHandler handler);

   void processNotStarted(String executorId, ExecutionEnvironment environment);
}
