// Stand-in for the Rider/IntelliJ API.
package com.intellij.util.messages;

public final class Topic<L> {
   private final Class<L> listenerClass;

   public Topic(Class<L> listenerClass) {
      this.listenerClass = listenerClass;
   }

   public Class<L> getListenerClass() {
      return this.listenerClass;
   }
}
