/*
 * Pages through OnboardingActivity by clicking its next button. It checks the button text on each
 * page, the ONBOARDING_SEEN preference before and after the last page, and that PreSignUpActivity
 * starts while onboarding finishes.
 */
package com.daltelor.muchbetter.domain.onboarding

import android.os.Looper
import android.widget.Button
import com.daltelor.muchbetter.R
import com.daltelor.muchbetter.domain.signup.PreSignUpActivity
import com.daltelor.muchbetter.persistence.PreferencesService.Key
import com.daltelor.muchbetter.testing.AppGraph
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The onboarding pages: "next" pages through them, and the last one records them as seen and opens PreSignUp. */
@RunWith(RobolectricTestRunner::class)
class OnboardingTest {
    @Test
    fun lastPageMarksOnboardingSeenAndOpensPreSignUp() {
        // The graph gives the test the preferencesService through which it reads the
        // ONBOARDING_SEEN flag.
        val graph = AppGraph()
        val activity = Robolectric.buildActivity(OnboardingActivity::class.java).setup().get()
        val next = activity.findViewById<Button>(R.id.next)!!
        assertEquals(activity.getString(R.string.find_out_more), next.text)

        // no card countries cached: two pages, the card page is left out
        next.performClick()
        // The page change is posted to the main thread, so the button text only updates after
        // idling.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(activity.getString(R.string.continue_button), next.text)
        // first reads the flow's current value inside runBlocking; the flag is still false before
        // the last page.
        assertFalse(runBlocking { graph.preferencesService.getBool(Key.ONBOARDING_SEEN).first() })

        next.performClick()
        // The last click starts PreSignUpActivity at once, so no idling is needed before the
        // check.
        assertEquals(PreSignUpActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
        assertTrue(runBlocking { graph.preferencesService.getBool(Key.ONBOARDING_SEEN).first() })
    }
}
