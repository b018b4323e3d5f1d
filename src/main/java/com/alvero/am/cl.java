/*
 * Unchecked exception that reports a value as unknown, with the message "Unknown value: " followed
 * by that value.
 */
package com.alvero.am;

import org.jetbrains.annotations.NotNull;

public final class cl extends RuntimeException {
   public cl(@NotNull String value) {
      super("Unknown value: " + value);
   }
}
