/*
 * Mutable launch settings: a delay and an option list that fn fills and a.Cf turns into the agent
 * option string.
 */
package com.alvero.w;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class l {
   public long aDO;
   @NotNull
   final List<String> options = new ArrayList<>();

   /**
    * Adds each non-blank option of a comma-separated list, trimmed.
    */
   public void fn(@NotNull String options) {
      // For " tracing, ,x" this adds tracing and x.
      for (String option : options.split(",")) {
         if (!option.isBlank()) {
            this.options.add(option.trim());
         }
      }
   }
}
