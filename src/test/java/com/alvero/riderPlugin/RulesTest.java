/*
 * Unit tests of single rules: runner settings read back from XML, which executor ids the runner
 * accepts, settings saved and loaded, lookup by value, and the agent option string.
 */
package com.alvero.riderPlugin;

import com.alvero.am.cl;
import com.alvero.am.p;
import com.alvero.am.w;
import com.alvero.g.d.bb;
import com.alvero.o.r;
import com.alvero.w.a;
import com.alvero.w.l;
import com.intellij.execution.configurations.RunProfile;
import com.intellij.execution.runners.RunConfigurationWithSuppressedDefaultRunAction;

import java.util.List;
import java.util.Map;

import org.jdom.Element;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class RulesTest {
   @Test
   void runnerOptionsReadBackAndEmptyOnesAsNull() {
      YkSettings settings = new YkDotNetProgramRunner().createConfigurationData(null);
      // Expects "x" to survive a write and a read, while null and the empty string both come back
      // as null; "stale" set in between shows that readExternal replaced the field.
      for (String options : new String[]{"x", null, ""}) {
         Element element = new Element("settings");
         settings.myExternalizedOptions = options;
         settings.writeExternal(element);
         settings.myExternalizedOptions = "stale";
         settings.readExternal(element);
         assertEquals("x".equals(options) ? "x" : null, settings.myExternalizedOptions);
      }
   }

   @Test
   void onlyProfileRunsAndNeverASuppressedConfiguration() {
      YkDotNetProgramRunner runner = new YkDotNetProgramRunner();
      assertTrue(runner.canRun("Profile ", () -> "app"));
      assertFalse(runner.canRun("Profile", () -> "app"));
      // The intersection cast makes this lambda also carry the suppressed-default-run marker,
      // which must make canRun refuse even the id that is otherwise accepted.
      assertFalse(runner.canRun("Profile ", (RunProfile & RunConfigurationWithSuppressedDefaultRunAction)() -> "app"));
   }

   @Test
   void savedSettingsLoadBack() throws Exception {
      new r(Map.of(p.ayl(), "/agent"), "ide", "1.0", "/home", "{G}").save();
      r loaded = r.load();
      assertEquals(List.of(Map.of(p.ayl(), "/agent"), "ide", "1.0", "/home", "{G}"), List.of(loaded.getAgentPaths(), loaded.pluginIde, loaded.pluginVersion, loaded.profilerDir, loaded.getProfilerGuid()));
   }

   @Test
   void settingsWithoutAgentPathFolderOrGuidLoadAsNull() throws Exception {
      String complete = "agent-path.x64=/a\nprofiler-dir=/d\nprofiler-guid={G}\n";
      for (String key : new String[]{"agent-path.x64", "profiler-dir", "profiler-guid"}) {
         // Prefixing # means the file no longer has that key, so each pass leaves exactly one of
         // the three keys missing and expects load to give null.
         w.k(r.CURRENT_FILE, complete.replace(key, "#" + key));
         assertNull(r.load(), key);
      }
   }

   @Test
   void oopsKindIsFoundByItsValueOnly() {
      // The constant is found by its value string, not its constant name; both the name and an
      // unknown value throw cl.
      assertEquals(bb._64_BIT_COMPRESSED, bb.fromValue("oops_64_compressed"));
      assertThrows(cl.class, () -> bb.fromValue("_64_BIT_COMPRESSED"));
      assertThrows(cl.class, () -> bb.fromValue("oops_128"));
   }

   @Test
   void agentOptionsNameSessionFolderAndPortOnlyWhenSet() {
      l settings = new l();
      settings.fn(" tracing, ,x");
      settings.aDO = 5;
      // The expected order is the listed options, then the delay, then the session, folder and
      // port.
      assertEquals("tracing,x,delay=5,sessionname=s,dir=/d,port=0", new a(settings, "s", "/d", 0).Cf());
   }
}
