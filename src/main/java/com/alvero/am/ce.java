/*
 * Returns the given string unchanged, or the empty string when it is null.
 */
package com.alvero.am;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ce {
   @NotNull
   public static String kq(@Nullable String value) {
      return value == null ? "" : value;
   }
}
