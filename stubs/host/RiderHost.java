// Stand-in for Rider: starts the plug-in from its plugin.xml, then runs <Profile|Run> <command> [args...].
package host;

import com.intellij.execution.*;
import com.intellij.execution.configurations.*;
import com.intellij.execution.executors.*;
import com.intellij.execution.process.*;
import com.intellij.execution.runners.*;
import com.intellij.ide.*;
import com.intellij.openapi.application.*;
import com.intellij.openapi.project.*;
import com.intellij.openapi.startup.*;
import com.intellij.openapi.util.*;
import com.intellij.util.messages.*;
import com.jetbrains.rider.run.*;
import com.jetbrains.rider.runtime.*;

import java.util.*;

import org.jdom.*;
import org.jdom.input.*;

public final class RiderHost {
   public static List<Executor> executors;
   public static List<ProgramRunner<?>> runners;
   public static List<PatchCommandLineExtension> patchers;
   public static Project project;

   public static void main(String[] args) throws Exception {
      executors = new ArrayList<>(List.of(DefaultRunExecutor.getRunExecutorInstance()));
      runners = new ArrayList<>(List.of(new DotNetRunner()));
      patchers = new ArrayList<>();
      ApplicationManager.Application application = ApplicationManager.getApplication();
      List<StartupActivity> activities = new ArrayList<>();
      Element plugin = new SAXBuilder().build(RiderHost.class.getResource("/META-INF/plugin.xml")).getRootElement();
      for (Object section : plugin.getChildren()) {
         for (Object child : ((Element)section).getChildren()) {
            Element extension = (Element)child;
            String implementation = extension.getAttributeValue("implementation");
            // Only these six element kinds are read, whereas Rider honours every extension the
            // plug-in declares.
            switch (extension.getName()) {
               case "listener" -> application.getMessageBus().connect(application).subscribe(new Topic(Class.forName(extension.getAttributeValue("topic"))), create(extension.getAttributeValue("class")));
               case "applicationService" -> application.registerService(Class.forName(extension.getAttributeValue("serviceInterface")), Class.forName(extension.getAttributeValue("serviceImplementation")));
               case "postStartupActivity" -> activities.add((StartupActivity)create(implementation));
               case "executor" -> executors.add((Executor)create(implementation));
               case "programRunner" -> runners.add((ProgramRunner<?>)create(implementation));
               case "rider.patchCommandLine" -> patchers.add((PatchCommandLineExtension)create(implementation));
            }
         }
      }
      application.getMessageBus().syncPublisher(AppLifecycleListener.TOPIC).appStarted();
      project = new Project();
      for (StartupActivity activity : activities) {
         activity.runActivity(project);
      }
      for (Executor executor : executors) {
         System.out.println("Action " + executor.getStartActionText() + ": " + executor.getDescription() + (executor.getIcon() != null ? " (icon found)" : " (no icon)"));
      }
      for (Executor executor : executors) {
         if (executor.getStartActionText().equals(args[0])) {
            List<String> command = List.of(args).subList(1, args.length);
            ExecutionUtil.runConfiguration(() -> new DotNetConfiguration(command), executor);
         }
      }
      Disposer.dispose(ApplicationManager.getApplication());
   }

   private static Object create(String className) throws ReflectiveOperationException {
      return Class.forName(className).getDeclaredConstructor().newInstance();
   }

   private record DotNetConfiguration(List<String> command) implements RunProfile {
      public String getName() {
         return String.join(" ", this.command);
      }
   }

   private static final class DotNetRunner implements ProgramRunner<RunnerSettings> {
      public String getRunnerId() {
         return "DotNetRunner";
      }

      public boolean canRun(String executorId, RunProfile profile) {
         return executorId.equals("Run") && profile instanceof DotNetConfiguration;
      }

      public void execute(ExecutionEnvironment environment) throws ExecutionException {
         GeneralCommandLine commandLine = new GeneralCommandLine(((DotNetConfiguration)environment.getRunnerAndConfigurationSettings().getConfiguration()).command());
         for (PatchCommandLineExtension patcher : patchers) {
            patcher.patchRunCommandLine(commandLine, new DotNetRuntime(), environment.getProject());
         }
         ExecutionListener publisher = environment.getProject().getMessageBus().syncPublisher(ExecutionManager.EXECUTION_TOPIC);
         Process process;
         try {
            process = commandLine.createProcess();
         } catch (ExecutionException e) {
            publisher.processNotStarted("Run", environment);
            throw e;
         }
         // processTerminated is never published here, unlike in Rider.
         publisher.processStarted("Run", environment, new ProcessHandler());
         // Blocks until the process exits, while Rider returns from execute without waiting.
         process.onExit().join();
      }
   }
}
