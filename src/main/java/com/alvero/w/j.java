/*
 * Prints each message as one line on standard output.
 */
package com.alvero.w;

import org.jetbrains.annotations.NotNull;

public final class j {
   public static void a(@NotNull String message) {
      System.out.println(message);
   }
}
