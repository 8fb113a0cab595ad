/*
 * Keeps the app's in-memory account, session and config state in one mutable object, each field
 * held in the form its readers use. Plain lists and vars are read on demand. MutableStateFlow and
 * RxJava BehaviorSubject holders push the latest value to collectors and subscribers, and they
 * start from an empty or default value, so a new observer always gets one at once. reset() returns
 * much of the state to its starting values, partly through resetUserDetails(), and the formatted
 * getters derive display strings from currency and balances.
 */
package com.daltelor.muchbetter.persistence

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.daltelor.muchbetter.api.coins.CoinsReportData
import com.daltelor.muchbetter.api.coins.CoinsStatus
import com.daltelor.muchbetter.api.auth.AppNotification
import com.daltelor.muchbetter.api.config.model.Brand

import com.daltelor.muchbetter.api.config.model.Countries
import com.daltelor.muchbetter.api.config.model.Donation
import com.daltelor.muchbetter.api.config.model.LiveEvents
import com.daltelor.muchbetter.api.config.model.News
import com.daltelor.muchbetter.api.config.model.PaymentMethodNews
import com.daltelor.muchbetter.api.config.model.Version
import com.daltelor.muchbetter.api.wallet.model.BankAccount
import com.daltelor.muchbetter.api.wallet.model.BillPayment
import com.daltelor.muchbetter.api.wallet.model.Card
import com.daltelor.muchbetter.api.wallet.model.CardDesign
import com.daltelor.muchbetter.api.wallet.model.IxrerexCheckResult
import com.daltelor.muchbetter.api.wallet.model.LimitResult
import com.daltelor.muchbetter.api.wallet.model.LoadMethod
import com.daltelor.muchbetter.api.wallet.model.PVRDetails
import com.daltelor.muchbetter.api.wallet.model.PartyInfo
import com.daltelor.muchbetter.api.wallet.model.PaymentApprovalRequest
import com.daltelor.muchbetter.api.wallet.model.TaxResidencyList
import com.daltelor.muchbetter.api.wallet.model.Transaction
import com.daltelor.muchbetter.api.wallet.model.UserFlags
import com.daltelor.muchbetter.api.wallet.model.UserProfile
import com.daltelor.muchbetter.domain.iban.IbanVirtualData
import com.daltelor.muchbetter.domain.more.MoreItem
import com.daltelor.muchbetter.model.Currency
import com.daltelor.muchbetter.model.Offer
import com.daltelor.muchbetter.util.Formatter
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.math.BigDecimal
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.coroutines.flow.MutableStateFlow

class Cache {

    /**
     * Plain list with no change notification, so readers see edits only when they read it again;
     * reset() clears it in place, so references held elsewhere see the same emptied list.
     */
    val completedTransactions = mutableListOf<Transaction>()
    /**
     * A StateFlow emits only when the new list is unequal to the current one, so assigning
     * emptyList() to an already empty flow wakes no collectors.
     */
    val pendingTransactions: MutableStateFlow<List<Transaction>> = MutableStateFlow(emptyList())
    val notifications: MutableStateFlow<List<AppNotification>> = MutableStateFlow(emptyList())
    val paymentApprovalRequests = mutableListOf<PaymentApprovalRequest>()
    val pendingLimitAvailabilityTransactions = mutableListOf<Transaction>()
    val bankAccounts = mutableListOf<BankAccount>()
    var taxResidency: TaxResidencyList = TaxResidencyList(emptyList())
    /**
     * A BehaviorSubject replays its latest value, starting from this default, to each new
     * subscriber, so a screen that subscribes after the data arrived still receives it.
     */
    val cards: BehaviorSubject<List<Card>> = BehaviorSubject.createDefault(emptyList())
    val cardDesigns: BehaviorSubject<List<CardDesign>> = BehaviorSubject.createDefault(emptyList())
    val limits: BehaviorSubject<List<LimitResult>> = BehaviorSubject.createDefault(emptyList())
    /**
     * Editing the held MutableList in place sends nothing to subscribers; only onNext emits, as
     * reset() does with a new list.
     */
    val newsItems: BehaviorSubject<MutableList<News>> = BehaviorSubject.createDefault(mutableListOf())
    val offers: BehaviorSubject<List<Offer>> = BehaviorSubject.createDefault(emptyList())
    val userFlags: BehaviorSubject<UserFlags> = BehaviorSubject.createDefault(UserFlags())
    val coinStatus: MutableStateFlow<CoinsStatus> = MutableStateFlow(CoinsStatus(false))
    val coinsReportData: MutableStateFlow<CoinsReportData> = MutableStateFlow(CoinsReportData(emptyList()))

