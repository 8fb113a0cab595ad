/*
 * Holds the wallet home screen state as Compose-observable properties. They are seeded from the
 * shared Cache at construction and re-read by updateFromCache after each refresh. refreshCache and
 * refreshCacheNotLazy start RxJava refreshes through CacheRefresher plus a coroutine that
 * refreshes bill payments, and every completion calls updateFromCache. This keeps balances,
 * verification banners, pending requests and bill payment flags in step with the cache. Feature
 * visibility for cards, wearables, IBAN, top-up and the FAB is computed from brand flags, country
 * lists, Firebase Remote Config values and the user's age. Bill payment approval and rejection go
 * through BillPaymentsService, then refresh bill payments and recompute state before the caller's
 * callback runs.
 */
package com.daltelor.muchbetter.domain.wallet

import android.util.Log
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.daltelor.muchbetter.analytics.AnalyticsService
import com.daltelor.muchbetter.api.ApiError
import com.daltelor.muchbetter.api.UnauthorisedException
import com.daltelor.muchbetter.api.config.model.News
import com.daltelor.muchbetter.api.wallet.BillPaymentsService
import com.daltelor.muchbetter.api.wallet.WalletService
import com.daltelor.muchbetter.api.wallet.model.ApproveRejectBillPaymentReq
import com.daltelor.muchbetter.api.wallet.model.Card
import com.daltelor.muchbetter.api.wallet.model.Transaction
import com.daltelor.muchbetter.domain.card.VerificationState
import com.daltelor.muchbetter.domain.wearables.WearablesUiState
import com.daltelor.muchbetter.persistence.Cache
import com.daltelor.muchbetter.persistence.CacheRefresher
import com.daltelor.muchbetter.persistence.PreferencesService
import com.daltelor.muchbetter.util.FirebaseRemoteConfigUtil
import com.daltelor.muchbetter.util.Formatter
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock

