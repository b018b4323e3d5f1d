/*
 * Looks up the application-level service: get fetches the registered implementation and throws if
 * none is registered.
 */
package com.alvero.riderPlugin;

import com.intellij.openapi.application.ApplicationManager;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public interface YkService {
   @NotNull
   static YkService get() {
      return Objects.requireNonNull(ApplicationManager.getApplication().getService(YkService.class));
   }

   void loadPlugin();
}
