/*
 * Application service that loads the plugin at most once and closes loader d when it is disposed.
 */
package com.alvero.riderPlugin;

import com.intellij.openapi.Disposable;
import com.intellij.openapi.application.ApplicationInfo;
import com.intellij.openapi.components.Service;
import com.alvero.w.d;
import com.alvero.w.j;

import org.jetbrains.annotations.NotNull;

@Service
public final class YkServiceImpl implements Disposable, YkService {
   @NotNull
   final d loader = new d();
   /**
    * Guards loadPlugin so it runs once; the flag is set before loading starts, so a load that
    * fails is not retried.
    */
   private boolean pluginLoaded;

   @Override
   public void loadPlugin() {
      if (!this.pluginLoaded) {
         this.pluginLoaded = true;
         j.a("Rider version: " + ApplicationInfo.getInstance().getFullVersion());
         this.loader.a(new NoOpCallback());
      }
   }

   public void dispose() {
      this.loader.close();
   }
}
