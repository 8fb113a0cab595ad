package com.daltelor.muchbetter.domain.topup

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.core.view.allViews
import androidx.recyclerview.widget.RecyclerView
import com.daltelor.muchbetter.R
import com.daltelor.muchbetter.testing.AppGraph
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class TopUpScreenTest {

    private val app = AppGraph()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The sheet on screen: its root view, laid out so its list has rows. */
    private fun sheet(): View = (ShadowDialog.getLatestDialog() as BottomSheetDialog).window!!.decorView.also {
        it.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        it.layout(0, 0, 1080, 1920)
    }

    /** U1 through its screen: the preset amount, Top up, the card in the method sheet, its news, then the checkout page. */
    @Test
    fun aCardTopUpFromTheScreenOpensItsCheckoutPage() {
        app.signUpAndLogIn()
        app.cacheRefresher.refreshCountries.blockingGet()
        val screen: Activity = Robolectric.buildActivity(TopUpActivity::class.java).setup().get()
        idle()

        val content = screen.findViewById<View>(android.R.id.content)!!
        (content.allViews.first { it is Button && it.text == screen.getString(R.string.topup_title) }).performClick()
        idle()
        val list = sheet().findViewById<RecyclerView>(R.id.recycler_view)!!
        list.allViews.first { it.hasOnClickListeners() && it.allViews.any { v -> v is TextView && v.text == "Debit or credit card" } }.performClick()
        idle()
        sheet().findViewById<View>(R.id.continueButton)!!.performClick()
        idle()

        val checkout = shadowOf(screen).nextStartedActivity
        assertEquals(TopUpWebViewActivity::class.java.name, checkout.component!!.className)
        assertTrue(checkout.getStringExtra(TopUpWebViewActivity.TITLE_PARAM)!!.contains("50"))
        assertTrue(checkout.getStringExtra("display.url")!!.startsWith(app.backend.baseUrl))
    }
}
