// Stand-in for the Rider/IntelliJ API.
package com.intellij.execution.executors;

import com.intellij.execution.Executor;

import javax.swing.Icon;

public final class DefaultRunExecutor extends Executor {
   public static Executor getRunExecutorInstance() {
      return new DefaultRunExecutor();
   }

   public String getId() {
      return "Run";
   }

   public String getStartActionText() {
      return "Run";
   }

   public String getDescription() {
      return "Run selected configuration";
   }

   public Icon getIcon() {
      // Null here; IntelliJ returns its Run icon.
      return null;
   }
}
