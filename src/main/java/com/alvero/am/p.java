/*
 * Defines three CPU architectures, gives each a lowercase name such as x64, and detects the one
 * this JVM reports.
 */
package com.alvero.am;

import org.jetbrains.annotations.NotNull;

public enum p {
   X86,
   X64,
   ARM64;

   @NotNull
   public String getName() {
      return name().toLowerCase();
   }

   /**
    * The kind of this machine, from {@code os.arch}.
    */
   @NotNull
   public static p ayl() {
      String arch = System.getProperty("os.arch");
      // Any other name containing 64, such as amd64 or x86_64, gives X64; every remaining name
      // gives X86.
      return arch.equals("aarch64") || arch.equals("arm64") ? ARM64 : arch.contains("64") ? X64 : X86;
   }

   @NotNull
   public static p[] aym() {
      return values();
   }
}
