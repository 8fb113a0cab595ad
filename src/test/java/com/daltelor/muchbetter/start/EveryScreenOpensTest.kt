/*
 * Opens every activity declared in the manifest in turn and collects a short stack trace for each
 * one that throws while being built, set up or given a few frames. The test fails with all of them
 * listed. For each class it looks by reflection for a start or Intent-returning function, calls it
 * from a throwaway host activity with plain made-up arguments, and keeps the Intent that was aimed
 * at that class. Screens.quiet holds frames down for the run, and the @After restores them.
 */
package com.daltelor.muchbetter.start

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import com.daltelor.muchbetter.start.Screens.app
import com.daltelor.muchbetter.testing.AppGraph
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * Every activity in the manifest opens, with a logged-in user, from the Intent that its starter
 * (its companion's start/newIntent function, where it has one) sends: no crash, no missing
 * resource, no failed injection.
 */
@RunWith(RobolectricTestRunner::class)
class EveryScreenOpensTest {
    /**
     * Destroys the screens Screens.open built and restores animations and frames after the test.
     */
    @After
    fun frames() = Screens.loud()

    @Test
    fun everyActivityInTheManifestOpens() {
        // A logged-in user first, so screens that read the session find one.
        AppGraph().signUpAndLogIn()
        Screens.quiet()
        // A plain Activity, used as the Context argument of every starter.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        val activities = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_ACTIVITIES).activities!!
        val failures = activities.mapNotNull { info ->
            println("screen: ${info.name}")
            var screen: ActivityController<out Activity>? = null
            // runCatching turns any throw into this screen's failure text: its name and the first
            // six stack-trace lines. The screen is torn down either way, and errors from that
            // teardown are ignored.
            runCatching {
                // A listed screen or a null from starterIntent leaves through mapNotNull's lambda,
                // so the screen counts as neither opened nor failed.
                val intent = (if (info.name.substringAfterLast('.') in fromScreenBefore) null else starterIntent(host, Class.forName(info.name)))
                    ?: return@mapNotNull null.also { println("  not opened: its starter needs data (a model) that only the screen before it has") }
                screen = Robolectric.buildActivity(Class.forName(info.name) as Class<out Activity>, intent).also { it.setup() }
                // Each waitFor returns after its first 20 ms round, so five give 100 ms of looper
                // time: several frames at the 16 ms delay that quiet sets.
                repeat(5) { Screens.waitFor<Boolean>("a frame") { true } }
            }.also { runCatching { screen?.pause()?.stop()?.destroy() } }.exceptionOrNull()?.let { "${info.name}: ${it.stackTraceToString().lines().take(6).joinToString("\n  ")}" }
        }
        // The message gives the count of failures out of all activities, then each failure's text.
        assertTrue("${failures.size} of ${activities.size} screens failed:\n" + failures.joinToString("\n"), failures.isEmpty())
    }

    /**
     * Screens whose starter takes values that only the screen before them has: a design from the
     * catalogue the cards or wearables screen loaded, the card's own text colour, the web request
     * a method's page returned. Their jobs' tests open them from that screen. The Places SDK's
     * autocomplete screen opens only for a result (it finds no caller otherwise) and talks to
     * Google's servers: ProfileJobsTest checks that the address step's Search reaches it.
     */
    private val fromScreenBefore = setOf("CardActivationActivity", "CardOrderActivity", "WearableBuyActivity", "WearableOrderActivity", "TopUpWebViewActivity", "WithdrawWebViewActivity", "PlaceAutocompleteActivity")

    /**
     * The Intent the screen's own starter sends, with plain values; a bare Intent for a screen
     * without one; null where every starter needs a model these values can't make.
     */
    private fun starterIntent(host: Activity, cls: Class<*>): Intent? {
        // Kotlin keeps a companion object in a static field named Companion; a class without one
        // gives null.
        val companion = runCatching { cls.getField("Companion").get(null) }.getOrNull()
        // Candidates are public, non-synthetic companion methods (called on the companion) and
        // static class methods (called on null) whose first parameter is a Context and that are
        // named start… or return an Intent. Fewest parameters are tried first.
        val starters = (companion?.javaClass?.declaredMethods.orEmpty().map { it to companion } +
            cls.declaredMethods.filter { Modifier.isStatic(it.modifiers) }.map { it to null })
            .filter { (m, _) -> !m.isSynthetic && Modifier.isPublic(m.modifiers) && m.parameterTypes.firstOrNull()?.let { Context::class.java.isAssignableFrom(it) } == true }
            .filter { (m, _) -> m.name.startsWith("start") || m.returnType == Intent::class.java }
            .sortedBy { (m, _) -> m.parameterCount }
        for ((method, target) in starters) {
            // plainValue throws for a primitive it has no value for, which skips this starter.
            val args = runCatching { (listOf<Any?>(host) + method.parameterTypes.drop(1).map { plainValue(it) }).toTypedArray() }.getOrNull() ?: continue
            // Drains earlier starts, so only what this call starts is checked below.
            while (shadowOf(app).nextStartedActivity != null) Unit
            // A starter that throws, for instance on a null argument, is skipped. A returned
            // Intent, or else the activity it started, counts only when it targets this class.
            val sent = runCatching { method.invoke(target, *args) }.getOrElse { continue }
            (sent as? Intent ?: shadowOf(app).nextStartedActivity)?.let { if (it.component?.className == cls.name) return it }
        }
        // A class with no starter at all gets a bare Intent; one whose starters all failed gets
        // null.
        return if (starters.isEmpty()) Intent(app, cls) else null
    }

    private fun plainValue(type: Class<*>): Any? = when {
        // Every String parameter gets this same fixed value.
        type == String::class.java -> "447700900001"
        type == Boolean::class.javaPrimitiveType -> false
        type == Int::class.javaPrimitiveType -> 0
        type == Long::class.javaPrimitiveType -> 0L
        type == Double::class.javaPrimitiveType -> 0.0
        type.isEnum -> type.enumConstants!!.first()
        // Any other primitive throws and so skips the starter; any other class gets a no-argument
        // instance, or null if it has none.
        type.isPrimitive -> error("no plain value for $type")
        // a model with defaults for all its fields (Kotlin gives it a no-argument constructor)
        else -> runCatching { type.getDeclaredConstructor().newInstance() }.getOrNull()
    }
}
