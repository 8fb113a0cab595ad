/*
 * Helpers the start tests share to run real screens under Robolectric. open builds an activity
 * from an Intent the app sent, nextScreen picks up the next start, and nodes, tap and type reach
 * Compose content through its semantics. quiet pauses the frame clock and turns animations off
 * before every open. loud, run after each test by StandIn or an @After, tears down what open built
 * and restores frames, because these settings outlast the test in a shared sandbox. waitFor is the
 * one loop that lets background replies land while the main thread moves on.
 */
package com.daltelor.muchbetter.start

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.daltelor.muchbetter.MuchBetterApp
import com.daltelor.muchbetter.domain.signup.LauncherActivity
import com.daltelor.muchbetter.domain.signup.PasscodeLoginActivity
import com.daltelor.muchbetter.persistence.PreferencesService.Key
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import stubs.backend.BackendStub

/** Drives the app's screens as a user would: the main thread runs while background work finishes. */
object Screens {
    /**
     * The Robolectric application, cast: it must be a MuchBetterApp.
     */
    val app get() = RuntimeEnvironment.getApplication() as MuchBetterApp

    /** Runs the main thread (frames included) until [done] holds, for at most ten seconds. */
    fun <T : Any> waitFor(what: String, done: () -> T?): T {
        // 1000 rounds, each moving the looper clock 20 ms and then sleeping 10 ms: ten seconds of
        // sleep and twenty of looper time.
        repeat(1000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            done()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("timed out waiting for $what")
    }

    /** The next screen the app asked to start. */
    fun nextScreen(): Intent = waitFor("a screen to start") { shadowOf(app).nextStartedActivity }

    fun <A : Activity> open(intent: Intent): ActivityController<A> {
        // quiet runs first, so no screen runs with free-running frames.
        quiet()
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<A>
        // Recorded so that loud can destroy it afterwards.
        return Robolectric.buildActivity(cls, intent).setup().also { opened += it }
    }

    private val opened = mutableListOf<ActivityController<*>>()

    /**
     * As on a test device: no animations, and frames only as the clock moves on, so a screen that
     * asks for frame after frame (a spinner, a popup following its anchor) can't hold the main
     * thread forever.
     */
    fun quiet() {
        Settings.Global.putFloat(app.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        // The delay is saved only while frames are unpaused, so a second quiet does not overwrite
        // the saved value with 16 ms.
        if (!ShadowChoreographer.isPaused()) frameDelay = ShadowChoreographer.getFrameDelay()
        ShadowChoreographer.setPaused(true)
        // While paused, the choreographer gives a frame for each 16 ms the looper clock moves,
        // which waitFor's 20 ms steps do.
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
    }

    private var frameDelay: Duration? = null

    /**
     * Frames as before [quiet]: the setting outlives the test, and later tests share the sandbox.
     * The screens [open] opened close first, and their last frames run: a screen left running holds
     * Compose's frames from the next test, whose screens then stay as first drawn.
     */
    fun loud() {
        // Only screens still alive are destroyed, in the order they were opened.
        opened.filterNot { it.get().isDestroyed }.forEach { it.pause().stop().destroy() }
        opened.clear()
        // One second of looper time lets the closed screens' last frames and posts run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        Settings.Global.putFloat(app.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1f)
        ShadowChoreographer.setPaused(false)
        // Null if quiet never ran on unpaused frames, in which case the delay is left as it is.
        frameDelay?.let { ShadowChoreographer.setFrameDelay(it) }
    }

    /**
     * The Compose nodes on screen, once there are some. Compose lays out a changed screen when it
     * draws, and Robolectric draws nothing: the root is laid out first, as Compose's test rule does.
     */
    fun nodes(activity: Activity): List<SemanticsNode> = waitFor("the screen's content") {
        // More than one node means content beyond the bare root; unmerged nodes keep each text on
        // its own node, and texts() gathers them back up.
        composeRoot(activity.window.decorView)?.apply { measureAndLayoutForTest() }?.semanticsOwner?.getAllSemanticsNodes(mergingEnabled = false)?.takeIf { it.size > 1 }
    }

    /**
     * Searches depth-first through children in order and returns the first ViewRootForTest it
     * finds, or null if there is none.
     */
    fun composeRoot(view: View): ViewRootForTest? =
        view as? ViewRootForTest ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { composeRoot(g.getChildAt(it)) } }

    /** Taps the text field on screen and types [text] into it. */
    fun type(activity: Activity, text: String) {
        val field = nodes(activity).first { SemanticsActions.SetText in it.config }
        // Clicks first, where the field has a click action, to focus it; SetText then replaces the
        // field's text with text.
        field.config.getOrNull(SemanticsActions.OnClick)?.action?.invoke()
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
    }

    /** The install id of the phone [logIn] starts on: createAccount's trustedInstallId for a device the backend knows. */
    const val DEVICE = "A:screens-device"

    /**
     * The app started from its launcher on a phone that stores [phone] and the install id [device],
     * its passcode typed in: the screen it goes to next.
     */
    fun logIn(phone: String, passcode: String, device: String = DEVICE): Intent {
        // Written and awaited before the launcher opens, so the launcher can read them when it
        // starts.
        runBlocking {
            app.preferencesService.setString(Key.PHONE_NUMBER, phone)
            app.preferencesService.setString(Key.INSTALL_ID, device)
        }
        open<LauncherActivity>(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, LauncherActivity::class.java))
        // Expects the launcher's next screen to be the passcode login; the Intent returned
        // afterwards is left unopened.
        type(open<PasscodeLoginActivity>(nextScreen()).get(), passcode)
        return nextScreen()
    }

    /** The texts and content descriptions a node shows, its children's included. */
    fun SemanticsNode.texts(): List<String> =
        config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() + children.flatMap { it.texts() }

    /** Taps the element on screen that shows [text], once it is there. */
    fun tap(activity: Activity, text: String) = waitFor(text) {
        // nodes waits for any content, and the outer waitFor waits for a clickable node showing
        // text; its click action runs once that node is found.
        nodes(activity).firstOrNull { SemanticsActions.OnClick in it.config && text in it.texts() }
    }.config[SemanticsActions.OnClick].action!!.invoke()

    /** The backend stand-in for one test, the app pointed at it; stopped afterwards, with frames as before. */
    class StandIn : ExternalResource() {
        lateinit var backend: BackendStub

        override fun before() {
            backend = BackendStub.start()
            // Set before the test body runs, so the property names this test's backend before any
            // screen opens.
            System.setProperty("wallet.api.url", backend.baseUrl)
        }

        override fun after() {
            // Stops the backend, then restores frames and closes screens through loud.
            backend.stop()
            loud()
        }
    }
}
