// Stand-in for the Rider/IntelliJ API.
package com.jetbrains.rider.runtime;

public class DotNetRuntime {
}
