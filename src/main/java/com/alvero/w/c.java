/*
 * Declares four callback methods, three returning a boolean and one a nullable string; d.a takes
 * an implementation as its argument.
 */
package com.alvero.w;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface c {
   boolean B(@NotNull String pattern, @Nullable String error);

   boolean a(@NotNull String entry, @NotNull String version, @NotNull String[] arch, @Nullable String dstFile, int numRetries);

   boolean k(@NotNull String entry, int total);

   @Nullable
   String fc(@NotNull String message);
}
