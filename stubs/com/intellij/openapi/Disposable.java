// Stand-in for the Rider/IntelliJ API.
package com.intellij.openapi;

public interface Disposable {
   void dispose();
}
