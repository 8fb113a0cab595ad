/*
 * Installs a default uncaught-exception handler that only prints, each time a test sets up its
 * application, unless a handler is already there.
 */
package com.daltelor.muchbetter.testing

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * The test JVM outlives each test's app: a background refresh that an earlier test's app left
 * running fails once that test's backend stand-in has stopped. On a phone that process is gone;
 * here Crashlytics' handler, finding no default handler to hand the failure on to, would end the
 * whole JVM. A default handler that prints the failure keeps the run going. Registered in
 * META-INF/services.
 */
class PrintUncaughtExceptions : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        // Leaves any default handler already set in place, so repeated setups in the same JVM
        // neither replace it nor add another.
        if (Thread.getDefaultUncaughtExceptionHandler() == null) {
            Thread.setDefaultUncaughtExceptionHandler { thread, e -> System.err.println("uncaught in $thread"); e.printStackTrace() }
        }
    }
}
