// Stand-in for the Rider/IntelliJ API.
package com.intellij.openapi.util;

import com.intellij.openapi.Disposable;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public final class Disposer {
   private static final Map<Disposable, List<Disposable>> children = new IdentityHashMap<>();

   public static Disposable newDisposable() {
      return new Disposable() {
         public void dispose() {
         }
      };
   }

   public static void register(Disposable parent, Disposable child) {
      // No check for a disposed parent, unlike IntelliJ, which throws.
      children.computeIfAbsent(parent, key -> new ArrayList<>()).add(child);
   }

   public static void dispose(Disposable disposable) {
      List<Disposable> list = children.remove(disposable);
      for (int index = list == null ? -1 : list.size() - 1; index >= 0; index--) {
         dispose(list.get(index));
      }
      disposable.dispose();
   }
}
