/*
 * Sets up the push SDK's static state as the app start does, then drives plain activities through
 * Robolectric and checks what the SDK records and sends. Before clears the static manager, flags
 * and sent list, leaves the settings pending and registers the lifecycle callbacks; After
 * unregisters them. Tests check outgoing calls through DeliveryReceiptQueue's sent list, by each
 * record's kind and values.
 */
package com.daltelor.muchbetter.domain.push

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.daltelor.muchbetter.R
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.ActivityCallbacks
import unnamed.ActivityLifecycleMonitor
import unnamed.ActivityRegistry
import unnamed.DeliveryReceiptQueue
import unnamed.EventQueue
import unnamed.PreferenceUtils
import unnamed.PushInboxManager
import unnamed.QueuedEvent
import unnamed.SessionTimer
import unnamed.XPushActivityCallbacks

/** The push SDK set up as the app's start sets it up, following the app's activities. */
@RunWith(RobolectricTestRunner::class)
class PushLifecycleTest {
    private val app = RuntimeEnvironment.getApplication()
    private val callbacks = XPushActivityCallbacks()
    /**
     * A getter, so each read fetches the list from the current singleton.
     */
    private val sent get() = DeliveryReceiptQueue.getInstance().sent

    @Before
    fun setUpAsTheStartDoes() {
        // Static state outlives one test, so it is reset here: no manager, no pending foreground
        // session, no started timer, nothing sent.
        PushInboxManager.instance = null
        PushInboxManager.foregroundSessionPending = false
        SessionTimer.started = false
        sent.clear()
        val settings = ActivityRegistry(app.getString(R.string.xtremepush_app_key), app.getString(R.string.fcm_sender_id))
        PreferenceUtils.s(app, "geo_enabled", false)
        PreferenceUtils.s(app, "beacon_enabled", false)
        // Left pending rather than applied: the manager is expected to appear only once the first
        // activity starts.
        PushInboxManager.pendingState = settings
        PushInboxManager.pendingList = arrayListOf("LocationDialogActivity")
        // From here every activity the test starts passes through these callbacks.
        app.registerActivityLifecycleCallbacks(callbacks)
    }

    @After
    fun tearDown() = app.unregisterActivityLifecycleCallbacks(callbacks)

    @Test
    fun firstActivityConnectsTheSdkAndItsBroadcastsReachTheInboxManager() {
        // a session the last run of the app kept
        PreferenceUtils.r(app, "SHARED_SESSIONS", JSONObject().put("100", "{\"start\":100,\"length\":5}").toString())
        // setup runs create, start and resume, and that is what brings the manager into being.
        val activity = Robolectric.buildActivity(Activity::class.java).setup()
        assertNotNull(PushInboxManager.instance)
        // The register record's first value must be the app key.
        assertTrue(sent.toString(), sent.any { it.kind == "register" && it.values[0] == app.getString(R.string.xtremepush_app_key) })
        // The one kept session is sent once, as its stored string.
        assertEquals(listOf("{\"start\":100,\"length\":5}"), sent.single { it.kind == "sessions" }.values.single().let { (it as Collection<*>).toList() })

        // a message the SDK broadcasts inside the app, while an activity is in front
        app.sendBroadcast(Intent("ie.nordavex.extremepush.action_message").setPackage(app.packageName)
            .putExtra("ie.nordavex.extremepush.GCMIntenService.extras_push_message", JSONObject().put("id", "301").put("text", "Hello").toString()))
        // Delivers the broadcast to its receiver.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("301", PreferenceUtils.getString(app, "last_push_id", null))

        // leaving the app keeps this session for the next run
        activity.pause().stop()
        // After the stop the stored sessions hold exactly one entry.
        assertEquals(1, PreferenceUtils.getString(app, "SHARED_SESSIONS", "{}").let { JSONObject(it).length() })
    }

    @Test
    fun appStaysInTheForegroundWhileASecondActivityIsStarted() {
        val monitor = ActivityLifecycleMonitor.getInstance()
        // The monitor is a singleton; clearing its started list stops earlier tests' activities
        // from counting.
        monitor.startedActivities.clear()
        var backgrounded = 0
        val listener = object : ActivityCallbacks {
            override fun onApplicationStart(activity: Activity) {}
            override fun onApplicationForeground(activity: Activity) {}
            override fun onApplicationBackground() { backgrounded++ }
            override fun onApplicationStop() {}
        }
        monitor.register(listener)
        try {
            val first = Robolectric.buildActivity(Activity::class.java).setup()
            // The second activity starts before the first stops, so at least one activity stays
            // started throughout.
            Robolectric.buildActivity(Activity::class.java).setup()
            first.pause().stop()
            assertEquals(0, backgrounded)
        } finally {
            // Removed so the counting listener does not outlive the test on the shared monitor.
            monitor.listeners.remove(listener)
        }
    }

    @Test
    fun customEventGoesToThePushServers() {
        val events = EventQueue.getInstance()
        events.pendingEvents.offer(QueuedEvent(events.session, "custom", "IN_APP_MESSAGE"))
        events.flush()
        // The record carries "custom" and "IN_APP_MESSAGE" first and the session last, a different
        // order from the QueuedEvent arguments.
        assertEquals(listOf("custom", "IN_APP_MESSAGE", events.session), sent.single { it.kind == "event" }.values)
    }
}
