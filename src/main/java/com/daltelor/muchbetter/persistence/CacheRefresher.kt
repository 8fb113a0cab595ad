/*
 * Keeps the in-memory Cache in step with the wallet, auth, config, marketing, coins and
 * bill-payment services. Most refreshes are lazy RxJava Singles built once, on first read. Each
 * runs its request on the IO scheduler and hands the result to a small nested Consumer or Function
 * that writes it into cache, and many turn errors into an empty fallback. Account-scoped refreshes
 * call checkSession when they are built, while config refreshes do not. updateProfile and
 * updateUserDetails are the shared write paths for profile and party data, and both launch
 * background coroutines on coroutineScope for preference reads or writes that callers never wait
 * for.
 */
package com.daltelor.muchbetter.persistence

import com.daltelor.muchbetter.api.auth.AppNotification
import com.daltelor.muchbetter.api.config.ConfigService
import com.daltelor.muchbetter.api.config.model.CardSegmentation
import com.daltelor.muchbetter.api.config.model.CashDusterOffer
import com.daltelor.muchbetter.api.config.model.News
import com.daltelor.muchbetter.api.config.model.PaymentMethodNews
import com.daltelor.muchbetter.api.config.model.Version
import com.daltelor.muchbetter.api.marketing.MarketingService
import com.daltelor.muchbetter.api.marketing.OfferDataResult
import com.daltelor.muchbetter.api.wallet.model.LoadMethod
import com.daltelor.muchbetter.api.wallet.model.PVRDetails
import com.daltelor.muchbetter.api.wallet.model.PartyDetails
import com.daltelor.muchbetter.api.wallet.model.PaymentApprovalRequests
import com.daltelor.muchbetter.api.wallet.model.TaxResidencyList
import com.daltelor.muchbetter.api.wallet.model.UserProfile
import com.daltelor.muchbetter.domain.iban.IbanVirtualData
import com.daltelor.muchbetter.model.Offer
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import com.daltelor.muchbetter.api.UnauthorisedException
import com.daltelor.muchbetter.api.auth.AuthService
import com.daltelor.muchbetter.api.coins.CoinsReportData
import com.daltelor.muchbetter.api.coins.CoinsService
import com.daltelor.muchbetter.api.coins.CoinsStatus
import com.daltelor.muchbetter.api.config.model.Brand
import com.daltelor.muchbetter.api.config.model.Countries
import com.daltelor.muchbetter.api.wallet.BillPaymentsService
import com.daltelor.muchbetter.api.wallet.WalletService
import com.daltelor.muchbetter.api.wallet.model.BankAccount
import com.daltelor.muchbetter.api.wallet.model.BillPayment
import com.daltelor.muchbetter.api.wallet.model.Card
import com.daltelor.muchbetter.api.wallet.model.CardDesign
import com.daltelor.muchbetter.api.wallet.model.CardDesigns
import com.daltelor.muchbetter.api.wallet.model.IxrerexStatus
import com.daltelor.muchbetter.api.wallet.model.LimitResult
import com.daltelor.muchbetter.api.wallet.model.MarketingPrefs
import com.daltelor.muchbetter.api.wallet.model.TermsOfUse
import com.daltelor.muchbetter.api.wallet.model.TermsOfUseRequest
import com.daltelor.muchbetter.util.CurrencyHelper
import com.daltelor.muchbetter.util.FirebaseRemoteConfigUtil
import io.reactivex.rxjava3.schedulers.Schedulers
import java.math.BigDecimal
import retrofit2.adapter.rxjava3.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx3.rxSingle
import kotlinx.coroutines.withContext

/**
 * Performs cache refreshes.
 */
