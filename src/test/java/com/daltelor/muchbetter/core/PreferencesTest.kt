/*
 * Tests the preference store's clear and default rules, running its suspend setters and flow reads
 * inside runBlocking. clear keeps the install id, the push token, the device token and the privacy
 * nudge count. It resets the phone number to an empty read and the biometrics nudge flag to false.
 */
package com.daltelor.muchbetter.core

import com.daltelor.muchbetter.persistence.PreferencesService.Key
import com.daltelor.muchbetter.testing.AppGraph
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PreferencesTest {
    /**
     * Only the preferences service is taken from the graph.
     */
    private val prefs = AppGraph().preferencesService

    @Test
    fun clearKeepsTheDeviceKeysAndForgetsTheUser() = runBlocking {
        prefs.setString(Key.INSTALL_ID, "A:1")
        prefs.setString(Key.FCM_TOKEN, "push")
        prefs.setString(Key.VALID_DEVICE_TOKEN, "dev")
        prefs.setInt(Key.TIMES_SHOWN_PRIVACY_NUDGE, 2)
        prefs.setString(Key.PHONE_NUMBER, "447700900000")
        prefs.setBool(Key.BIOMETRICS_NUDGE_SEEN, true)
        prefs.clear()
        assertEquals("A:1", prefs.getString(Key.INSTALL_ID).first())
        assertEquals("push", prefs.getString(Key.FCM_TOKEN).first())
        assertEquals("dev", prefs.getString(Key.VALID_DEVICE_TOKEN).first())
        assertEquals(2, prefs.getInt(Key.TIMES_SHOWN_PRIVACY_NUDGE, 0).first())
        assertEquals("", prefs.getString(Key.PHONE_NUMBER).first())
        assertEquals(false, prefs.getBool(Key.BIOMETRICS_NUDGE_SEEN).first())
    }

    @Test
    fun defaultsApplyOnlyToAbsentKeys() = runBlocking {
        // Before any write the default 300 is returned. After 0 is written, the stored 0 wins, so
        // zero is not treated as absent.
        assertEquals(300, prefs.getInt(Key.AUTO_LOGOFF_TIMEOUT, 300).first())
        prefs.setInt(Key.AUTO_LOGOFF_TIMEOUT, 0)
        assertEquals(0, prefs.getInt(Key.AUTO_LOGOFF_TIMEOUT, 300).first())
    }
}
