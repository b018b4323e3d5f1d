/*
 * Writes profiler variables into a caller's environment map, replacing any values already stored
 * under those names.
 */
package com.alvero.clr;

import com.alvero.am.p;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

public final class b {
   /**
    * Puts the variables that make the .NET Framework and .NET Core runtimes load the profiler agent.
    */
   public static void a(@NotNull Map<String, String> env, @NotNull String guid, @NotNull String options, @NotNull Map<? extends p, ? extends String> agentPaths) {
      env.put("COR_ENABLE_PROFILING", "1");
      env.put("COR_PROFILER", guid);
      env.put("CORECLR_ENABLE_PROFILING", "1");
      env.put("CORECLR_PROFILER", guid);
      // Only architectures present in the map get path variables.
      for (Map.Entry<? extends p, ? extends String> entry : agentPaths.entrySet()) {
         // X86 gives suffix 32, X64 gives 64 and ARM64 keeps its own name, so an X64 path sets
         // COR_PROFILER_PATH_64 and CORECLR_PROFILER_PATH_64.
         String suffix = entry.getKey() == p.X86 ? "32" : entry.getKey() == p.X64 ? "64" : "ARM64";
         env.put("COR_PROFILER_PATH_" + suffix, entry.getValue());
         env.put("CORECLR_PROFILER_PATH_" + suffix, entry.getValue());
      }
      env.put("ALVERO_AGENT_OPTIONS", options);
   }
}
