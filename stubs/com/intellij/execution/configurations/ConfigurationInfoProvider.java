// Stand-in for the Rider/IntelliJ API.
package com.intellij.execution.configurations;

public interface ConfigurationInfoProvider {
}
