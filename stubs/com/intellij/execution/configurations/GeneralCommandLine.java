// Stand-in for the Rider/IntelliJ API.
package com.intellij.execution.configurations;

import com.intellij.execution.ExecutionException;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public class GeneralCommandLine {
   private final ProcessBuilder builder;

   public GeneralCommandLine(List<String> command) {
      // Inherits this process's streams, unlike IntelliJ, which pipes them.
      this.builder = new ProcessBuilder(command).inheritIO();
   }

   public Map<String, String> getEnvironment() {
      return this.builder.environment();
   }

   public Process createProcess() throws ExecutionException {
      try {
         return this.builder.start();
      } catch (IOException e) {
         throw new ExecutionException(e.getMessage());
      }
   }
}
