// Stand-in for the Rider/IntelliJ API.
package com.intellij.openapi.application;

import com.intellij.openapi.Disposable;
import com.intellij.openapi.util.Disposer;
import com.intellij.util.messages.MessageBus;

import java.util.HashMap;
import java.util.Map;

public final class ApplicationManager {
   private static final Application application = new Application();

   public static Application getApplication() {
      return application;
   }

   public static final class Application implements Disposable {
      private final Map<Class<?>, Object> services = new HashMap<>();
      private final MessageBus messageBus = new MessageBus();

      public void registerService(Class<?> serviceInterface, Class<?> serviceImplementation) {
         this.services.put(serviceInterface, serviceImplementation);
      }

      public <T> T getService(Class<T> serviceClass) {
         // Built lazily by reflection without locking, whereas IntelliJ creates services
         // thread-safely.
         if (this.services.get(serviceClass) instanceof Class<?> implementation) {
            try {
               this.services.put(serviceClass, implementation.getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException e) {
               throw new IllegalStateException(e);
            }
            if (this.services.get(serviceClass) instanceof Disposable service) {
               Disposer.register(this, service);
            }
         }
         return serviceClass.cast(this.services.get(serviceClass));
      }

      public MessageBus getMessageBus() {
         return this.messageBus;
      }

      public void dispose() {
         this.services.clear();
      }
   }
}
