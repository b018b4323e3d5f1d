// Stand-in for the Rider/IntelliJ API.
package com.intellij.openapi.project;

import com.intellij.util.messages.MessageBus;

/**
 * This stub is a class, while in IntelliJ Project is an interface.
 */
public class Project {
   private final MessageBus messageBus = new MessageBus();

   public MessageBus getMessageBus() {
      return this.messageBus;
   }
}
