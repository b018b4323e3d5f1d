// Stand-in for the Rider/IntelliJ API.
package com.intellij.execution.process;

public interface ProcessListener {
}
