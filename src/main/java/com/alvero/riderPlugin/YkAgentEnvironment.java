/*
 * Builds agent a from an options string and keeps a's configuration r and the profiler GUID read
 * from r. patchEnvironment hands a process environment map, that GUID, a.Cf() and r's agent paths
 * to b.a.
 */
package com.alvero.riderPlugin;

import com.alvero.clr.b;
import com.alvero.o.r;
import com.alvero.w.l;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

public class YkAgentEnvironment {
   @NotNull
   private final com.alvero.w.a agent;
   @NotNull
   private final r config;
   @NotNull
   private final String guid;

   public YkAgentEnvironment(@NotNull String options) {
      l agentSettings = new l();
      agentSettings.aDO = 0L;
      agentSettings.fn(options);
      this.agent = new com.alvero.w.a(agentSettings, "", "", -1);
      this.config = this.agent.Ce();
      this.guid = this.config.getProfilerGuid();
   }

   @NotNull
   public String getGuid() {
      return this.guid;
   }

   public void patchEnvironment(@NotNull Map<String, String> env) {
      b.a(env, this.guid, this.agent.Cf(), this.config.getAgentPaths());
   }

}
