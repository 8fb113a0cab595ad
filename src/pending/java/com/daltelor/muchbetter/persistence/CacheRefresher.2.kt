package com.daltelor.muchbetter.persistence

import com.daltelor.muchbetter.api.UnauthorisedException
import com.daltelor.muchbetter.api.auth.AppNotification
import com.daltelor.muchbetter.api.auth.AuthService
import com.daltelor.muchbetter.api.coins.CoinsReportData
import com.daltelor.muchbetter.api.coins.CoinsService
import com.daltelor.muchbetter.api.coins.CoinsStatus
import com.daltelor.muchbetter.api.config.ConfigService
import com.daltelor.muchbetter.api.config.model.Brand
import com.daltelor.muchbetter.api.config.model.Countries
import com.daltelor.muchbetter.api.config.model.News
import com.daltelor.muchbetter.api.config.model.PaymentMethodNews
import com.daltelor.muchbetter.api.config.model.Version
import com.daltelor.muchbetter.api.marketing.MarketingService
import com.daltelor.muchbetter.api.wallet.BillPaymentsService
import com.daltelor.muchbetter.api.wallet.WalletService
import com.daltelor.muchbetter.api.wallet.model.BankAccount
import com.daltelor.muchbetter.api.wallet.model.BillPayment
import com.daltelor.muchbetter.api.wallet.model.Card
import com.daltelor.muchbetter.api.wallet.model.CardDesign
import com.daltelor.muchbetter.api.wallet.model.CardDesigns
import com.daltelor.muchbetter.api.wallet.model.IxrerexStatus
import com.daltelor.muchbetter.api.wallet.model.LimitResult
import com.daltelor.muchbetter.api.wallet.model.LoadMethod
import com.daltelor.muchbetter.api.wallet.model.MarketingPrefs
import com.daltelor.muchbetter.api.wallet.model.PVRDetails
import com.daltelor.muchbetter.api.wallet.model.PartyDetails
import com.daltelor.muchbetter.api.wallet.model.PaymentApprovalRequests
import com.daltelor.muchbetter.api.wallet.model.TaxResidencyList
import com.daltelor.muchbetter.api.wallet.model.TermsOfUse
import com.daltelor.muchbetter.api.wallet.model.TermsOfUseRequest
import com.daltelor.muchbetter.api.wallet.model.UserProfile
import com.daltelor.muchbetter.model.Offer
import com.daltelor.muchbetter.util.CurrencyHelper
import com.daltelor.muchbetter.util.FirebaseRemoteConfigUtil

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

import java.math.BigDecimal

import retrofit2.adapter.rxjava3.Result

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.rxSingle
import kotlinx.coroutines.withContext

