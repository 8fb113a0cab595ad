/*
 * End-to-end check of one logged-in account. It signs up, deposits 25.50 on the backend, and reads
 * the balance twice: first straight from the wallet service, then through the cache refresher into
 * app.cache. Amounts are compared with compareTo, so a different scale such as 25.5 against 25.50
 * still counts as equal.
 */
package com.daltelor.muchbetter.core

import com.daltelor.muchbetter.model.Currency
import com.daltelor.muchbetter.testing.AppGraph
import com.daltelor.muchbetter.util.LoginHelper
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CoreSmokeTest {

    @Test
    fun logInThenReadBalanceThroughTheServicesAndCache() {
        val app = AppGraph()
        val phone = AppGraph.newPhone()
        assertEquals(LoginHelper.Result.SUCCESS, app.signUpAndLogIn(phone, currency = "EUR", country = "IE"))
        app.backend.deposit(phone, BigDecimal("25.50"))

        val details = app.walletService.getPartyDetails().blockingGet()
        assertEquals(0, BigDecimal("25.50").compareTo(details.accounts.first().availableBalance))

        app.cacheRefresher.refreshUserDetails.blockingGet()
        assertEquals(Currency.EUR, app.cache.currency)
        assertEquals(0, BigDecimal("25.50").compareTo(app.cache.balance))
        // The cache holds partyId as a string, so the numeric id from the response is converted
        // before the comparison.
        assertEquals(details.partyInfo.partyId.toString(), app.cache.partyId)
        assertEquals("IE", app.cache.userProfile.address.country)
    }
}
