/*
 * Hooks the IDE's command-line patching so that a run started by the profile runner gets the
 * agent's environment variables. The runner stores a YkAgentEnvironment in the static
 * ourAgentEnvironment before launching. patchRunCommandLine consumes that value for the next
 * launch and then clears it, and both debug variants return their info unchanged.
 */
package com.alvero.riderPlugin;

import com.intellij.execution.configurations.GeneralCommandLine;
import com.intellij.execution.process.ProcessInfo;
import com.intellij.execution.process.ProcessListener;
import com.intellij.openapi.project.Project;
import com.jetbrains.rd.util.lifetime.Lifetime;
import com.jetbrains.rider.run.PatchCommandLineExtension;
import com.jetbrains.rider.run.WorkerRunInfo;
import com.jetbrains.rider.runtime.DotNetRuntime;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.concurrency.Promise;
import org.jetbrains.concurrency.Promises;

public class YkCmdPatcher implements PatchCommandLineExtension {
   @Nullable
   public static YkAgentEnvironment ourAgentEnvironment;

   @NotNull
   public Promise<WorkerRunInfo> patchDebugCommandLine(@NotNull Lifetime lifetime, @NotNull WorkerRunInfo info, @NotNull Project project) {
      return Promises.resolvedPromise(info);
   }

   @NotNull
   public Promise<WorkerRunInfo> patchDebugCommandLine(@NotNull Lifetime lifetime, @NotNull WorkerRunInfo info, @Nullable ProcessInfo processInfo, @NotNull Project project) {
      return Promises.resolvedPromise(info);
   }

   @Nullable
   public ProcessListener patchRunCommandLine(@NotNull GeneralCommandLine cmdLine, @NotNull DotNetRuntime runtime, @NotNull Project project) {
      // Reading the field into a local once means the null check and the use see the same object,
      // even if another thread clears the field in between.
      YkAgentEnvironment environment = ourAgentEnvironment;
      if (environment != null) {
         environment.patchEnvironment(cmdLine.getEnvironment());
         // the environment applies to a single launch only
         ourAgentEnvironment = null;
      }

      // No process listener is attached to the launch.
      return null;
   }
}