class CacheRefresher(
    private val walletApi: WalletService,
    authApi: AuthService,
    private val configApi: ConfigService,
    private val marketingApi: MarketingService,
    internal val coinsService: CoinsService,
    internal val billPaymentsService: BillPaymentsService,
    internal val cache: Cache,
    private val preferencesService: PreferencesService
) {

    /**
     * Hosts fire-and-forget preference reads and writes; nothing returned by this class waits for
     * or cancels the jobs launched here.
     */
    internal val coroutineScope = CoroutineScope(Dispatchers.IO)

    /**
     * Throws UnauthorisedException when no session token is cached. Inside a lazy property this
     * runs only on the first read; if it throws, the lazy value stays uninitialised and the next
     * read tries again.
     */
    private fun checkSession() {
        if (cache.sessionToken == null) {
            throw UnauthorisedException()
        }
    }

    /**
     * Built once and reused: every subscription repeats the party-details request, and each
     * success goes through updateUserDetails before it reaches the subscriber.
     */
    val refreshUserDetails: Single<PartyDetails> by lazy {
        checkSession()

        walletApi.getPartyDetails()
            .subscribeOn(Schedulers.io())
            .doOnSuccess {
                updateUserDetails(it)
            }
    }

    /**
     * Same pattern as refreshUserDetails; each fetched profile passes through updateProfile, so it
     * is cached before the subscriber sees it.
     */
    val refreshUserProfile: Single<UserProfile> by lazy {
        checkSession()

        walletApi.getUserProfile()
            .subscribeOn(Schedulers.io())
            .doOnSuccess {
                updateProfile(it)
            }
    }

    /**
     * Cards pass through CardsMapper, and any error, in the request or in the mapper, becomes an
     * empty list, so subscribers never see a failure here.
     */
    val refreshCards: Single<List<Card>> by lazy {
        checkSession()

        walletApi.getCards()
            .subscribeOn(Schedulers.io())
            .map(CardsMapper(this))
            .onErrorReturn { emptyList() }
    }

    val refreshVirtualIban: Single<String> by lazy {
        checkSession()
        walletApi.getVirtualIban()
            .subscribeOn(Schedulers.io())
            .map(VirtualIbanMapper(this))
    }

    val refreshCardDesigns: Single<List<CardDesign>> by lazy {
        checkSession()

        // Country and currency are read from cache once, when this property is first built, and
        // stay fixed for all later subscriptions. The error fallback sits before the mapper, so a
        // failed request still goes through CardDesignsResultMapper as an empty CardDesigns.
        walletApi.getCardDesigns(cache.userProfile.address.country, cache.currency.name)
            .subscribeOn(Schedulers.io())
            .onErrorReturn { CardDesigns(emptyList()) }
            .map(CardDesignsResultMapper(this))

    }

    val refreshLimits: Single<List<LimitResult>> by lazy {
        checkSession()

        // LimitsConsumer sees the full list from the server; only subscribers get the list after
        // MoneyInLimitsFilter.
        walletApi.getLimits()
            .subscribeOn(Schedulers.io())
            .doOnSuccess(LimitsConsumer(this))
            .map(MoneyInLimitsFilter)
    }

    val refreshBankAccounts: Single<List<BankAccount>> by lazy {
        // Bank accounts, load methods, withdraw methods and tax residency have no fallback: errors
        // reach subscribers, and because the consumer never runs, the cache keeps its old value.
        checkSession()

        walletApi.getBankAccounts()
            .subscribeOn(Schedulers.io())
            .doOnSuccess(BankAccountsConsumer(this))
    }

    val refreshLoadMethods: Single<LoadMethod> by lazy {
        checkSession()

        // LoadMethodErrorLogger only observes the error, which still reaches the subscriber.
        walletApi.getLoadMethods()
            .subscribeOn(Schedulers.io())
            .doOnSuccess(LoadMethodConsumer(this))
            .doOnError(LoadMethodErrorLogger)
    }

    val refreshWithdrawMethods: Single<LoadMethod> by lazy {
        checkSession()

        walletApi.getWithdrawMethods()
            .subscribeOn(Schedulers.io())
            .doOnSuccess(WithdrawMethodConsumer(this))
    }

    val refreshTaxResidency: Single<TaxResidencyList> by lazy {
        checkSession()

        walletApi.getTaxResidency()
            .subscribeOn(Schedulers.io())
            .doOnSuccess(TaxResidencyConsumer(this))
    }


    val refreshIxrerexIdVerificationStatus: Single<Result<IxrerexStatus>> by lazy {
        checkSession()

        walletApi.getIxrerexIdVerificationStatus()
            .subscribeOn(Schedulers.io())
            .doOnSuccess(IxrerexStatusConsumer(this))
    }


    val refreshPaymentApprovalRequests: Single<PaymentApprovalRequests> by lazy {
        checkSession()

        walletApi.getPaymentApprovalRequests()
            .subscribeOn(Schedulers.io())
            .map(PaymentApprovalRequestsMapper(this))

    }

    val refreshNotifications: Single<List<AppNotification>> by lazy {
        checkSession()

        // The empty fallback comes before the consumer, so a failed request also sets the cached
        // notifications to an empty list.
        authApi.getNotifications()
            .subscribeOn(Schedulers.io())
            .onErrorReturn { emptyList() }
            .doOnSuccess(NotificationsConsumer(this))
    }

    /**
     * Config data such as countries, version, news and brand needs no session, so these refreshes
     * skip checkSession.
     */
    val refreshCountries: Single<Countries> by lazy {
        configApi.getCountries()
            .subscribeOn(Schedulers.io())
            .doOnSuccess(CountriesConsumer(this))
    }

    // Coins are only fetched when gamification is enabled remotely; otherwise an empty status is cached
    val refreshCoinStatus: Single<CoinsStatus> by lazy {
        // The remote flag is read once, at first access. When it is off, cache.coinStatus is set
        // right then, during property initialisation, and every subscription just emits the same
        // disabled status.
        if (FirebaseRemoteConfigUtil.boolean("coins_gamification_enabled")) {
            rxSingle(Dispatchers.IO) {
                // A response without a body counts as disabled.
                coinsService.getCoinsStatus(cache.currency.name, FirebaseRemoteConfigUtil.getSupportedLanguage())
                    .body() ?: CoinsStatus(false)
            }
                .doOnSuccess {
                    cache.coinStatus.value = it
                }
                .onErrorReturn {
                    // Unlike the statement refresh below, a failure here also resets the cached
                    // status.
                    cache.coinStatus.value = CoinsStatus(false)
                    CoinsStatus(false)
                }
        } else {
            cache.coinStatus.value = CoinsStatus(false)

            Single.just(CoinsStatus(false))
        }
    }

    val refreshCoinStatement: Single<CoinsReportData> by lazy {
        if (FirebaseRemoteConfigUtil.boolean("coins_gamification_enabled")) {
            rxSingle(Dispatchers.IO) {
                coinsService.getCoinsReport(cache.currency.name, FirebaseRemoteConfigUtil.getSupportedLanguage())
                    .body() ?: CoinsReportData(emptyList())
            }
                .doOnSuccess {
                    // On failure the cached report is left as it was, and only the subscriber gets
                    // an empty report.
                    cache.coinsReportData.value = it
                }
                .onErrorReturn { CoinsReportData(emptyList()) }
        } else {
            cache.coinsReportData.value = CoinsReportData(emptyList())

            Single.just(CoinsReportData(emptyList()))
        }
    }

    /**
     * Suspending variant that checks the flag on every call and switches to the IO dispatcher.
     * Request exceptions are not caught and reach the caller.
     */
    suspend fun refreshCoinStatement() {
        withContext(Dispatchers.IO) {
            if (!FirebaseRemoteConfigUtil.boolean("coins_gamification_enabled")) {
                cache.coinsReportData.value = CoinsReportData(emptyList())
                return@withContext
            }
            cache.coinsReportData.value =
                coinsService.getCoinsReport(cache.currency.name, FirebaseRemoteConfigUtil.getSupportedLanguage())
                    .body() ?: CoinsReportData(emptyList())
        }
    }

    /**
     * Same as the suspending refreshCoinStatement, but for the status; a missing body caches a
     * disabled status.
     */
    suspend fun refreshCoinStatus() {
        withContext(Dispatchers.IO) {
            if (!FirebaseRemoteConfigUtil.boolean("coins_gamification_enabled")) {
                cache.coinStatus.value = CoinsStatus(false)
                return@withContext
            }
            cache.coinStatus.value =
                coinsService.getCoinsStatus(cache.currency.name, FirebaseRemoteConfigUtil.getSupportedLanguage())
                    .body() ?: CoinsStatus(false)
        }
    }


    val refreshVersion: Single<Version> by lazy {
        // A failed request becomes an empty list, which ClientVersionSelector turns into its
        // fallback Version, and VersionConsumer caches that fallback as well.
        configApi.getVersions()
            .subscribeOn(Schedulers.io())
            .onErrorReturn { emptyList() }
            .map(ClientVersionSelector)
            .doOnSuccess(VersionConsumer(this))
    }

    val refreshLoadMethodNews: Single<List<PaymentMethodNews>> by lazy {
        // The language is taken from remote config once, when this property is first built.
        configApi.getLoadMethodNews(FirebaseRemoteConfigUtil.getSupportedLanguage())
            .subscribeOn(Schedulers.io())
            .onErrorReturn { emptyList() }
            .doOnSuccess(PaymentMethodNewsConsumer(this))
    }

    val refreshWithdrawMethodNews: Single<List<PaymentMethodNews>> by lazy {
        configApi.getWithdrawMethodNews(FirebaseRemoteConfigUtil.getSupportedLanguage())
            .subscribeOn(Schedulers.io())
            .onErrorReturn { emptyList() }
            .doOnSuccess(WithdrawMethodNewsConsumer(this))
    }

    val refreshNews: Single<List<News>> by lazy {
        configApi.getNews()
            .subscribeOn(Schedulers.io())
            .onErrorReturn { emptyList() }
            .doOnSuccess(NewsConsumer(this))
    }

    /**
     * Emits Unit; whatever is stored is up to IxrerexIntroMessageSelector. Errors become an empty
     * list before the selector runs.
     */
    val refreshIxrerexIntroMessage: Single<Unit> by lazy {
        configApi.getIxrerexIntroMessage()
            .subscribeOn(Schedulers.io())
            .onErrorReturn { emptyList() }
            .map(IxrerexIntroMessageSelector(this))
    }

    val refreshBrand: Single<Brand> by lazy {
        configApi.getBrand()
            .subscribeOn(Schedulers.io())
            .doOnSuccess(BrandConsumer(this))
    }

    val refreshOffers: Single<List<Offer>> by lazy {
        // The empty seed list only starts the chain. OfferBalanceFetcher ignores it and fetches
        // available promotional balances when the brand has offers enabled, then
        // OffersCashDusterFetcher joins them with config offers. subscribeOn placed after the
        // flatMaps still moves the chain's subscription onto the IO scheduler. Any error becomes
        // an empty list, which OffersConsumer publishes.
        Single.just(emptyList<Offer>())
            .flatMap(OfferBalanceFetcher(this, marketingApi))
            .flatMap(OffersCashDusterFetcher(configApi, this))
            .subscribeOn(Schedulers.io())
            .onErrorReturn { emptyList() }
            .doOnSuccess(OffersConsumer(this))
    }

    val refreshPVRDetails: Single<PVRDetails> by lazy {
        // The consumer runs before the fallback, so on failure the fallback PVRDetails reaches the
        // subscriber while cache.pvrDetails keeps its previous value.
        walletApi.getPVRDetails()
            .subscribeOn(Schedulers.io())
            .doOnSuccess(PvrDetailsConsumer(this))
            .onErrorReturn {
                PVRDetails(0, "", null, null, "")
            }
    }

    val refreshBillPayments: Single<List<BillPayment>> by lazy {
        // No session check is made. A missing body caches an empty list; on error the cache is
        // left untouched and the subscriber gets an empty list.
        rxSingle(Dispatchers.IO) {
            billPaymentsService.getBillPayments().body() ?: emptyList()
        }
            .doOnSuccess {
                cache.billPayments = it
            }
            .onErrorReturn { emptyList() }
    }

    /**
     * Stores the profile in cache synchronously, so the calling Single's subscribers find it
     * already cached. The two preference writes run later in a background coroutine, first name
     * then date of birth, and may finish after the Single completes.
     */
    private fun updateProfile(userProfile: UserProfile) {
        cache.userProfile = userProfile

        // For an empty profile, the cached date of birth is blanked.
        if (userProfile.isEmpty) {
            cache.userProfile.dateOfBirth = ""
        }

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

    /**
     * Suspending variant with no fallback: a request error reaches the caller and leaves the cache
     * as it was. It also runs on the caller's dispatcher.
     */
    suspend fun refreshBillPayments() {
        cache.billPayments = billPaymentsService.getBillPayments().body() ?: emptyList()
    }

    /**
     * Unlike refreshUserProfile, this checks the session and builds a new Single on every call.
     */
    fun refreshUserProfileNotLazy(): Single<UserProfile> {
        checkSession()

        return walletApi.getUserProfile()
            .subscribeOn(Schedulers.io())
            .doOnSuccess {
                updateProfile(it)
            }
    }

    /**
     * The server answers with the updated profile, which is cached like a fetched one. No session
     * check is made here.
     */
    fun updateMarketingPreferences(marketingPrefs: MarketingPrefs) =
        walletApi.updateMarketingPreferences(marketingPrefs)
            .subscribeOn(Schedulers.io())            .doOnSuccess {
                updateProfile(it)
            }

    /**
     * Wraps the flag as TermsOfUseRequest(TermsOfUse(isAccepted)); the profile that comes back is
     * cached through updateProfile.
     */
    fun updateTermsOfUse(isAccepted: Boolean) =

        walletApi.updateTermsOfUse(TermsOfUseRequest(TermsOfUse(isAccepted)))
            .subscribeOn(Schedulers.io())
            .doOnSuccess {
                updateProfile(it)
            }

    /**
     * Replaces the cached transactions, balances and party info from one party-details response.
     * Only the first account is used.
     */
    fun updateUserDetails(partyDetails: PartyDetails) {
        // completedTransactions and pendingLimitAvailabilityTransactions are changed in place by
        // clear then addAll, so anyone holding those lists sees the new contents.
        cache.completedTransactions.clear()

        cache.completedTransactions.addAll(partyDetails.transactions.completedTransactions.members)
        cache.pendingTransactions.value = partyDetails.transactions.pendingTransactions.members

        cache.pendingLimitAvailabilityTransactions.clear()
        cache.pendingLimitAvailabilityTransactions.addAll(partyDetails.pendingLimitAvailabilityTransactions)

        if (partyDetails.accounts.isNotEmpty()) {

            val account = partyDetails.accounts.first()
            cache.currency = account.currency
            cache.balance = account.availableBalance
            // With no gambling purpose, the whole balance counts as gaming. For example, a balance
            // of 100 with gambling 30 gives gaming 30 and non-gaming 70, while a balance of 100
            // with no gambling entry gives gaming 100 and non-gaming 0.
            cache.gamingBalance = account.purpose?.gambling?.availableBalance ?: cache.balance
            cache.nonGamingBalance = cache.balance.subtract(cache.gamingBalance)

        } else {
            // Without an account, derive the currency from the stored phone number
            coroutineScope.launch {
                // The currency is set later, from a coroutine, after the balances below are
                // already zeroed. An empty stored phone number leaves the currency unchanged.
                val phone = preferencesService.getString(PreferencesService.Key.PHONE_NUMBER).first()

                if (!phone.isEmpty()) {
                    cache.currency = CurrencyHelper.getFor(phone)
                }
            }

            cache.balance = BigDecimal.ZERO
            cache.gamingBalance = BigDecimal.ZERO
            cache.nonGamingBalance = BigDecimal.ZERO

            cache.pendingTransactions.value = emptyList()

            // This branch ends with both transaction lists empty, whatever the response held.
            cache.completedTransactions.clear()
        }

        // partyId is kept as a string. The flags are pushed to userFlags observers last, after
        // every other field is set.
        cache.partyId = partyDetails.partyInfo.partyId.toString()

        cache.partyInfo = partyDetails.partyInfo
        cache.userFlags.onNext(partyDetails.flags)
    }

    /**
     * No session check is made; the returned profile goes through updateProfile.
     */
    fun updateUserProfile(userProfile: UserProfile): Single<UserProfile> {
        return walletApi.updateUserProfile(userProfile)
            .subscribeOn(Schedulers.io())
            .doOnSuccess {
                updateProfile(it)
            }
    }

    /**
     * Filters the server news in a background coroutine and publishes the items to show.
     */
    private class NewsConsumer(
        private val refresher: CacheRefresher
    ) : io.reactivex.rxjava3.functions.Consumer<List<News>> {
        override fun accept(newsList: List<News>) {
            refresher.coroutineScope.launch {
                val country = refresher.cache.userProfile.address.country
                val newsToShow = mutableListOf<News>()
                val dismissedNewsIds = refresher.preferencesService.getStringSet(PreferencesService.Key.DISMISSED_NEWS_IDS_SET).first()

                for (news in newsList) {
                    // now is taken for each item. Both bounds are strict, so an item starting or
                    // ending exactly now is hidden.
                    val now = Clock.System.now()
                    val valid = news.startDate.compareTo(now) < 0 && news.endDate.compareTo(now) > 0
                    // An entry of "*" in countryList matches every country.
                    val validCountry = news.countryList.contains(country) || news.countryList.contains("*")
                    // A missing segmentation means ALL. For example, a user without cards sees
                    // NON_CARD and ALL items but not CARD items; hasCard is also false while
                    // cache.cards holds no value.
                    val showCard = news.cardSegmentation ?: CardSegmentation.ALL
                    val hasCard = refresher.cache.cards.value?.isNotEmpty() == true
                    val validCardSegmentation = (hasCard && showCard == CardSegmentation.CARD) ||
                        (!hasCard && showCard == CardSegmentation.NON_CARD) ||
                        showCard == CardSegmentation.ALL

                    // An item is shown only if every check passes: Android visibility, a title, a
                    // message, and an ID that is not in the dismissed set.
                    if (valid && validCountry && validCardSegmentation && news.showAndroid && news.title != null && news.message != null && !dismissedNewsIds.contains(
                            news.id.toString()
                        )
                    ) {
                        newsToShow.add(news)
                    }
                }

                // Only keep dismissed IDs that still belong to a current news item
                val newsItemIds = newsList.map { it.id.toString() }
                // Prunes the dismissed IDs against every received item, not just the shown ones,
                // so an item that is still in the feed but out of its date range stays dismissed.
                // For example, dismissed {3, 7} with feed IDs 3 and 5 keeps {3}.
                val newDismissedNewsIds = dismissedNewsIds.filterTo(mutableSetOf(), newsItemIds::contains)
                refresher.preferencesService.setStringSet(PreferencesService.Key.DISMISSED_NEWS_IDS_SET, newDismissedNewsIds)
                // Published as a new list sorted by ID.
                refresher.cache.newsItems.onNext(ArrayList(newsToShow.sortedBy { it.id }))
            }
        }
    }

    private class NotificationsConsumer(
        private val refresher: CacheRefresher
    ) : io.reactivex.rxjava3.functions.Consumer<List<AppNotification>> {
        override fun accept(list: List<AppNotification>) {
            refresher.cache.notifications.value = list
        }
    }

    private class OfferBalanceFetcher(
        private val refresher: CacheRefresher,
        private val marketingApi: MarketingService
    ) : Function<List<Offer>, SingleSource<out List<OfferDataResult>>> {
        override fun apply(offers: List<Offer>): SingleSource<out List<OfferDataResult>> {
            // The incoming list is ignored; only the brand's offers flag decides whether the
            // balance request is made.
            return if (refresher.cache.brand.offers) {
                val partyId = refresher.cache.partyId
                val params = hashMapOf<String, String>("status" to "AVAILABLE")
                marketingApi.getPromotionalBalance(partyId, params)
            } else {
                // No need to fetch offer data, just map the results to an empty list
                Single.just(emptyList<OfferDataResult>())
            }
        }
    }

    private class CashDusterOffersMapper(
        private val refresher: CacheRefresher,
        private val offersData: List<OfferDataResult>
    ) : Function<List<CashDusterOffer>, List<Offer>> {
        override fun apply(cashDusterOffers: List<CashDusterOffer>): List<Offer> {
            // A null offers-country list is treated as empty.
            val offersCountries = refresher.cache.countries.offersCountries ?: emptyList()
            return Offer.fromDataAndConfig(offersData, cashDusterOffers, refresher.cache.partyId, offersCountries, refresher.cache.userProfile.address.country)
        }
    }

    private class OffersCashDusterFetcher(
        private val configApi: ConfigService,
        private val refresher: CacheRefresher
    ) : Function<List<OfferDataResult>, SingleSource<out List<Offer>>> {
        override fun apply(offersData: List<OfferDataResult>): SingleSource<out List<Offer>> {
            // No balances means no offers, so the config request is skipped.
            if (offersData.isEmpty()) {
                return Single.just(emptyList())
            }

            return configApi.getCashDusterOffers().map(CashDusterOffersMapper(refresher, offersData))
        }
    }

    private class OffersConsumer(
        private val refresher: CacheRefresher
    ) : io.reactivex.rxjava3.functions.Consumer<List<Offer>> {
        override fun accept(list: List<Offer>) {
            refresher.cache.offers.onNext(list)
        }
    }

    private class PvrDetailsConsumer(
        private val refresher: CacheRefresher
    ) : io.reactivex.rxjava3.functions.Consumer<PVRDetails> {
        override fun accept(pvrDetails: PVRDetails) {
            refresher.cache.pvrDetails = pvrDetails
        }
    }

    private class PaymentApprovalRequestsMapper(
        private val refresher: CacheRefresher
    ) : Function<PaymentApprovalRequests, PaymentApprovalRequests> {
        override fun apply(paymentApprovalRequests: PaymentApprovalRequests): PaymentApprovalRequests {
            // This map step has a side effect: the cached list is cleared and refilled in place,
            // and null requests leave it empty.
            refresher.cache.paymentApprovalRequests.apply {
                clear()
                paymentApprovalRequests.requests?.let { requests ->  addAll(requests) }
            }
            return paymentApprovalRequests
        }
    }

    private class TaxResidencyConsumer(
        private val refresher: CacheRefresher
    ) : io.reactivex.rxjava3.functions.Consumer<TaxResidencyList> {
        override fun accept(taxResidencyList: TaxResidencyList) {
            refresher.cache.taxResidency = taxResidencyList
        }
    }

    private class UserDetailsConsumer(
        private val refresher: CacheRefresher
    ) : io.reactivex.rxjava3.functions.Consumer<PartyDetails> {
        override fun accept(partyDetails: PartyDetails) {
            refresher.updateUserDetails(partyDetails)
        }
    }

    private class UserProfileConsumer(
        private val refresher: CacheRefresher
    ) : io.reactivex.rxjava3.functions.Consumer<UserProfile> {
        override fun accept(userProfile: UserProfile) {
            refresher.updateProfile(userProfile)
        }
    }

    private object ClientVersionSelector : Function<List<Version>, Version> {
        override fun apply(versions: List<Version>): Version {
            // Picks the first entry for the android client, or else a fallback Version stamped
            // with the current time.
            return versions.firstOrNull { it.client == "android" }
                ?: Version("", 0, Clock.System.now(), 0)
        }
    }

    private class VersionConsumer(
        private val refresher: CacheRefresher
    ) : io.reactivex.rxjava3.functions.Consumer<Version> {
        override fun accept(version: Version) {
            refresher.cache.version = version
        }
    }

    private class VirtualIbanMapper(
        private val refresher: CacheRefresher
    ) : Function<IbanVirtualData, String> {

        override fun apply(virtualIban: IbanVirtualData): String {
            refresher.cache.virtualIban = virtualIban
            // The whole IBAN data is cached; subscribers get only its status, or "ERR" when the
            // status is null.
            return virtualIban.status ?: "ERR"
        }
    }

    private class WithdrawMethodNewsConsumer(
        private val refresher: CacheRefresher
    ) : io.reactivex.rxjava3.functions.Consumer<List<PaymentMethodNews>> {
        override fun accept(newsList: List<PaymentMethodNews>) {
            refresher.cache.withdrawMethodNews = newsList
        }
    }

    private class WithdrawMethodConsumer(
        private val refresher: CacheRefresher
    ) : io.reactivex.rxjava3.functions.Consumer<LoadMethod> {
        override fun accept(withdrawMethod: LoadMethod) {
            refresher.cache.withdrawMethod = withdrawMethod
        }
    }
}
