/*
 * Robolectric tests for the cache refresher. Each test runs a refresh or update through AppGraph
 * and then reads the result from app.cache or the preferences service. The tests cover four
 * things: account refreshes need a session, an account balance is split into gaming and non-gaming
 * parts, news is filtered by the profile country and the dismissed ids, and the config and
 * logged-in refreshes fill their cache fields. Refreshes are RxJava singles run with blockingGet,
 * and preference reads take a flow's first value inside runBlocking.
 */
package com.daltelor.muchbetter.core

import com.daltelor.muchbetter.api.UnauthorisedException
import com.daltelor.muchbetter.api.wallet.model.Account
import com.daltelor.muchbetter.api.wallet.model.AllTransactions
import com.daltelor.muchbetter.api.wallet.model.Gambling
import com.daltelor.muchbetter.api.wallet.model.PartyDetails
import com.daltelor.muchbetter.api.wallet.model.PartyInfo
import com.daltelor.muchbetter.api.wallet.model.Purpose
import com.daltelor.muchbetter.api.wallet.model.Transactions
import com.daltelor.muchbetter.api.wallet.model.UserFlags
import com.daltelor.muchbetter.model.Currency
import com.daltelor.muchbetter.persistence.PreferencesService.Key
import com.daltelor.muchbetter.testing.AppGraph
import java.math.BigDecimal
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CacheRefresherTest {
    /**
     * JUnit builds a new instance for each test, so every test gets its own graph and no cache or
     * session carries over.
     */
    private val app = AppGraph()

    /**
     * Builds party details with empty transaction lists, default flags and party id 42; only the
     * accounts vary. The first test reads partyId back as the text "42".
     */
    private fun details(vararg accounts: Account) = PartyDetails(
        AllTransactions(Transactions(emptyList()), Transactions(emptyList())), accounts.toList(), UserFlags(),
        PartyInfo(42, null, null), emptyList())

    @Test
    fun accountDataNeedsASession() {
        // Nothing has logged in, so reading either refresh property throws at once, before any
        // single is returned.
        assertThrows(UnauthorisedException::class.java) { app.cacheRefresher.refreshUserDetails }
        assertThrows(UnauthorisedException::class.java) { app.cacheRefresher.refreshCards }
    }

    @Test
    fun theGamblingPartOfTheBalanceIsSetApart() {
        // 30 of the 100 EUR is marked for gambling, so gamingBalance takes the 30 and
        // nonGamingBalance the remaining 70.
        app.cacheRefresher.updateUserDetails(details(Account(Currency.EUR, BigDecimal("100"), Purpose(Gambling(BigDecimal("30"))))))
        assertEquals(Currency.EUR, app.cache.currency)
        assertEquals(BigDecimal("30"), app.cache.gamingBalance)
        assertEquals(BigDecimal("70"), app.cache.nonGamingBalance)
        assertEquals("42", app.cache.partyId)

        // Without a gambling purpose the whole balance counts as gaming.
        app.cacheRefresher.updateUserDetails(details(Account(Currency.GBP, BigDecimal("100"))))
        assertEquals(BigDecimal("100"), app.cache.gamingBalance)
        assertEquals(BigDecimal.ZERO, app.cache.nonGamingBalance)
    }

    @Test
    fun newsShowsWhatFitsTheUserAndForgetsDismissalsOfGoneItems() {
        app.cache.userProfile.address.country = "FR"
        // Id 999 is stored as dismissed but matches no fetched item, so the refresh should drop it
        // from the stored set.
        runBlocking { app.preferencesService.setStringSet(Key.DISMISSED_NEWS_IDS_SET, setOf("1", "999")) }
        // Subscribed before the refresh: the news filter publishes from a coroutine, maybe before the
        // refresh returns.
        val shown = app.cache.newsItems.skip(1).firstOrError().cache().apply { subscribe() }
        // blockingGet waits only for the refresh; the filtered list comes from shown, which
        // replays the first emission after the current one.
        app.cacheRefresher.refreshNews.blockingGet()
        // 1 is dismissed, 2 is for GB and IE only.
        assertEquals(emptyList<Int>(), shown.blockingGet().map { it.id })
        // Only dismissed ids that still match a fetched item survive: 999 is removed and 1 is
        // kept.
        assertEquals(setOf("1"), runBlocking { app.preferencesService.getStringSet(Key.DISMISSED_NEWS_IDS_SET).first() })

        app.cache.userProfile.address.country = "IE"
        runBlocking { app.preferencesService.setStringSet(Key.DISMISSED_NEWS_IDS_SET, emptySet()) }
        // A new subscription is needed because the first one completed after its single value.
        val shownAgain = app.cache.newsItems.skip(1).firstOrError().cache().apply { subscribe() }
        app.cacheRefresher.refreshNews.blockingGet()
        // With country IE and nothing dismissed, both items pass, in the order 1 then 2.
        assertEquals(listOf(1, 2), shownAgain.blockingGet().map { it.id })
    }

    @Test
    fun configRefreshesFillTheCache() {
        // Config refreshes need no session, so this test never logs in.
        app.cacheRefresher.refreshVersion.blockingGet()
        assertEquals("android", app.cache.version.client)
        app.cacheRefresher.refreshBrand.blockingGet()
        assertEquals(true, app.cache.brand.offers)
        app.cacheRefresher.refreshCountries.blockingGet()
        // offersCountries is nullable; if it is null the safe call yields null, which does not
        // equal true, so the test fails.
        assertEquals(true, app.cache.countries.offersCountries?.isNotEmpty())
    }

    @Test
    fun loggedInRefreshesFillTheCache() {
        // Called with no arguments, this signs up a new account; the limit and load-method
        // refreshes need that session.
        app.signUpAndLogIn()
        // Callers get the money-in limits, load first; the cache gets all of them.
        assertEquals(listOf("WalletLOADMoneyIn", "AllALLMoneyIn"), app.cacheRefresher.refreshLimits.blockingGet().map { it.category })
        // value!! fails the test if the limits subject was never filled.
        assertEquals(2, app.cache.limits.value!!.size)
        app.cacheRefresher.refreshLoadMethods.blockingGet()
        assertEquals(true, app.cache.loadMethod.methods.isNotEmpty())
    }
}
