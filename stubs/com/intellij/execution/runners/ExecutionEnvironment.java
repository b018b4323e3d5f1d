// Stand-in for the Rider/IntelliJ API.
package com.intellij.execution.runners;

import com.intellij.execution.RunnerAndConfigurationSettings;
import com.intellij.openapi.project.Project;

import host.RiderHost;

public class ExecutionEnvironment {
   private final RunnerAndConfigurationSettings settings;

   public ExecutionEnvironment(RunnerAndConfigurationSettings settings) {
      this.settings = settings;
   }

   public Project getProject() {
      // Shared host project, not one stored per environment.
      return RiderHost.project;
   }

   public RunnerAndConfigurationSettings getRunnerAndConfigurationSettings() {
      return this.settings;
   }
}
