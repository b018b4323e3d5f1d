/*
 * Builds the agent's comma-separated option string from shared launch settings plus a session
 * name, snapshot folder and port, and fetches the saved profiler settings.
 */
package com.alvero.w;

import com.alvero.o.r;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class a {
   @NotNull
   private final l settings;
   @NotNull
   private final String sessionName;
   @NotNull
   private final String snapshotDir;
   private final int port;

   public a(@NotNull l settings, @NotNull String sessionName, @NotNull String snapshotDir, int port) {
      this.settings = settings;
      this.sessionName = sessionName;
      this.snapshotDir = snapshotDir;
      this.port = port;
   }

   @NotNull
   public r Ce() {
      r config = r.load();
      // A null from load becomes an exception here, so callers of Ce never receive null.
      if (config == null) {
         throw new IllegalStateException("No profiler settings in " + r.CURRENT_FILE);
      }
      return config;
   }

   /**
    * The agent option string; session name, snapshot folder and port only when set.
    */
   @NotNull
   public String Cf() {
      // Copied, so the entries added below never reach the l object's own list.
      List<String> parts = new ArrayList<>(this.settings.options);
      parts.add("delay=" + this.settings.aDO);
      if (!this.sessionName.isEmpty()) {
         parts.add("sessionname=" + this.sessionName);
      }
      if (!this.snapshotDir.isEmpty()) {
         parts.add("dir=" + this.snapshotDir);
      }
      if (this.port >= 0) {
         parts.add("port=" + this.port);
      }
      // Options tracing and x, delay 5, session s, folder /d and port 0 give
      // tracing,x,delay=5,sessionname=s,dir=/d,port=0; port 0 still counts as set, and only a
      // negative port is left out.
      return String.join(",", parts);
   }
}