class CacheRefresher(
    private val walletApi: WalletService,
    authApi: AuthService,
    configApi: ConfigService,
    marketingApi: MarketingService,
    private val coinsService: CoinsService,
    private val billPaymentsService: BillPaymentsService,
    private val cache: Cache,
    private val preferencesService: PreferencesService
) {

    private val coroutineScope = CoroutineScope(Dispatchers.IO)

    private fun checkSession() {
        if (cache.sessionToken == null) {
            throw UnauthorisedException()
        }
    }

    /**
     * Lazy: checkSession() runs once, on first access. If it throws, the next access tries again.
     * Once built, every subscriber gets this same Single, so later subscribes make the call again
     * without rechecking the session.
     */
    val refreshUserDetails: Single<PartyDetails> by lazy {
        checkSession()

        walletApi.getPartyDetails()
            .subscribeOn(Schedulers.io())
            .doOnSuccess {
                updateUserDetails(it)
            }
    }

    val refreshUserProfile: Single<UserProfile> by lazy {
        checkSession()

        walletApi.getUserProfile()
            .subscribeOn(Schedulers.io())
            .doOnSuccess {
                updateProfile(it)
            }
    }

    val refreshCards: Single<List<Card>> by lazy {
        checkSession()

        walletApi.getCards()
            .subscribeOn(Schedulers.io())
            .map { cards -> cards.cards }
            .onErrorReturn { emptyList() }
    }

    val refreshVirtualIban: Single<String> by lazy {
        checkSession()
        walletApi.getVirtualIban()
            .subscribeOn(Schedulers.io())
            .map { it.iban }
    }

    val refreshCardDesigns: Single<List<CardDesign>> by lazy {
        checkSession()

        // Country and currency are read once, when first accessed. Later changes to the cache do
        // not reach this request.
        walletApi.getCardDesigns(cache.userProfile.address.country, cache.currency.name)
            .subscribeOn(Schedulers.io())
            .onErrorReturn { CardDesigns(emptyList()) }
            .map { it.cardDesigns }

    }

    val refreshLimits: Single<List<LimitResult>> by lazy {
        checkSession()

        walletApi.getLimits()
            .subscribeOn(Schedulers.io())
            .map { it.limits }
            .doOnSuccess {
            }
    }

    val refreshBankAccounts: Single<List<BankAccount>> by lazy {
        checkSession()

        walletApi.getBankAccounts()
            .subscribeOn(Schedulers.io())
            .doOnSuccess {
            }
    }

    val refreshLoadMethods: Single<LoadMethod> by lazy {
        checkSession()

        walletApi.getLoadMethods()
            .subscribeOn(Schedulers.io())
            .doOnSuccess {

            }
            .doOnError {
            }
    }

    val refreshWithdrawMethods: Single<LoadMethod> by lazy {
        checkSession()

        walletApi.getWithdrawMethods()
            .subscribeOn(Schedulers.io())
            .doOnSuccess {

            }
    }

    val refreshTaxResidency: Single<TaxResidencyList> by lazy {
        checkSession()

        walletApi.getTaxResidency()
            .subscribeOn(Schedulers.io())
            .doOnSuccess {

            }
    }


    val refreshIxrerexIdVerificationStatus: Single<Result<IxrerexStatus>> by lazy {
        checkSession()

        walletApi.getIxrerexIdVerificationStatus()
            .subscribeOn(Schedulers.io())
            .doOnSuccess {

            }
    }


    val refreshPaymentApprovalRequests: Single<PaymentApprovalRequests> by lazy {
        checkSession()

        walletApi.getPaymentApprovalRequests()
            .subscribeOn(Schedulers.io())
            .map { paymentApprovalRequests ->
                paymentApprovalRequests
            }

    }

    val refreshNotifications: Single<List<AppNotification>> by lazy {
        checkSession()

        authApi.getNotifications()
            .subscribeOn(Schedulers.io())
            .onErrorReturn { emptyList() }
            .doOnSuccess {
            }
    }

    /**
     * No session check, so this works before login.
     */
    val refreshCountries: Single<Countries> by lazy {
        configApi.getCountries()
            .subscribeOn(Schedulers.io())
            .doOnSuccess {
            }
    }

    // Coins are only fetched when gamification is enabled remotely; otherwise an empty status is cached
    val refreshCoinStatus: Single<CoinsStatus> by lazy {
        // The flag is read once, when first accessed. Flipping it later has no effect on this
        // Single.
        if (FirebaseRemoteConfigUtil.boolean("coins_gamification_enabled")) {
            rxSingle(Dispatchers.IO) {
                coinsService.getCoinsStatus(cache.currency.name, FirebaseRemoteConfigUtil.supportedLanguage)
                    .body() ?: CoinsStatus(false)
            }
                .doOnSuccess {
                    cache.coinStatus.value = it
                }
                .onErrorReturn {
                    // On failure the cache is reset too, so stale coin data is not shown.
                    cache.coinStatus.value = CoinsStatus(false)
                    CoinsStatus(false)
                }
        } else {
            // This runs at first access, not on subscribe. The cache is written even if nothing
            // subscribes.
            cache.coinStatus.value = CoinsStatus(false)

            Single.just(CoinsStatus(false))
        }
    }

    val refreshCoinStatement: Single<CoinsReportData> by lazy {
        if (FirebaseRemoteConfigUtil.boolean("coins_gamification_enabled")) {
            rxSingle(Dispatchers.IO) {
                coinsService.getCoinsReport(cache.currency.name, FirebaseRemoteConfigUtil.supportedLanguage)
                    .body() ?: CoinsReportData(emptyList())
            }
                .doOnSuccess {
                    cache.coinsReportData.value = it
                }
                .onErrorReturn { CoinsReportData(emptyList()) }
        } else {
            cache.coinsReportData.value = CoinsReportData(emptyList())

            Single.just(CoinsReportData(emptyList()))
        }
    }

    suspend fun refreshCoinStatement() {
        withContext(Dispatchers.IO) {
            // The flag is read again on each call. Network exceptions reach the caller.
            if (!FirebaseRemoteConfigUtil.boolean("coins_gamification_enabled")) {
                cache.coinsReportData.value = CoinsReportData(emptyList())
                return@withContext
            }
            cache.coinsReportData.value =
                coinsService.getCoinsReport(cache.currency.name, FirebaseRemoteConfigUtil.supportedLanguage)
                    .body() ?: CoinsReportData(emptyList())
        }
    }

    suspend fun refreshCoinStatus() {
        withContext(Dispatchers.IO) {
            if (!FirebaseRemoteConfigUtil.boolean("coins_gamification_enabled")) {
                cache.coinStatus.value = CoinsStatus(false)
                return@withContext
            }
            cache.coinStatus.value =
                coinsService.getCoinsStatus(cache.currency.name, FirebaseRemoteConfigUtil.supportedLanguage)
                    .body() ?: CoinsStatus(false)
        }
    }


    val refreshVersion: Single<Version> by lazy {
        configApi.getVersions()
            .subscribeOn(Schedulers.io())
            .onErrorReturn { emptyList() }
            .map { versions -> versions.first() }
            .doOnSuccess {

            }
    }

    val refreshLoadMethodNews: Single<List<PaymentMethodNews>> by lazy {
        configApi.getLoadMethodNews(FirebaseRemoteConfigUtil.supportedLanguage)
            .subscribeOn(Schedulers.io())
            .onErrorReturn { emptyList() }
            .doOnSuccess {

            }
    }

    val refreshWithdrawMethodNews: Single<List<PaymentMethodNews>> by lazy {
        configApi.getWithdrawMethodNews(FirebaseRemoteConfigUtil.supportedLanguage)
            .subscribeOn(Schedulers.io())
            .onErrorReturn { emptyList() }
            .doOnSuccess {
            }
    }

    val refreshNews: Single<List<News>> by lazy {
        configApi.getNews()
            .subscribeOn(Schedulers.io())
            .onErrorReturn { emptyList() }
            .doOnSuccess {
            }
    }

    val refreshIxrerexIntroMessage: Single<Unit> by lazy {
        configApi.getIxrerexIntroMessage()
            .subscribeOn(Schedulers.io())
            .onErrorReturn { emptyList() }
            .map {

            }
    }

    val refreshBrand: Single<Brand> by lazy {
        configApi.getBrand()
            .subscribeOn(Schedulers.io())
            .doOnSuccess { brand ->
            }
    }

    val refreshOffers: Single<List<Offer>> by lazy {
        Single.just(emptyList<Offer>())
            .flatMap { response ->
                Single.just(emptyList<Offer>())
            }
            .flatMap { offers ->
                Single.just(offers)
            }
            .subscribeOn(Schedulers.io())
            .onErrorReturn { emptyList() }
            .doOnSuccess {

            }
    }

    val refreshPVRDetails: Single<PVRDetails> by lazy {
        walletApi.getPVRDetails()
            .subscribeOn(Schedulers.io())
            .doOnSuccess {
            }
            .onErrorReturn {
                // A placeholder is returned on failure, so subscribers never get an error.
                PVRDetails(0, "", null, null, "")
            }
    }

    val refreshBillPayments: Single<List<BillPayment>> by lazy {
        rxSingle(Dispatchers.IO) {
            billPaymentsService.getBillPayments().body() ?: emptyList()
        }
            .doOnSuccess {
                // Only a successful call updates the cache. Errors return empty but keep the
                // previous bill payments.
                cache.billPayments = it
            }
            .onErrorReturn { emptyList() }
    }

    private fun updateProfile(userProfile: UserProfile) {
        cache.userProfile = userProfile

        if (userProfile.isEmpty()) {
            // An empty profile stores its date of birth as "" rather than whatever the server
            // sent.
            cache.userProfile.dateOfBirth = ""
        }

        // These writes are launched and not awaited, so the stored values may lag behind the
        // cache.
        coroutineScope.launch {
            preferencesService.setString(
                PreferencesService.Key.USER_FIRST_NAME,
                userProfile.firstName
            )
            preferencesService.setString(
                PreferencesService.Key.USER_DOB,
                userProfile.dateOfBirth
            )
        }
    }

    suspend fun refreshBillPayments() {
        // Exceptions from the call reach the caller. A missing body clears the cached list.
        cache.billPayments = billPaymentsService.getBillPayments().body() ?: emptyList()
    }

    /**
     * Builds a new chain and checks the session on every call, unlike the lazy refreshUserProfile.
     */
    fun refreshUserProfileNotLazy(): Single<UserProfile> {
        checkSession()

        return walletApi.getUserProfile()
            .subscribeOn(Schedulers.io())
            .doOnSuccess {
                updateProfile(it)
            }
    }

    fun updateMarketingPreferences(marketingPrefs: MarketingPrefs) =
        walletApi.updateMarketingPreferences(marketingPrefs)
            .subscribeOn(Schedulers.io())            .doOnSuccess {
                updateProfile(it)
            }

    fun updateTermsOfUse(isAccepted: Boolean) =

        walletApi.updateTermsOfUse(TermsOfUseRequest(TermsOfUse(isAccepted)))
            .subscribeOn(Schedulers.io())
            .doOnSuccess {
                updateProfile(it)
            }

    fun updateUserDetails(partyDetails: PartyDetails) {
        // Cleared first so the list holds only this response's completed transactions.
        cache.completedTransactions.clear()

        cache.completedTransactions.addAll(partyDetails.transactions.completedTransactions.members)
        cache.pendingTransactions.value = partyDetails.transactions.pendingTransactions.members

        cache.pendingLimitAvailabilityTransactions.clear()
        cache.pendingLimitAvailabilityTransactions.addAll(partyDetails.pendingLimitAvailabilityTransactions)

        if (partyDetails.accounts.isNotEmpty()) {

            // Only the first account sets currency and balances. Any others are ignored.
            val account = partyDetails.accounts.first()
            cache.currency = account.currency
            cache.balance = account.availableBalance
            // With no gambling purpose, the whole balance counts as gaming, making non-gaming
            // zero. Example: balance 100 with gambling 30 gives non-gaming 70; with no gambling
            // part it gives 0.
            cache.gamingBalance = account.purpose?.gambling?.availableBalance ?: cache.balance
            cache.nonGamingBalance = cache.balance.subtract(cache.gamingBalance)

        } else {
            // Without an account, derive the currency from the stored phone number
            coroutineScope.launch {
                val phone = preferencesService.getString(PreferencesService.Key.PHONE_NUMBER).first()

                if (!phone.isEmpty()) {
                    cache.currency = CurrencyHelper.getFor(phone)
                }
            }

            cache.balance = BigDecimal.ZERO
            cache.gamingBalance = BigDecimal.ZERO
            cache.nonGamingBalance = BigDecimal.ZERO

            cache.pendingTransactions.value = emptyList()

            cache.completedTransactions.clear()
        }

        // Stored as a string copy of the id. It is set even when there are no accounts.
        cache.partyId = partyDetails.partyInfo.partyId.toString()

        cache.partyInfo = partyDetails.partyInfo
        // Pushed to subscribers of userFlags on every refresh, even if the flags are unchanged.
        cache.userFlags.onNext(partyDetails.flags)
    }

    fun updateUserProfile(userProfile: UserProfile): Single<UserProfile> {
        return walletApi.updateUserProfile(userProfile)
            .subscribeOn(Schedulers.io())
            .doOnSuccess {
                updateProfile(it)
            }
    }
}