    var partyInfo: PartyInfo? = null
    var sessionToken: String? = null
    var sessionTokenExpiry: Instant? = null
    var pvrDetails: PVRDetails? = null
    var canCallDashboardActivity = true
    var ixrerexIdVerificationCheckResult: IxrerexCheckResult? = null
    /**
     * Backed by Compose state, so composables that read it recompose when a new IbanVirtualData is
     * assigned.
     */
    var virtualIban: IbanVirtualData by mutableStateOf(IbanVirtualData())

    var passcode = ""
    var partyId = ""
    var currency = Currency.GBP
    /**
     * The total and the gaming and non-gaming balances are set separately; nothing here keeps the
     * total equal to the sum of the other two.
     */
    var balance: BigDecimal = BigDecimal.ZERO
    var gamingBalance: BigDecimal = BigDecimal.ZERO
    var nonGamingBalance: BigDecimal = BigDecimal.ZERO
    var userProfile = UserProfile()
    var brand = Brand()
    var countries = Countries(emptyList(), emptyList(), emptyList(), emptyList(), emptyList(), emptyList(), emptyList())
    var loadMethod = LoadMethod(emptyList())
    var paymentMethodNews: List<PaymentMethodNews> = mutableListOf()
    var withdrawMethod = LoadMethod(emptyList())
    var withdrawMethodNews: List<PaymentMethodNews> = mutableListOf()
    var ixrerexIntroMessage = ""
    var ixrerexPendingMessage = ""
    /**
     * The third field, the cut-off date, is the time the cache was made. reset() rebuilds it the
     * same way.
     */
    var version = Version("", 0, Clock.System.now(), 0)

    var storageAllowed: Boolean = false
    var personalizationAllowed: Boolean = false
    var analyticsAllowed: Boolean = false
    var userAllowed: Boolean = false

    var hasEnteredOnTaxResidencyFlow: Boolean = false

    var branchParamReferredBy: String? = null

    var billPayments: List<BillPayment> = emptyList()

    var donations = Donation(emptyList(), emptyList())
    var liveEvents: LiveEvents = LiveEvents.empty
    var moreItems: List<MoreItem> = emptyList()

    /**
     * Called only from reset(), after passcode and partyId are blanked.
     */
    private fun resetUserDetails() {

        currency = Currency.GBP
        balance = BigDecimal.ZERO
        gamingBalance = BigDecimal.ZERO
        nonGamingBalance = BigDecimal.ZERO
        completedTransactions.clear()
        pendingTransactions.value = emptyList()
        paymentApprovalRequests.clear()
        pendingLimitAvailabilityTransactions.clear()

        userFlags.onNext(UserFlags())
    }

    /**
     * It leaves taxResidency, cardDesigns, the coin status and report, partyInfo, the session
     * token and expiry, pvrDetails, canCallDashboardActivity, virtualIban, the four consent flags,
     * hasEnteredOnTaxResidencyFlow, branchParamReferredBy, billPayments, donations, liveEvents and
     * moreItems unchanged, so their values carry over.
     */
    fun reset() {

        passcode = ""
        partyId = ""
        resetUserDetails()

        bankAccounts.clear()

        cards.onNext(emptyList())
        limits.onNext(emptyList())
        newsItems.onNext(mutableListOf())

        notifications.value = emptyList()
        offers.onNext(emptyList())

        userProfile = UserProfile()
        brand = Brand()
        // Uses the same seven empty lists as the field's initial value, so a reset cache holds the
        // same countries as a new one.
        countries = Countries(emptyList(), emptyList(), emptyList(), emptyList(), emptyList(), emptyList(), emptyList())
        loadMethod = LoadMethod(emptyList())
        paymentMethodNews = emptyList()
        withdrawMethod = LoadMethod(emptyList())
        withdrawMethodNews = emptyList()
        ixrerexIntroMessage = ""
        ixrerexPendingMessage = ""

        ixrerexIdVerificationCheckResult = null

        version = Version("", 0, Clock.System.now(), 0)
    }

    //region Currency
    val formattedBalance: String get() {
        // Computed on every read from the current currency and balance, so it always reflects the
        // latest values; with GBP and 12.50 it passes "GBP" and 12.50 to Formatter.
        return Formatter.getFormattedAmount(currency.name, balance)
    }

    val formattedNonGamingBalance: String get() {
        // Works like formattedBalance but uses nonGamingBalance; no formatted form of
        // gamingBalance is offered here.
        return Formatter.getFormattedAmount(currency.name, nonGamingBalance)
    }
}
