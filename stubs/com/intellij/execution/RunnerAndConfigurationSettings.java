// Stand-in for the Rider/IntelliJ API.
package com.intellij.execution;

import com.intellij.execution.configurations.RunProfile;

public interface RunnerAndConfigurationSettings {
   RunProfile getConfiguration();
}
