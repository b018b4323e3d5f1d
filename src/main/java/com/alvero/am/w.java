/*
 * Reads or writes a whole file as UTF-8 text; writing first creates missing parent folders and
 * replaces any old contents.
 */
package com.alvero.am;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.jetbrains.annotations.NotNull;

public final class w {
   @NotNull
   public static String aJ(@NotNull File file) throws IOException {
      return Files.readString(file.toPath(), StandardCharsets.UTF_8);
   }

   public static void k(@NotNull File file, @NotNull String text) throws IOException {
      // The path needs a parent folder, since getParent gives null for a bare file name.
      Files.createDirectories(file.toPath().getParent());
      Files.writeString(file.toPath(), text, StandardCharsets.UTF_8);
   }
}