class WalletViewModel(
    private val walletApi: WalletService,
    private val cache: Cache,
    private val cacheRefresher: CacheRefresher,
    private val preferencesService: PreferencesService,
    private val billPaymentsService: BillPaymentsService,
    val analyticsService: AnalyticsService,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    var needToRefreshCache = false

    /**
     * Only verificationState is written here, once in init from the cache. Screens read it through
     * the read-only uiState below.
     */
    private val _uiState = MutableStateFlow(
        WearablesUiState()
    )
    val uiState: StateFlow<WearablesUiState> = _uiState.asStateFlow()
    var balance by mutableStateOf(cache.balance)
        private set
    var formattedBalance by mutableStateOf(cache.formattedBalance)
        private set
    var nonGamingBalance by mutableStateOf(cache.formattedNonGamingBalance)
        private set
    /**
     * True only when the user's country is in the gaming-balance country list and the non-gaming
     * balance is above zero; a null list hides it. userCountry is a getter with no backing field,
     * so it can be read here before its declaration.
     */
    var showNonGamingBalance by mutableStateOf(
        cache.countries.gamingBalanceCountries?.contains(userCountry) == true &&
            cache.nonGamingBalance > BigDecimal.ZERO
    )
        private set

    var inboxCount by mutableStateOf(0)

    var showFreeRingPromotion by mutableStateOf(false)
        private set

    /**
     * Snapshot taken at construction. Only refreshShowCardOrdered replaces it later;
     * updateFromCache leaves it alone.
     */
    var firstPhysicalCard: Card? = cache.cards.value?.firstOrNull {
        it.cardType == "PHYSICAL"
    }

    private val corporateCustomer: Boolean
        get() = cache.userFlags.value?.corporateCustomer == true

    /**
     * A null card list counts as having no card. Card types other than physical or virtual, such
     * as FOB, do not count.
     */
    private val hasCard: Boolean
        get() {
            val cards = cache.cards.value ?: return false
            return cards.any { it.cardType == "PHYSICAL" || it.cardType == "VIRTUAL" }
        }

    private val hasPhysicalCard: Boolean
        get() {
            val cards = cache.cards.value ?: return false
            return cards.any { it.cardType == "PHYSICAL" }
        }

    /**
     * True when any bill payment awaits approval or capture. pendingBillPayment holds only the
     * first one awaiting approval, so it can be null while this flag is true because a payment is
     * only capturing.
     */
    var showPendingBillPayment by mutableStateOf(
        cache.billPayments.any {
            it.isPendingApproval || it.isCaptureProcessing
        }
    )
        private set
    var pendingBillPayment by mutableStateOf(
        cache.billPayments.find {
            it.isPendingApproval
        }
    )
        private set
    /**
     * Built once from the profile names and never recomputed, unlike the bill payment fields that
     * updateBillPayments refreshes.
     */
    val pendingBillPaymentFrom = "${cache.userProfile.firstName} ${cache.userProfile.lastName}"

    /**
     * The formatted amount of the same payment that pendingBillPayment finds, or an empty string
     * when nothing awaits approval.
     */
    private val pendingBillPaymentFormattedValue: String
        get() {
            return cache.billPayments.find {
                it.isPendingApproval
            }
                ?.let {
                    Formatter.getFormattedAmount(
                        it.currency, it.amount
                    )
                } ?: ""
        }

    var pendingBillPaymentValue by mutableStateOf(pendingBillPaymentFormattedValue)
        private set

    var billPaymentsPendingReservation by mutableStateOf(
        cache.billPayments.any {
            it.isReservationProcessing
        }
    )
        private set

    var isProcessingBillPayment by mutableStateOf(
        cache.billPayments.any {
            it.isCaptureProcessing
        }
    )
        private set

    /**
     * Uses the card snapshot from construction. It is true only when a physical card exists and
     * the first physical card is waiting for user activation.
     */
    var showCardOrdered by mutableStateOf(
        if (hasPhysicalCard) firstPhysicalCard?.isUserActivationPending ?: false else false
    )

    /**
     * Stored in SavedStateHandle under a fixed key, so it survives process recreation. A missing
     * value reads as false.
     */
    private var promotionalRingShown: Boolean
        get() = savedStateHandle["promotionalRingShown"] ?: false
        set(value) {
            savedStateHandle["promotionalRingShown"] = value
        }

    /**
     * Falls back to the device locale's country when the profile country is empty. Not every
     * country check in this class uses this fallback.
     */
    private val userCountry: String
        get() {
            val country = cache.userProfile.address.country
            return if (country.isEmpty()) Locale.getDefault().country else country
        }
    /**
     * The first promotional FOB design. When there is none, cardDesign is "" and both ids are -1,
     * which screens receive as they are.
     */
    private val ringDesign = cache.cardDesigns.value?.firstOrNull {
        it.type == "FOB" && it.promotional == true
    }
    val cardDesign = ringDesign?.design?.portrait ?: ""
    val ringId = ringDesign?.id ?: -1
    val ringPriceId = ringDesign?.priceOptions?.firstOrNull()?.let { it.id } ?: -1

    var news by mutableStateOf<List<News>>(emptyList())
        private set

    var transactions by mutableStateOf<List<Transaction>>(
        emptyList()
    )
        private set

    var showPendingFundsCard by mutableStateOf(
        cache.pendingLimitAvailabilityTransactions.isNotEmpty()
    )
        private set

    /**
     * The ID verification card is suppressed while the pending-funds card shows. This relies on
     * showPendingFundsCard being initialised just above.
     */
    var showIdVerifyCard by mutableStateOf(
        (cache.userProfile.requiresIdVerification || cache.userProfile.manualReviewNeeded) && !showPendingFundsCard
    )
        private set

    var requiresAddressVerification by mutableStateOf(
        cache.userProfile.requiresAddressVerificationHighRisk
    )
        private set

    var requiresAddressVerificationLessCriteria by mutableStateOf(
        cache.userProfile.requiresAddressVerificationHighRiskLessCriteria
    )
        private set

    var shouldNotChangeAddressInOrderFlow by mutableStateOf(
        cache.userProfile.shouldNotChangeAddressInOrderFlow
    )
        private set

    var requiresIdAndAddressVerification by mutableStateOf(
        cache.userProfile.requiresIdAndAddressVerification
    )
        private set

    var showPendingRequestCard by mutableStateOf(
        cache.pendingTransactions.value.isNotEmpty()
    )
        private set

    /**
     * Sums the pending amounts with the Iterable sum extension at the end of this file, so an
     * empty list formats zero in the cache currency.
     */
    var pendingTransactionsSum by mutableStateOf(
        Formatter.getFormattedAmount(
            cache.currency.name, cache.pendingTransactions.value.map {
                it.amount
            }.sum()
        )
    )
        private set

    var pendingTransactionCount by mutableStateOf(
        cache.pendingTransactions.value.size
    )
        private set

    var showGamification by mutableStateOf(
        cache.coinStatus.value.inLoyaltyScheme
    )
        private set

    val manualReviewNeeded = cache.userProfile.manualReviewNeeded

    val canTopUp = cache.brand.topup
    /**
     * Withdraw and send/ask each need both the brand flag and the country check. A user with no
     * profile country passes the country check.
     */
    val canWithdraw = cache.brand.withdraw && isWithdrawEnabledForUserCountry()
    val canTransfer = cache.brand.send_ask && isSendAskEnabledForUserCountry()

    // FAB flag (Firebase)
    private val fabFirebaseEnabled = FirebaseRemoteConfigUtil.boolean("fab_enabled")

    // Corporate FAB flag (Firebase)
    private val fabFirebaseCorporateEnabled = FirebaseRemoteConfigUtil.boolean("fab_enabled_corporate")

    // check FAB flags and user profile
    val fabEnabled = if (!corporateCustomer) {
        (canTopUp || canWithdraw || canTransfer) && fabFirebaseEnabled
    } else {
        (canTopUp || canWithdraw || canTransfer) && fabFirebaseEnabled && fabFirebaseCorporateEnabled
    }

    /**
     * A remote-config list of countries, read once at construction and used by
     * checkIfCountryIsWhitelisted.
     */
    private val isOldOrderFlowWhitelistedCountry = FirebaseRemoteConfigUtil.getOldOrderFlowWhitelistCountries()

    var requiresIdVerification = cache.userProfile.requiresIdVerification

    /**
     * Unlike showIdVerifyCard, this uses requiresIxrerex instead of requiresIdVerification and
     * ignores the pending-funds card.
     */
    var shouldShowIdVerify by mutableStateOf(
        (cache.userProfile.requiresIxrerex || cache.userProfile.manualReviewNeeded)
    )
        private set

    var addressVerificationInProgress by mutableStateOf(
        cache.userProfile.addressVerificationInProgressHighRisk
    )
        private set

    /**
     * showCard is a getter, so it is evaluated here during construction. A country listed in the
     * state restriction config may run the date-of-birth check at this point.
     */
    var showOrderCard by mutableStateOf(
        showCard && cache.userProfile.cardAddressVerificationSubmittedNotVerified && !hasCard
    )
        private set

    /**
     * A null pvrDetails counts as zero transactions, so the on-hold card stays hidden.
     */
    var showPVROnHold by mutableStateOf(
        (cache.pvrDetails?.numberOfTransactions
            ?: 0) > 0
    )
        private set

    var pvrDetails by mutableStateOf(
        cache.pvrDetails
    )
        private set

    var showBillPayments by mutableStateOf(
        FirebaseRemoteConfigUtil.boolean("show_bill_payments")
    )
        private set

    /**
     * Passes the raw profile country, without the locale fallback that userCountry applies.
     */
    val voucherStoreLocatorURL = FirebaseRemoteConfigUtil.getVoucherStoreLocatorURL(cache.userProfile.address.country)

    /**
     * News is filtered in a coroutine because dismissed IDs come from a suspending preference
     * read, so news starts empty and fills in shortly after. The pendingTransactions collection
     * lasts as long as viewModelScope, so the pending request card updates without a manual
     * refresh.
     */
    init {
        viewModelScope.launch {
            news = cache.newsItems.value?.filter {
                !getDismissedNewsIds().contains(it.id.toString())
            } ?: emptyList()
        }
        transactions = cache.completedTransactions.toList().take(5)
        updateShowRingPromotion()
        viewModelScope.launch {
            cache.pendingTransactions.collect { updatePendingTransactions(it) }
        }
        _uiState.update {
            it.copy(verificationState = VerificationState.fromCache(cache))
        }
    }

    /**
     * True when at least one offer has not yet expired; a null offer list gives false.
     * Re-evaluated on every read.
     */
    val hasOffers: Boolean
        get() = cache.offers.value?.any { offer ->
            offer.expiryDate > Clock.System.now()
        } ?: false

    /**
     * first() takes the currently stored set once instead of observing later changes.
     */
    private suspend fun getDismissedNewsIds(): Set<String> {
        return preferencesService.getStringSet(PreferencesService.Key.DISMISSED_NEWS_IDS_SET).first()
    }

    /**
     * The item leaves the screen immediately and is also removed from the cached list. Only
     * non-recurring items are persisted, so a recurring item returns only when the cached news
     * list is reloaded.
     */
    fun dismissNewsItem(news: News) {
        this.news = this.news.filter { it.id != news.id }
        if (!news.recurring) {
            saveDismissNewsItem(news.id.toString())
        }
        cache.newsItems.value?.remove(news)
    }

    /**
     * A read-modify-write of the whole set. An ID already present causes no write.
     */
    private fun saveDismissNewsItem(newsId: String) {
        viewModelScope.launch {
            val mutableIds = getDismissedNewsIds().toMutableSet()
            if (!mutableIds.contains(newsId)) {
                mutableIds.add(newsId)
                preferencesService.setStringSet(
                    PreferencesService.Key.DISMISSED_NEWS_IDS_SET,
                    mutableIds
                )
            }
        }
    }

    /**
     * The free ring promotion shows only for upsell status "CAN_OFFER" and only when the saved
     * flag says it has not been shown. A null party info counts as no offer.
     */
    private fun updateShowRingPromotion() {
        val upsellOfferStatus = cache.partyInfo?.upsellOfferStatus ?: ""
        showFreeRingPromotion =
            upsellOfferStatus == "CAN_OFFER" && !promotionalRingShown
    }

    /**
     * Recomputes nearly every observable field from the cache. News is still refreshed
     * asynchronously and may land after the rest.
     */
    private fun updateFromCache() {
        //update news
        viewModelScope.launch {
            news = cache.newsItems.value?.filter {
                !getDismissedNewsIds().contains(it.id.toString())
            } ?: emptyList()
        }

        //update balances
        transactions = cache.completedTransactions.toList().take(5)
        updateShowRingPromotion()
        balance = cache.balance
        formattedBalance = cache.formattedBalance
        nonGamingBalance = cache.formattedNonGamingBalance
        showNonGamingBalance = cache.countries.gamingBalanceCountries?.contains(userCountry) == true &&
            cache.nonGamingBalance > BigDecimal.ZERO
        // This reads showPendingFundsCard before that field is updated further down. It therefore
        // uses the pending-funds value from before this refresh.
        showIdVerifyCard =
            (cache.userProfile.requiresIdVerification || cache.userProfile.manualReviewNeeded) && !showPendingFundsCard

        requiresAddressVerification =
            cache.userProfile.requiresAddressVerificationHighRisk
        requiresIdAndAddressVerification =
            cache.userProfile.requiresIdAndAddressVerification
        requiresAddressVerificationLessCriteria =
            cache.userProfile.requiresAddressVerificationHighRiskLessCriteria
        shouldNotChangeAddressInOrderFlow =
            cache.userProfile.shouldNotChangeAddressInOrderFlow

        showPendingFundsCard = cache.pendingLimitAvailabilityTransactions.isNotEmpty()

        updatePendingTransactions(cache.pendingTransactions.value)

        shouldShowIdVerify = cache.userProfile.requiresIxrerex || cache.userProfile.manualReviewNeeded
        addressVerificationInProgress = cache.userProfile.addressVerificationInProgressHighRisk

        showOrderCard =
            showCard && cache.userProfile.cardAddressVerificationSubmittedNotVerified && !hasCard

        showPVROnHold = (cache.pvrDetails?.numberOfTransactions ?: 0) > 0
        pvrDetails = cache.pvrDetails

        // update bill payments
        updateBillPayments()
    }

    /**
     * Takes the list as a parameter so both the flow collector in init and updateFromCache can
     * feed it. The sum and count always describe the same list.
     */
    private fun updatePendingTransactions(pendingTransactions: List<Transaction>) {
        showPendingRequestCard = pendingTransactions.isNotEmpty()

        pendingTransactionsSum = Formatter.getFormattedAmount(
            cache.currency.name, pendingTransactions.map { it.amount }.sum()
        )

        pendingTransactionCount = pendingTransactions.size
    }

    // Cache checks
    val showCard: Boolean
        get() {
            // The card entry needs the remote flag and either brand card support in a card or
            // virtual-card country, or an existing card. In a country whose state is on the
            // restriction list, the user must also be at least 19. For example, with a listed
            // state and age 18 the result is false even for an existing cardholder.
            val flag = FirebaseRemoteConfigUtil.boolean("cards_enabled")
            val country = cache.userProfile.address.country
            val state = cache.userProfile.address.state
            val brandCard = cache.brand.card
            val cardsCountry = cache.countries.cardCountries.contains(country)
            val virtualCardsCountry = cache.countries.virtualCardCountries?.let {
                it.contains(country)
            } ?: false
            val isCountryWithStateRestriction = isStateInCountry(
                country, state ?: "",
                FirebaseRemoteConfigUtil.fetchHideCardWearablesQLByState()
            )
            return flag &&
                ((brandCard && (cardsCountry || virtualCardsCountry)) || hasCard) &&
                (isCountryWithStateRestriction && isUserOlderThan19() || !isCountryWithStateRestriction)
        }

    val showWearables: Boolean
        get() {
            // Same shape as showCard, but it uses the FOB brand flag, the device country list and
            // any ordered FOB. The same state restriction and age rule apply.
            val country = cache.userProfile.address.country
            val state = cache.userProfile.address.state

            val brandFOB = cache.brand.fob
            val deviceCountry = cache.countries.deviceCountries.contains(country)
            val deviceOrdered = cache.cards.value?.any {
                it.cardType == "FOB"
            } ?: false

            val isCountryWithStateRestriction = isStateInCountry(
                country, state ?: "",
                FirebaseRemoteConfigUtil.fetchHideCardWearablesQLByState()
            )

            return FirebaseRemoteConfigUtil.boolean("wearables_enabled") &&
                (brandFOB && deviceCountry || deviceOrdered) &&
                (isCountryWithStateRestriction && isUserOlderThan19() || !isCountryWithStateRestriction)
        }

    private fun findStateConfigByCountry(
        country: String, stateConfigs: List<FirebaseRemoteConfigUtil.StateConfig>
    ): FirebaseRemoteConfigUtil.StateConfig? {
        // Returns the first config whose country matches exactly, or null when none does.
        return stateConfigs.find { config -> config.country == country }
    }

    // Checks whether send/ask is available in the user's country (allowed when no country is set)
    private fun isSendAskEnabledForUserCountry(): Boolean {
        // With a country set, a null sendAsk country list blocks the feature. With no country set,
        // the feature is allowed.
        if (!cache.userProfile.address.country.isNullOrEmpty()) {
            return cache.countries.sendAskCountries?.contains(cache.userProfile.address.country) ?: false
        }
        return true
    }

    // Checks whether withdraw is available in the user's country (allowed when no country is set)
    private fun isWithdrawEnabledForUserCountry(): Boolean {
        if (!cache.userProfile.address.country.isNullOrEmpty()) {
            return cache.countries.withdrawCountries?.contains(cache.userProfile.address.country) ?: false
        }
        return true
    }

    // Function to check if the state is present in the given country
    private fun isStateInCountry(
        country: String, state: String,
        stateConfigs: List<FirebaseRemoteConfigUtil.StateConfig>
    ): Boolean {
        // No config for the country, or a null state list, gives false. Callers treat that as
        // unrestricted, so the age check is skipped.
        return findStateConfigByCountry(country, stateConfigs)?.states?.contains(state) ?: false
    }

    /**
     * Parses the birth date as yyyy-MM-dd in UTC. The age is the calendar-year difference, minus
     * one when today's day-of-year is earlier than the birth day-of-year. For example, a user
     * whose birth year is 19 years back but whose birthday is later in the year counts as 18 and
     * gets false. An empty or unparseable date also gives false.
     */
    private fun isUserOlderThan19(): Boolean {
        val dateOfBirthStr = cache.userProfile.dateOfBirth
        if (dateOfBirthStr.isNotEmpty()) {
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.UK)
            sdf.timeZone = TimeZone.getTimeZone("UTC")
            try {
                val dob = sdf.parse(dateOfBirthStr)
                dob?.let {

                    val tempNow = Calendar.getInstance()
                    val tempDob = Calendar.getInstance()
                    tempDob.time = it
                    var age = tempNow.get(Calendar.YEAR) - tempDob.get(Calendar.YEAR)

                    if (tempNow.get(Calendar.DAY_OF_YEAR) < tempDob.get(Calendar.DAY_OF_YEAR)) {
                        age--
                    }

                    return age >= 19
                } ?: run {
                    return false
                }
            } catch (e: Exception) {
                return false
            }
        }
        return false
    }

    /**
     * Runs the request on the IO scheduler and stores the whole IBAN response in the cache as a
     * side effect of map. A null status is reported as "ERR".
     */
    fun getIbanInfo(): Single<String> {
        return walletApi.getVirtualIban().subscribeOn(Schedulers.io())
            .map {
                cache.virtualIban = it
                it.status ?: "ERR"
            }
    }

    /**
     * An IBAN whose status is "CLOSED_PERMANENTLY" in any letter case hides the entry even when
     * the flag and country allow it.
     */
    val showIban: Boolean
        get() = FirebaseRemoteConfigUtil.boolean("virtual_iban_enabled") &&
            FirebaseRemoteConfigUtil.ibanCountries().contains(cache.userProfile.address.country) &&
            !isCorporateUser() && cache.virtualIban.status?.uppercase() != "CLOSED_PERMANENTLY"

    /**
     * Shows top-up only when the balance is below the per-currency limit from remote config and
     * the user is not corporate.
     */
    val showTopUp: Boolean
        get() = (cache.balance) < FirebaseRemoteConfigUtil.topUpQuickLinksLimits(
            cache.currency.name
        ) && !corporateCustomer

    // Initial of the first name followed by the last name
    val userShortName: String
        get() = (if (cache.userProfile.firstName.isNotEmpty()) cache.userProfile.firstName.substring(0, 1) + " " else "") +
            cache.userProfile.lastName

    /**
     * The inverse of profileIsNotBlocked, so it is true only for a profile that is blocked.
     */
    val orderWearableLessCriteria: Boolean
        get() = !cache.userProfile.profileIsNotBlocked

    fun isCorporateUser(): Boolean {
        return cache.userFlags.value?.corporateCustomer == true
    }

    /**
     * Updates both the flag and the stored physical card from the current card list, using the
     * first physical card found.
     */
    fun refreshShowCardOrdered() {
        val hasPhysicalCard = cache.cards.value?.any { it.cardType == "PHYSICAL" } ?: false
        val physicalCard = cache.cards.value?.find { it.cardType == "PHYSICAL" }

        this.showCardOrdered = hasPhysicalCard &&
            physicalCard?.isUserActivationPending ?: false

        this.firstPhysicalCard = physicalCard
    }

    /**
     * Without a session token this fails at once, before anything starts. Otherwise bill payments
     * are refreshed on a separate IO coroutine that runs in parallel with the Rx refreshes and is
     * not tied to viewModelScope.
     */
    fun refreshCache(): Completable {
        if (cache.sessionToken == null) {
            return Completable.error(UnauthorisedException())
        }

        CoroutineScope(Dispatchers.IO)
            .launch {
                cacheRefresher.refreshBillPayments()
                updateFromCache()
            }

        // zip waits for all nine refreshes and discards their values. updateFromCache runs only
        // when every one succeeds; any single failure fails the returned Completable.
        return Single.zip(
            cacheRefresher.refreshTaxResidency,
            cacheRefresher.refreshNotifications,
            cacheRefresher.refreshUserDetails,
            cacheRefresher.refreshPaymentApprovalRequests,
            cacheRefresher.refreshUserProfileNotLazy(),
            cacheRefresher.refreshIxrerexIdVerificationStatus,
            cacheRefresher.refreshCoinStatus,
            cacheRefresher.refreshCoinStatement,
            cacheRefresher.refreshPVRDetails,
        ) { _, _, _, _, _, _, _, _, _ -> true }
            .map { updateFromCache() }
            .ignoreElement()
    }

    /**
     * Updates state immediately from the current cache, then again after bill payments refresh and
     * again after the profile refresh. The screen may therefore recompose up to three times.
     */
    fun refreshCacheNotLazy(): Completable {
        if (cache.sessionToken == null) {
            return Completable.error(UnauthorisedException())
        }
        viewModelScope.launch {
            cacheRefresher.refreshBillPayments()
            updateFromCache()
        }

        updateFromCache()

        return cacheRefresher.refreshUserProfileNotLazy()
            .doOnSuccess { updateFromCache() }
            .ignoreElement()
            .doOnComplete {
                Log.d("RefreshCache", "refreshCache completed")
            }
            .doOnError { Log.e("RefreshCache", "refreshCache error", it) }
    }

    fun checkIfCountryIsWhitelisted(): Boolean {
        return isOldOrderFlowWhitelistedCountry.contains(cache.userProfile.address.country)
    }

    /**
     * Approval counts as successful only when the response body reports success. On failure
     * nothing is refreshed, and the second callback argument is true only for the
     * insufficient-balance error code.
     */
    fun confirmBillPayment(id: Int, onComplete: (success: Boolean, insufficientBalance: Boolean) -> Unit) {
        viewModelScope.launch {
            val result = billPaymentsService.approveBillPayment(
                ApproveRejectBillPaymentReq(id)
            )
            if (result.body()?.success == true) {
                cacheRefresher.refreshBillPayments()
                updateFromCache()
                onComplete(true, false)
            } else {
                onComplete(
                    false,
                    result.body()?.errorCode == ApiError.INSUFFICIENT_BALANCE.toString()
                )
            }
        }
    }

    /**
     * The rejection result is not inspected. Bill payments are always refreshed and onComplete
     * always runs afterwards.
     */
    fun rejectBillPayment(id: Int, onComplete: () -> Unit) {
        viewModelScope.launch {
            billPaymentsService.rejectBillPayment(
                ApproveRejectBillPaymentReq(id)
            )
            cacheRefresher.refreshBillPayments()
            updateFromCache()
            onComplete()
        }
    }

    /**
     * Recomputes every bill payment field from the same cache.billPayments list, including the
     * formatted value of the first payment awaiting approval.
     */
    fun updateBillPayments() {
        pendingBillPayment = cache.billPayments.find {
            it.isPendingApproval
        }
        showPendingBillPayment = cache.billPayments.any {
            it.isPendingApproval || it.isCaptureProcessing
        }
        billPaymentsPendingReservation = cache.billPayments.any {
            it.isReservationProcessing
        }
        isProcessingBillPayment = cache.billPayments.any {
            it.isCaptureProcessing
        }
        pendingBillPaymentValue = pendingBillPaymentFormattedValue
    }
}

/**
 * Starts from BigDecimal.ZERO, so an empty iterable sums to zero. Each addition follows
 * BigDecimal.add, which keeps the larger scale of its operands.
 */
fun Iterable<BigDecimal>.sum(): BigDecimal {
    var sum: BigDecimal = BigDecimal.ZERO
    for (element in this) {
        sum += element
    }
    return sum
}
