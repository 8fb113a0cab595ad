/*
 * Resets the attribution SDK's shared instance by reflection as each test sets up its application.
 */
package com.daltelor.muchbetter.testing

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * Each test starts the attribution SDK anew, as each process start does on a device. The SDK keeps
 * one shared instance that watches the activities of the app that made it; tests that share a
 * sandbox each make an app of their own, so a later test's session would wait for activities the
 * SDK never sees (and the launcher with it). Registered in META-INF/services; Robolectric runs it
 * before each test makes its app.
 */
class FreshAttributionSdk : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        // The class is loaded through the thread's context loader, so the copy that loader holds
        // is the one reset; a null receiver works only for a static shutDown, and isAccessible
        // gets past its visibility.
        Class.forName("io.branch.referral.Branch", true, Thread.currentThread().contextClassLoader)
            .getDeclaredMethod("shutDown").apply { isAccessible = true }.invoke(null)
    }
}
