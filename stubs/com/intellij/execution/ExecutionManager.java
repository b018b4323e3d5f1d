// Stand-in for the Rider/IntelliJ API.
package com.intellij.execution;

import com.intellij.util.messages.Topic;

public abstract class ExecutionManager {
   public static final Topic<ExecutionListener> EXECUTION_TOPIC = new Topic<>(ExecutionListener.class);
}
