/*
 * Lets one owner at a time write the profiler settings. The method a creates the .alvero folder
 * and tries an exclusive lock on its ide.lock file. Only if it gets the lock does it build an r
 * and save it. The channel stays open until close, so any other d, in this process or another,
 * writes nothing in the meantime. Errors are printed through j, not thrown.
 */
package com.alvero.w;

import com.alvero.am.p;
import com.alvero.b;
import com.alvero.o.r;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.net.URISyntaxException;
import java.nio.channels.FileChannel;
import java.nio.channels.OverlappingFileLockException;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Writes the IDE settings file while it holds the IDE lock; without the lock it leaves the file.
 */
public final class d implements Closeable {
   @Nullable
   private FileChannel lockChannel;

   public void a(@NotNull c callback) {
      try {
         Files.createDirectories(b.t.toPath());
         FileChannel channel = new RandomAccessFile(new File(b.t, "ide.lock"), "rw").getChannel();
         try {
            this.lockChannel = channel.tryLock() != null ? channel : null;
         } catch (OverlappingFileLockException e) {
            // this process holds it already
         }
         if (this.lockChannel == null) {
            channel.close();
            j.a("Another IDE holds the profiler lock");
            return;
         }
         // d's jar or class folder is taken to have the home as its grandparent, so a jar at
         // home/lib/x.jar gives home.
         File home = new File(d.class.getProtectionDomain().getCodeSource().getLocation().toURI()).getParentFile().getParentFile();
         Map<p, String> paths = new LinkedHashMap<>();
         for (p kind : r.getDefaultAgentPaths()) {
            // On Linux, an X64 entry becomes home/bin/x64/libalveroagent.so.
            paths.put(kind, new File(home, "bin/" + kind.getName() + "/" + System.mapLibraryName("alveroagent")).getPath());
         }
         r earlier = r.load();
         // Reusing the earlier file's GUID keeps the ID stable across saves; otherwise a random
         // UUID is uppercased and wrapped in braces.
         String guid = earlier != null ? earlier.getProfilerGuid() : "{" + UUID.randomUUID().toString().toUpperCase() + "}";
         new r(paths, "rider", "2024.9-b153", home.getPath(), guid).save();
      } catch (IOException | URISyntaxException e) {
         j.a("Cannot write the profiler settings: " + e);
      }
   }

   public void close() {
      try {
         if (this.lockChannel != null) {
            // Closing the channel also releases its lock.
            this.lockChannel.close();
         }
      } catch (IOException e) {
         j.a("Cannot release the profiler lock: " + e);
      }
   }
}
