package com.alvero.am;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

public final class cm {
   /**
    * Puts a {@code key=value} line, split at the first '=', trimmed into the map.
    */
   public static void c(@NotNull Map<String, String> map, @NotNull String line) {
      int index = line.indexOf('=');
      if (index >= 0) {
         map.put(line.substring(0, index).trim(), line.substring(index + 1).trim());
      }
   }
}
