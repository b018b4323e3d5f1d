// Stand-in for the Rider/IntelliJ API.
package com.intellij.execution;

import javax.swing.Icon;

public abstract class Executor {
   public abstract String getId();

   public abstract String getStartActionText();

   public abstract String getDescription();

   public abstract Icon getIcon();
}
