// Stand-in for the Rider/IntelliJ API.
package com.jetbrains.rider.run;

import com.intellij.execution.configurations.GeneralCommandLine;
import com.intellij.execution.process.ProcessListener;
import com.intellij.openapi.project.Project;
import com.jetbrains.rider.runtime.DotNetRuntime;

public interface PatchCommandLineExtension {
   ProcessListener patchRunCommandLine(GeneralCommandLine commandLine, DotNetRuntime runtime, Project project);
}
