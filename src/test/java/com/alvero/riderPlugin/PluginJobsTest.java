/*
 * Starts the plug-in through RiderHost.main with the command sh -c 'env > target/env.txt', so each
 * test can read back the environment its launch received. launch deletes that dump first, so an
 * empty result means nothing ran. The tests share the on-disk settings file that r.load reads.
 */
package com.alvero.riderPlugin;

import com.alvero.am.p;
import com.alvero.o.r;
import com.alvero.w.d;
import com.alvero.w.i;

import host.RiderHost;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Set;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class PluginJobsTest {
   private static final Path ENV = Path.of("target", "env.txt").toAbsolutePath();

   private static String launch(String action) throws Exception {
      Files.deleteIfExists(ENV);
      RiderHost.main(new String[]{action, "sh", "-c", "env > '" + ENV + "'"});
      // The leading newline lets a check match a variable only at the start of a line, such as a
      // newline followed by COR_PROFILER=.
      return Files.exists(ENV) ? "\n" + Files.readString(ENV) : "";
   }

   @Test
   void startWritesTheSettingsFileAndKeepsItsGuid() throws Exception {
      // Deleting the file first means this run must create a new GUID rather than reuse one.
      Files.deleteIfExists(r.CURRENT_FILE.toPath());
      launch("Run");
      r settings = r.load();
      assertEquals(Set.of(p.ayl()), settings.getAgentPaths().keySet());
      assertEquals("rider 2024.9-b153", settings.pluginIde + " " + settings.pluginVersion);
      assertTrue(Files.exists(Path.of(settings.profilerDir, "pom.xml")));
      assertTrue(settings.getProfilerGuid().matches("\\{[0-9A-F-]{36}}"));
      launch("Run");
      assertEquals(settings.getProfilerGuid(), r.load().getProfilerGuid());
   }

   @Test
   void profileAddsTheAgentEnvironmentToThatLaunchOnly() throws Exception {
      String env = launch("Profile");
      String guid = r.load().getProfilerGuid();
      // The PATH_ entry checks only the prefix, because its suffix depends on this machine's
      // architecture.
      for (String line : new String[]{"COR_ENABLE_PROFILING=1", "COR_PROFILER=" + guid, "CORECLR_PROFILER=" + guid, "CORECLR_PROFILER_PATH_", "ALVERO_AGENT_OPTIONS=tracing,delay=0"}) {
         assertTrue(env.contains("\n" + line), line);
      }
      assertFalse(launch("Run").contains("_PROFILING="));
   }

   @Test
   void withoutSettingsProfileIsRefusedAndTheLockHolderAloneWrites() throws Exception {
      PrintStream err = System.err;
      ByteArrayOutputStream messages = new ByteArrayOutputStream();
      // While this d holds ide.lock, any other d.a call finds the lock taken and writes nothing,
      // so the deleted file stays missing.
      try (d otherIde = new d()) {
         otherIde.a(new NoOpCallback());
         Files.delete(r.CURRENT_FILE.toPath());
         System.setErr(new PrintStream(messages, true));
         assertEquals("", launch("Profile"));
         assertTrue(messages.toString().contains(i.Cj()));
         assertFalse(launch("Run").contains("_PROFILING="));
         assertFalse(r.CURRENT_FILE.exists());
      } finally {
         System.setErr(err);
      }
      // Once the lock is released, a plain start must write the settings again.
      launch("Run");
      assertNotNull(r.load());
   }
}
