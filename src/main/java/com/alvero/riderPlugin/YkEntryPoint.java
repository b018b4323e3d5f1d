/*
 * Calls YkService.loadPlugin when the application starts and again when each project opens;
 * repeated calls do nothing more because the service loads only once.
 */
package com.alvero.riderPlugin;

import com.intellij.ide.AppLifecycleListener;
import com.intellij.openapi.project.Project;
import com.intellij.openapi.startup.StartupActivity;

import org.jetbrains.annotations.NotNull;

public class YkEntryPoint implements AppLifecycleListener, StartupActivity {
   public void appStarted() {
      YkService.get().loadPlugin();
   }

   public void runActivity(@NotNull Project project) {
      YkService.get().loadPlugin();
   }
}
