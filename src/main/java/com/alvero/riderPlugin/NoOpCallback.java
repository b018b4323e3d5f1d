/*
 * Implements callback c so that every method does nothing: each boolean method returns false and
 * fc returns null, whatever the arguments. YkServiceImpl.loadPlugin passes an instance of it to
 * the loader.
 */
package com.alvero.riderPlugin;

import com.alvero.w.c;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

final class NoOpCallback implements c {
   @Override
   public boolean B(@NotNull String pattern, @Nullable String error) {
      return false;
   }

   @Override
   public boolean a(@NotNull String entry, @NotNull String version, @NotNull String[] arch, @Nullable String dstFile, int numRetries) {
      return false;
   }

   @Override
   public boolean k(@NotNull String entry, int total) {
      return false;
   }

   @Override
   @Nullable
   public String fc(@NotNull String message) {
      return null;
   }
}
