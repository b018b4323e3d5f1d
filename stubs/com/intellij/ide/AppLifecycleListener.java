// Stand-in for the Rider/IntelliJ API.
package com.intellij.ide;

import com.intellij.util.messages.Topic;

public interface AppLifecycleListener {
   Topic<AppLifecycleListener> TOPIC = new Topic<>(AppLifecycleListener.class);

   void appStarted();
}
