// Stand-in for the Rider/IntelliJ API.
package com.intellij.execution.runners;

public interface RunConfigurationWithSuppressedDefaultRunAction {
}
