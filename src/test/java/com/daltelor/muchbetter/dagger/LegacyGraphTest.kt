/*
 * Checks that the donation screen, which injects through the older application component, uses the
 * session that AppGraph logged in. A charity account and a donor account trusted on this install
 * are created, and the donor gets 50 and logs in. One charity is placed in app.cache.donations,
 * and DonateViewModel is driven through the activity's donate handler. Backend balances prove that
 * the money moved.
 */
package com.daltelor.muchbetter.dagger

import android.os.Looper
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.daltelor.muchbetter.api.config.model.Charity
import com.daltelor.muchbetter.api.config.model.Donation
import com.daltelor.muchbetter.domain.charity.DonateActivity
import com.daltelor.muchbetter.domain.charity.DonateViewModel
import com.daltelor.muchbetter.testing.AppGraph
import com.daltelor.muchbetter.util.LoginHelper
import java.math.BigDecimal
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LegacyGraphTest {
    /**
     * A screen that injects through MuchBetterApp.applicationComponent works in the session that
     * the Hilt graph logged in: the donation screen sends the gift from the logged-in wallet.
     */
    @Test
    fun aDonationGoesOutThroughTheOlderGraphInTheAppsSession() {
        val app = AppGraph()
        val donor = AppGraph.newPhone()
        val charity = AppGraph.newPhone()
        app.backend.createAccount(charity, "2468")
        // trustedInstallId lets this install log in without a device code.
        app.backend.createAccount(donor, "1357", trustedInstallId = app.installId)
        app.backend.deposit(donor, BigDecimal("50"))
        assertEquals(LoginHelper.Result.SUCCESS, app.loginHelper.logIn(donor, "1357").blockingGet())
        // The cached list holds exactly one charity, so charities.single() below finds it; its
        // third field is the charity's phone.
        app.cache.donations = Donation(listOf(Charity("en", "Shelter", charity, "", "", listOf("*"), null)), emptyList())

        val screen = Robolectric.buildActivity(DonateActivity::class.java).create().get()
        // ViewModelProvider on the activity returns the same view model instance the screen uses.
        val viewModel = ViewModelProvider(screen)[DonateViewModel::class.java]
        viewModel.selectCharity(viewModel.charities.single())
        viewModel.amount.value = "12"
        // donate takes a clicked View; any View created on the screen serves.
        screen.donate(View(screen))

        // The donation finishes asynchronously. Each round idles the main looper by 20 ms of
        // shadow time and sleeps 10 ms of real time for background threads, for at most 300
        // rounds.
        repeat(300) {
            if (viewModel.flowStep.value == DonateViewModel.DonateFlowStep.SUCCESS) return@repeat
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        }
        assertEquals(DonateViewModel.DonateFlowStep.SUCCESS, viewModel.flowStep.value)
        // 50 minus the 12 given leaves 38, and the charity, which had no deposit, holds 12.
        assertEquals(0, BigDecimal("38").compareTo(app.backend.balance(donor)))
        assertEquals(0, BigDecimal("12").compareTo(app.backend.balance(charity)))
    }
}
