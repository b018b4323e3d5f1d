// Stand-in for the Rider/IntelliJ API.
package com.intellij.execution.runners;

import com.intellij.execution.*;
import com.intellij.execution.configurations.*;

import host.RiderHost;

import java.io.*;
import java.nio.file.Files;

import org.jdom.*;
import org.jdom.input.SAXBuilder;
import org.jdom.output.*;

public final class ExecutionUtil {
   public static void runConfiguration(RunnerAndConfigurationSettings configuration, Executor executor) {
      for (ProgramRunner<?> runner : RiderHost.runners) {
         if (runner.canRun(executor.getId(), configuration.getConfiguration())) {
            RunnerSettings settings = runner.createConfigurationData(new ConfigurationInfoProvider() {});
            File file = new File("workspace.xml");
            try {
               // Unlike IntelliJ, this passes the runner's settings through a local workspace.xml
               // before running.
               if (settings != null && file.exists()) {
                  Document workspace = new SAXBuilder().build(file);
                  Element element = workspace.getRootElement().getChild(runner.getRunnerId());
                  if (element != null) {
                     settings.readExternal(element);
                     element.removeContent();
                     settings.writeExternal(element);
                     Files.writeString(file.toPath(), new XMLOutputter(Format.getPrettyFormat()).outputString(workspace));
                  }
               }
               runner.execute(new ExecutionEnvironment(configuration));
            } catch (ExecutionException | IOException | JDOMException e) {
               // Printed to stderr; IntelliJ reports this in its interface.
               System.err.println("Cannot run '" + configuration.getConfiguration().getName() + "': " + e.getMessage());
            }
            return;
         }
      }
   }
}
