// Stand-in for the Rider/IntelliJ API.
package com.intellij.openapi.application;

public final class ApplicationInfo {
   public static ApplicationInfo getInstance() {
      return new ApplicationInfo();
   }

   public String getFullVersion() {
      // Fixed, not the IDE's.
      return "2024.3 (stand-in host)";
   }
}
