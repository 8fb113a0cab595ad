/*
 * Exercises the donation view model directly, without screens. A helper logs in, funds the wallet,
 * creates the receiving account and fills the cache with a fixed charity list before the view
 * model is built. The view model filters that list and moves through its flow steps as
 * selectCharity, charityChosen, amountChosen and donate are called in that order. donate()
 * completes a wallet transfer, which is then checked against the backend balances of both
 * accounts.
 */
package com.daltelor.muchbetter.domain.charity

import android.os.Looper
import com.daltelor.muchbetter.api.config.model.Charity
import com.daltelor.muchbetter.api.config.model.Donation
import com.daltelor.muchbetter.testing.AppGraph
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DonateJobsTest {

    private val app = AppGraph()
    private val phone = AppGraph.newPhone()
    private val charityPhone = AppGraph.newPhone()

    /**
     * Every charity built here pays to the same charityPhone account, so whichever one is chosen,
     * the amount lands in that single balance; the language defaults to "en".
     */
    private fun charity(name: String, countries: List<String>, language: String = "en") =
        Charity(language, name, charityPhone, "https://cdn.example/$name.png", "Helps", countries, null)

    /** Logged in with a balance; the charities the config lists are in the cache (nothing in the app fills it). */
    private fun donate(balance: String = "50"): DonateViewModel {
        app.signUpAndLogIn(phone)
        app.backend.deposit(phone, BigDecimal(balance))
        app.cacheRefresher.refreshUserDetails.blockingGet()
        app.backend.createAccount(charityPhone, "2468", firstName = "Food", lastName = "Bank")
        app.cache.donations = Donation(
            listOf(charity("Food Bank", listOf("GB")), charity("Everywhere", listOf("*")), charity("Elsewhere", listOf("FR")),
                charity("Banque", listOf("GB"), "fr")),
            listOf(charity("Streamer", listOf("*"))))
        // amount gets a permanent empty observer, so it counts as active for the whole test while
        // values are set on it.
        return DonateViewModel_Factory.newInstance(app.cache, app.walletService).also { it.amount.observeForever { } }
    }

    /** Donate: a charity is chosen, then an amount, and confirming sends it there. */
    @Test
    fun aDonationGoesToTheChosenCharity() {
        val vm = donate()
        // Only two of the four charities remain. "Food Bank" (GB) and "Everywhere" ("*") are kept,
        // while "Elsewhere" lists only FR and "Banque" is in French, so the list is filtered by
        // both country and language; the streamer is in a separate list.
        assertEquals(listOf("Food Bank", "Everywhere"), vm.charities.map { it.name })
        assertTrue(vm.hasCharityAndStreamer)
        vm.selectCharity(vm.charities[0])
        vm.charityChosen()
        vm.amount.value = "12.50"
        vm.amountChosen()
        assertEquals(DonateViewModel.DonateFlowStep.CONFIRM, vm.flowStep.value)

        vm.donate().blockingAwait()
        // Idling the main looper lets results posted there reach flowStep before it is read.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(DonateViewModel.DonateFlowStep.SUCCESS, vm.flowStep.value)
        // compareTo is used so that a scale difference such as 37.5 against 37.50 doesn't fail the
        // check: 50 - 12.50 = 37.50.
        assertEquals(0, BigDecimal("37.50").compareTo(app.backend.balance(phone)))
        assertEquals(0, BigDecimal("12.50").compareTo(app.backend.balance(charityPhone)))
        assertFalse(vm.isBusy.value!!)
    }

    @Test
    fun anAmountMustBeAtLeastOneAndBelowTheBalance() {
        val vm = donate("10")
        val valid = mutableListOf<Boolean>()
        vm.isAmountValid.observeForever { valid += it }
        // With a balance of 10: 0.99 is below the minimum of 1, 1 and 9.99 pass, 10 is not below
        // the balance, and "x" is not a number, which gives the list asserted next.
        listOf("0.99", "1", "9.99", "10", "x").forEach { vm.amount.value = it }
        assertEquals(listOf(false, true, true, false, false), valid)
    }

    @Test
    fun switchingToStreamersDropsTheChosenCharity() {
        val vm = donate()
        vm.selectCharity(vm.charities[0])
        // Switching to streamers clears a charity chosen from the other list.
        vm.setStreamer(true)
        assertEquals(null, vm.selectedCharity.value)
        assertEquals(true, vm.isStreamer.value)
    }
}
