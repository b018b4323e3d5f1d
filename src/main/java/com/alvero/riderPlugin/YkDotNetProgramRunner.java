/*
 * Runs a configuration under the profiler by arming a one-shot agent environment and then
 * launching through the ordinary Run executor. execute first checks i.Cj for an error, then stores
 * a new YkAgentEnvironment in YkCmdPatcher.ourAgentEnvironment and subscribes a listener to
 * execution events. YkCmdPatcher consumes the environment while the launch builds its command
 * line. The listener clears it and unsubscribes once the process starts or fails to start, and if
 * launching throws, execute does the same cleanup itself.
 */
package com.alvero.riderPlugin;

import com.intellij.execution.ExecutionException;
import com.intellij.execution.ExecutionListener;
import com.intellij.execution.ExecutionManager;
import com.intellij.execution.RunnerAndConfigurationSettings;
import com.intellij.execution.configurations.ConfigurationInfoProvider;
import com.intellij.execution.configurations.RunProfile;
import com.intellij.execution.executors.DefaultRunExecutor;
import com.intellij.execution.process.ProcessHandler;
import com.intellij.execution.runners.ExecutionEnvironment;
import com.intellij.execution.runners.ExecutionUtil;
import com.intellij.execution.runners.ProgramRunner;
import com.intellij.execution.runners.RunConfigurationWithSuppressedDefaultRunAction;
import com.intellij.openapi.Disposable;
import com.intellij.openapi.util.Disposer;
import com.alvero.w.i;
import com.alvero.w.j;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public final class YkDotNetProgramRunner implements ProgramRunner<YkSettings> {
   private static final String RUNNER_ID = "YnpProfileDotNetRunnerBase";

   @NotNull
   public String getRunnerId() {
      return RUNNER_ID;
   }

   public boolean canRun(@NotNull String executorId, @NotNull RunProfile runProfile) {
      // Configurations that suppress the default run action are excluded.
      return executorId.equals(YkExecutor.EXECUTOR_ID) && !(runProfile instanceof RunConfigurationWithSuppressedDefaultRunAction);
   }

   @NotNull
   public YkSettings createConfigurationData(@NotNull ConfigurationInfoProvider settingsProvider) {
      return new YkSettings();
   }

   public void execute(@NotNull ExecutionEnvironment environment) throws ExecutionException {
      // A non-null string from i.Cj aborts the launch, with that string as the exception message.
      String error = i.Cj();
      if (error != null) {
         throw new ExecutionException(error);
      } else {
         RunnerAndConfigurationSettings settings = Objects.requireNonNull(environment.getRunnerAndConfigurationSettings());
         // This must be set before runConfiguration, because the patcher reads the field while the
         // command line is being built.
         YkCmdPatcher.ourAgentEnvironment = this.createAgentEnvironment();
         // the listener subscribes itself and clears the environment once the process starts or fails to
         ExecutionListenerImpl listener = new ExecutionListenerImpl(environment);
         try {
            // The run goes to the default Run executor, not YkExecutor, so this runner's canRun
            // rejects it and the ordinary runner handles the launch.
            ExecutionUtil.runConfiguration(settings, DefaultRunExecutor.getRunExecutorInstance());
         } catch (Throwable e) {
            // On failure, the armed environment is cleared and the listener unsubscribed, so
            // neither carries over into a later launch; the exception is then rethrown unchanged.
            clearAgentEnvironment();
            Disposer.dispose(listener.disposable);
            throw e;
         }
      }
   }

   private static void clearAgentEnvironment() {
      YkCmdPatcher.ourAgentEnvironment = null;
   }

   @NotNull
   private YkAgentEnvironment createAgentEnvironment() {
      YkAgentEnvironment env = new YkAgentEnvironment("tracing");
      j.a("Profiler GUID: " + env.getGuid());
      return env;
   }

   private static class ExecutionListenerImpl implements ExecutionListener {
      @NotNull
      private final Disposable disposable = Disposer.newDisposable();

      public ExecutionListenerImpl(ExecutionEnvironment environment) {
         environment.getProject().getMessageBus().connect(this.disposable).subscribe(ExecutionManager.EXECUTION_TOPIC, this);
      }

      /**
       * Either outcome ends the one-shot window: the environment is cleared and the subscription
       * is disposed.
       */
      public void processStarted(@NotNull String executorId, @NotNull ExecutionEnvironment environment, @NotNull ProcessHandler handler) {
         YkDotNetProgramRunner.clearAgentEnvironment();
         Disposer.dispose(this.disposable);
      }

      public void processNotStarted(@NotNull String executorId, @NotNull ExecutionEnvironment environment) {
         YkDotNetProgramRunner.clearAgentEnvironment();
         Disposer.dispose(this.disposable);
      }
   }
}
