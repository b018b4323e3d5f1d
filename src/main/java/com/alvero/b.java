/*
 * Holds the per-user data folder, .alvero inside the user's home.
 */
package com.alvero;

import java.io.File;

import org.jetbrains.annotations.NotNull;

public final class b {
   @NotNull
   public static final File t = new File(System.getProperty("user.home"), ".alvero");
}
