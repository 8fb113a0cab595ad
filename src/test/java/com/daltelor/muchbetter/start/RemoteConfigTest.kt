/*
 * Logs in through the launcher against a fresh backend for each test. One test checks that the
 * dashboard shows its quick links with exactly one textless button. The other checks that the
 * profile's currency step lists three currencies. Both read Compose semantics nodes through
 * Screens and wait until the content is there.
 */
package com.daltelor.muchbetter.start

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.fragment.NavHostFragment
import com.daltelor.muchbetter.R
import com.daltelor.muchbetter.domain.dashboard.DashboardActivity
import com.daltelor.muchbetter.domain.profile.UserProfileActivity
import com.daltelor.muchbetter.start.Screens.logIn
import com.daltelor.muchbetter.start.Screens.nodes
import com.daltelor.muchbetter.start.Screens.open
import com.daltelor.muchbetter.start.Screens.texts
import com.daltelor.muchbetter.start.Screens.waitFor
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** What the launcher's Remote Config fetch turns on, from the start against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class RemoteConfigTest {
    @get:Rule val standIn = Screens.StandIn()
    private val backend get() = standIn.backend
    /**
     * Both tests use one number, but each gets a new backend from the rule, so the accounts never
     * meet.
     */
    private val phone = "447700900124"

    @Test
    fun theHomeShowsTheFabAndTheQuickLinks() {
        backend.createAccount(phone, "1357", trustedInstallId = Screens.DEVICE)
        val home = open<DashboardActivity>(logIn(phone, "1357")).get()

        // Waiting for both link texts means the count below runs on a filled-in screen.
        val shown = waitFor("the quick links") { nodes(home).takeIf { n -> n.any { "Bill payments" in it.texts() } && n.any { home.getString(R.string.card_title) in it.texts() } } }
        assertEquals("the FAB: a button without text", 1, shown.count { it.config.getOrNull(SemanticsProperties.Role) == Role.Button && it.texts().isEmpty() })
    }

    @Test
    fun aNewUsersCurrencyStepOffersTheCurrencies() {
        // a number verified at sign-up, its profile not filled in yet
        backend.createAccount(phone, "1357", firstName = "", trustedInstallId = Screens.DEVICE)
        // The test goes straight to the currency step through the nav host's controller instead of
        // passing the earlier steps.
        val profile = open<UserProfileActivity>(logIn(phone, "1357")).get()
        (profile.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController.navigate(R.id.chooseCurrencyFragment)

        // Keeps only the three codes, in node order, and waits until at least one shows; the
        // equality below then also checks their order.
        val shown = waitFor("the currencies") { nodes(profile).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }.filter { it in setOf("GBP", "EUR", "CAD") }.takeIf { it.isNotEmpty() } }
        assertEquals(listOf("GBP", "EUR", "CAD"), shown)
    }
}
