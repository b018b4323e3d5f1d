// Stand-in for the Rider/IntelliJ API.
package com.jetbrains.rider.run;

public class WorkerRunInfo {
}
