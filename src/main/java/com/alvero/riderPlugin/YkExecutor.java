/*
 * Defines the Profile executor shown in the IDE's run UI, supplying its id, labels, icons and help
 * id. YkDotNetProgramRunner accepts only runs whose executor id equals EXECUTOR_ID.
 */
package com.alvero.riderPlugin;

import com.intellij.execution.Executor;
import com.intellij.openapi.util.IconLoader;

import javax.swing.Icon;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class YkExecutor extends Executor {
   /**
    * The trailing space is part of the id.
    */
   @NotNull
   public static final String EXECUTOR_ID = "Profile ";

   @NotNull
   public String getStartActionText() {
      return "Profile";
   }

   @NotNull
   public String getToolWindowId() {
      return "Run";
   }

   @NotNull
   public Icon getToolWindowIcon() {
      // The tool window icon and the action icon load the same SVG resource, resolved relative to
      // this class.
      return IconLoader.getIcon("/com/alvero/riderPlugin/profile.svg", YkExecutor.class);
   }

   @NotNull
   public Icon getIcon() {
      return IconLoader.getIcon("/com/alvero/riderPlugin/profile.svg", YkExecutor.class);
   }

   @Nullable
   public Icon getDisabledIcon() {
      return null;
   }

   public String getDescription() {
      return "Profile with AlveRo .NET Profiler 2024.9-b153";
   }

   @NotNull
   public String getActionName() {
      // The action name equals the id, trailing space included.
      return "Profile ";
   }

   @NotNull
   public String getId() {
      return EXECUTOR_ID;
   }

   @NotNull
   public String getContextActionId() {
      // The context action id also ends with a space.
      return "ProfileClass ";
   }

   @NotNull
   public String getHelpId() {
      return "ideaInterface.run";
   }
}
