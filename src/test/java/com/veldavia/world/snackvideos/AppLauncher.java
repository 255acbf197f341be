/*
 * Runs LaunchApp through JUnit directly, prints each failure's header and trace to stderr, and
 * reports the run time. It then exits with 0 on success or 1 on any failure, so a calling build or
 * script can check the status.
 */
package com.veldavia.world.snackvideos;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/** Starts the app outside surefire: {@code mvn -B test-compile exec:exec@run-app}. */
public final class AppLauncher {
    public static void main(String[] args) {
        System.setProperty("java.vm.name", "Dalvik"); // as on a device: Retrofit calls back on the main looper
        Result result = new JUnitCore().run(LaunchApp.class);
        for (Failure f : result.getFailures()) {
            System.err.println(f.getTestHeader() + ": " + f.getTrace());
        }
        System.out.println("[launcher] " + (result.wasSuccessful() ? "OK" : "FAILED") + " in " + result.getRunTime() + " ms");
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
