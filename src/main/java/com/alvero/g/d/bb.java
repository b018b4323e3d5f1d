/*
 * Maps each of bb's three constants to a fixed string, and fromValue does the reverse lookup by
 * exact, case-sensitive match on that string.
 */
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

   @NotNull
   public static bb fromValue(@NotNull String value) {
      for (bb candidate : values()) {
         if (candidate.value.equals(value)) {
            return candidate;
         }
      }

      // A string that matches no constant's value raises cl rather than returning null.
      throw new cl(value);
   }

}
