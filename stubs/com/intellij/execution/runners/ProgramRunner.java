// Stand-in for the Rider/IntelliJ API.
package com.intellij.execution.runners;

import com.intellij.execution.ExecutionException;
import com.intellij.execution.configurations.ConfigurationInfoProvider;
import com.intellij.execution.configurations.RunProfile;
import com.intellij.execution.configurations.RunnerSettings;

public interface ProgramRunner<Settings extends RunnerSettings> {
   String getRunnerId();

   boolean canRun(String executorId, RunProfile profile);

   default Settings createConfigurationData(ConfigurationInfoProvider settingsProvider) {
      return null;
   }

   void execute(ExecutionEnvironment environment) throws ExecutionException;
}
