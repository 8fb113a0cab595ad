package com.daltelor.muchbetter.start

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import com.daltelor.muchbetter.start.Screens.app
import com.daltelor.muchbetter.testing.AppGraph
import java.lang.reflect.Method
import java.lang.reflect.Modifier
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
    @Test
    fun everyActivityInTheManifestOpens() {
        AppGraph().signUpAndLogIn()
        Screens.quiet()
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        val activities = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_ACTIVITIES).activities!!
        val failures = activities.mapNotNull { info ->
            println("screen: ${info.name}")
            var screen: ActivityController<out Activity>? = null
            runCatching {
                val intent = starterIntent(host, Class.forName(info.name))
                screen = Robolectric.buildActivity(Class.forName(info.name) as Class<out Activity>, intent).also { it.setup() }
                repeat(5) { Screens.waitFor<Boolean>("a frame") { true } }
            }.also { runCatching { screen?.pause()?.stop()?.destroy() } }.exceptionOrNull()?.let { "${info.name}: ${it.stackTraceToString().lines().take(6).joinToString("\n  ")}" }
        }
        assertTrue("${failures.size} of ${activities.size} screens failed:\n" + failures.joinToString("\n"), failures.isEmpty())
    }

    /** The Intent the screen's own starter sends, with plain values; a bare Intent for a screen without one. */
    private fun starterIntent(host: Activity, cls: Class<*>): Intent {
        val companion = runCatching { cls.getField("Companion").get(null) }.getOrNull()
        val starters = (companion?.javaClass?.declaredMethods.orEmpty().map { it to companion } +
            cls.declaredMethods.filter { Modifier.isStatic(it.modifiers) }.map { it to null })
            .filter { (m, _) -> !m.isSynthetic && Modifier.isPublic(m.modifiers) && m.parameterTypes.firstOrNull()?.let { Context::class.java.isAssignableFrom(it) } == true }
            .filter { (m, _) -> m.name.startsWith("start") || m.returnType == Intent::class.java }
            .sortedBy { (m, _) -> m.parameterCount }
        for ((method, target) in starters) {
            val args = runCatching { (listOf<Any?>(host) + method.parameterTypes.drop(1).map { plainValue(it) }).toTypedArray() }.getOrNull() ?: continue
            while (shadowOf(app).nextStartedActivity != null) Unit
            val sent = runCatching { method.invoke(target, *args) }.getOrElse { continue }
            (sent as? Intent ?: shadowOf(app).nextStartedActivity)?.let { if (it.component?.className == cls.name) return it }
        }
        return Intent(app, cls)
    }

    private fun plainValue(type: Class<*>): Any? = when {
        type == String::class.java -> "447700900001"
        type == Boolean::class.javaPrimitiveType -> false
        type == Int::class.javaPrimitiveType -> 0
        type == Long::class.javaPrimitiveType -> 0L
        type == Double::class.javaPrimitiveType -> 0.0
        type.isEnum -> type.enumConstants!!.first()
        type.isPrimitive -> error("no plain value for $type")
        else -> null
    }
}
