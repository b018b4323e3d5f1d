package com.alvero.w;

import com.alvero.o.r;

import org.jetbrains.annotations.Nullable;

public final class i {
   /**
    * Null when the IDE settings file is complete, else why no launch can be profiled.
    */
   @Nullable
   public static String Cj() {
      return r.load() != null ? null : "AlveRo .NET Profiler settings are missing or incomplete: " + r.CURRENT_FILE;
   }
}
