package com.alvero.o;

import com.alvero.am.ce;
import com.alvero.am.cm;
import com.alvero.am.p;
import com.alvero.am.w;
import com.alvero.b;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class r {
   @NotNull
   public static final File CURRENT_FILE;
   @NotNull
   public static final File[] LEGACY_FILES;
   private static final String KEY_PROFILER_DIR = "profiler-dir";
   private static final String KEY_PROFILER_GUID = "profiler-guid";
   private static final String KEY_PLUGIN_IDE = "plugin-ide";
   private static final String KEY_PLUGIN_VERSION = "plugin-version";
   private static final String AGENT_PATH_PREFIX = "agent-path.";
   @NotNull
   private final Map<p, String> agentPaths;
   @NotNull
   public final String pluginIde;
   @NotNull
   public final String pluginVersion;
   @NotNull
   public final String profilerDir;
   @Nullable
   private final String profilerGuid;
   @Nullable
   private static p[] defaultAgentPaths;

   static {
      CURRENT_FILE = new File(b.t, "ide2024_9.txt");
      LEGACY_FILES = new File[]{new File(b.t, "ide2020_11.txt"), new File(b.t, "ide2021_3.txt"), new File(b.t, "ide2021_11.txt"), new File(b.t, "ide2022_3.txt"), new File(b.t, "ide2022_9.txt"), new File(b.t, "ide2023_5.txt"), new File(b.t, "ide2023_9.txt"), new File(b.t, "ide2024_3.txt")};
   }

   public r(@NotNull Map<p, String> paths, @NotNull String pluginIde, @NotNull String pluginVersion, @NotNull String profilerDir, @Nullable String profilerGuid) {
      this.agentPaths = paths;
      this.pluginIde = pluginIde;
      this.pluginVersion = pluginVersion;
      this.profilerDir = profilerDir;
      this.profilerGuid = Objects.requireNonNull(profilerGuid);
   }

   @NotNull
   public Map<? extends p, ? extends String> getAgentPaths() {
      return this.agentPaths;
   }

   @NotNull
   public String getProfilerGuid() {
      return Objects.requireNonNull(this.profilerGuid);
   }

   @NotNull
   public static p[] getDefaultAgentPaths() {
      if (defaultAgentPaths == null) {
         r config = null;

         try {
            config = load();
         } catch (Exception ignored) {
            // an unreadable file falls back to the default agent kind below
         }

         if (config != null) {
            defaultAgentPaths = config.agentPaths.keySet().toArray(new p[0]);
         } else {
            defaultAgentPaths = new p[]{p.ayl()};
         }
      }

      return defaultAgentPaths;
   }

   @Nullable
   public static r load() {
      try {
         Map<String, String> map = new LinkedHashMap<>();

         for (String rawLine : w.aJ(CURRENT_FILE).split("\n")) {
            String line = rawLine.trim();
            if (!line.startsWith("#")) {
               cm.c(map, line);
            }
         }

         Map<p, String> agentPaths = new LinkedHashMap<>();

         for (p agentKind : p.aym()) {
            String value = map.get(AGENT_PATH_PREFIX + agentKind.getName());
            if (value != null) {
               agentPaths.put(agentKind, value);
            }
         }

         String pluginIde = map.get(KEY_PLUGIN_IDE);
         String pluginVersion = map.get(KEY_PLUGIN_VERSION);
         String profilerDir = map.get(KEY_PROFILER_DIR);
         String profilerGuid = map.get(KEY_PROFILER_GUID);
         if (!agentPaths.isEmpty() && profilerDir != null && profilerGuid != null) {
            return new r(agentPaths, ce.kq(pluginIde), ce.kq(pluginVersion), profilerDir, profilerGuid);
         } else {
            return null;
         }
      } catch (IOException e) {
         return null;
      }
   }

   public void save() throws IOException {
      StringBuilder contents = new StringBuilder();

      for (Map.Entry<p, String> entry : this.agentPaths.entrySet()) {
         p agentKind = entry.getKey();
         String value = entry.getValue();
         if (value != null) {
            this.appendLine(contents, AGENT_PATH_PREFIX + agentKind.getName(), value);
         }
      }

      this.appendLine(contents, KEY_PLUGIN_IDE, this.pluginIde);
      this.appendLine(contents, KEY_PLUGIN_VERSION, this.pluginVersion);
      this.appendLine(contents, KEY_PROFILER_DIR, this.profilerDir);
      this.appendLine(contents, KEY_PROFILER_GUID, Objects.requireNonNull(this.profilerGuid));
      w.k(CURRENT_FILE, contents.toString());
   }

   private void appendLine(@NotNull StringBuilder sb, @NotNull String key, @NotNull String value) {
      sb.append(key);
      sb.append('=');
      sb.append(value);
      sb.append('\n');
   }

}
