// Stand-in for the Rider/IntelliJ API.
package com.intellij.openapi.startup;

import com.intellij.openapi.project.Project;

public interface StartupActivity {
   void runActivity(Project project);
}
