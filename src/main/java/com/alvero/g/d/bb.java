package com.alvero.g.d;

import com.alvero.am.cl;

import org.jetbrains.annotations.NotNull;

public enum bb {
   _32_BIT("oops_32"),
   _64_BIT_FULL("oops_64_full"),
   _64_BIT_COMPRESSED("oops_64_compressed");

   public final String value;

   private bb(@NotNull String value) {
      this.value = value;
   }

   /**
    * Matches the stored value string, not the constant name; an unknown value throws instead of
    * returning null.
    */
   @NotNull
   public static bb fromValue(@NotNull String name) {
      bb[] values = values();
      int count = values.length;

      for(int index = 0; index < count; ++index) {
         bb candidate = values[index];
         if (candidate.value.equals(name)) {
            return candidate;
         }
      }

      throw new cl(name);
   }

}
