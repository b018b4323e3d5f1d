// Stand-in for the Rider/IntelliJ API.
package com.intellij.openapi.components;

public @interface Service {
}
