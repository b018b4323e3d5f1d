// Stand-in for the Rider/IntelliJ API.
package com.intellij.util.messages;

import com.intellij.openapi.Disposable;
import com.intellij.openapi.util.Disposer;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class MessageBus {
   private final List<MessageBusConnection> connections = new ArrayList<>();

   public MessageBusConnection connect(Disposable parent) {
      MessageBusConnection connection = new MessageBusConnection();
      this.connections.add(connection);
      Disposer.register(parent, connection);
      return connection;
   }

   /**
    * Reaches only this bus's connections; IntelliJ also passes application topics on to project
    * buses.
    */
   public <L> L syncPublisher(Topic<L> topic) {
      Class<L> type = topic.getListenerClass();
      return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
         for (MessageBusConnection connection : new ArrayList<>(this.connections)) {
            for (Object handler : connection.handlers.getOrDefault(type, List.of())) {
               method.invoke(handler, args);
            }
         }
         return null;
      }));
   }

   public final class MessageBusConnection implements Disposable {
      private final Map<Class<?>, List<Object>> handlers = new HashMap<>();

      public <L> void subscribe(Topic<L> topic, L handler) {
         this.handlers.computeIfAbsent(topic.getListenerClass(), key -> new ArrayList<>()).add(handler);
      }

      public void dispose() {
         MessageBus.this.connections.remove(this);
      }
   }
}
