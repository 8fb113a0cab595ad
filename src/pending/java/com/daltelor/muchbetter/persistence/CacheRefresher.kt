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
import kotlinx.datetime.Clock as AppVersions
import kotlinx.coroutines.flow.MutableStateFlow as MutableValueFlow

/**
 * Performs cache refreshes.
 */
class CacheRefresher internal constructor(
    val walletApi: WalletService,
    private val marketingApi: MarketingService,
    private val configApi: ConfigService,
    private val preferencesService: PreferencesService,
    val coroutineScope: CoroutineScope,
    private val cache: Cache
) {

    /**
     * Keeps the in-memory profile with censored names, but persists the uncensored first name and
     * the date of birth in encrypted form.
     */
    fun updateProfile(profile: UserProfile) {
        val userNormalized = profile.copy(
            firstName = profile.firstName.censor(),
            lastName = profile.lastName.censor()
        )

        // The cache is set synchronously, before the preference writes launched below, so readers
        // see the new profile even if persisting fails.
        cache.userProfile = userNormalized

        coroutineScope.launch {
            // Encrypts the raw first name from the incoming profile, not the censored copy.
            preferencesService.setString(
                PreferencesService.Key.USER_FIRST_NAME,
                profile.firstName.encrypt()
            )

            // Throws if the date of birth is null. By then the first name has already been written
            // and the cache already holds the new profile.
            val dob = profile.dateOfBirth!!
            preferencesService.setString(PreferencesService.Key.USER_DOB, dob.encrypt())
        }
    }

    fun updateUserDetails(profile: PartyDetails) {
        cache.partyDetails = profile.normalized()
    }

    /**
     * Filters the incoming news down to the items this user should see and publishes them to the
     * cache.
     */
    private class NewsConsumer(
        private val refresher: CacheRefresher
    ) : io.reactivex.rxjava3.functions.Consumer<List<News>> {
        override fun accept(newsList: List<News>) {
            refresher.coroutineScope.launch {
                val country = refresher.cache.userProfile.address.country
                val newsToShow = mutableListOf<News>()
                // Reads the dismissed set once, so a later change to it does not rerun this
                // filter.
                val dismissedNewsIds = refresher.preferencesService.getStringSet(PreferencesService.Key.DISMISSED_NEWS_IDS_SET).first()

                for (news in newsList) {
                    val now = AppVersions.System.now()
                    // Both bounds are exclusive, so an item starting or ending exactly now is
                    // hidden. The time is read again for each item.
                    val valid = news.startDate.compareTo(now) < 0 && news.endDate.compareTo(now) > 0
                    // A "*" entry matches every country.
                    val validCountry = news.countryList.contains(country) || news.countryList.contains("*")
                    // News without a segmentation is shown to everyone.
                    val showCard = news.cardSegmentation ?: CardSegmentation.ALL
                    // A null card list counts as having no cards.
                    val hasCard = refresher.cache.cards.value?.isNotEmpty() == true
                    val validCardSegmentation = (hasCard && showCard == CardSegmentation.CARD) ||
                        (!hasCard && showCard == CardSegmentation.NON_CARD) ||
                        showCard == CardSegmentation.ALL

                    if (valid && validCountry && validCardSegmentation && news.showAndroid && news.title != null && news.message != null && !dismissedNewsIds.contains(
                            news.id.toString()
                        )
                    ) {
                        newsToShow.add(news)
                    }
                }

                // Only keep dismissed IDs that still belong to a current news item
                val newsItemIds = newsList.map { it.id.toString() }
                // Dropping IDs the server no longer sends stops the stored set from growing
                // without bound. Example: dismissed {1, 4} with current items 3 and 4 stores {4}.
                val newDismissedNewsIds = dismissedNewsIds.filterTo(mutableSetOf(), newsItemIds::contains)
                refresher.preferencesService.setStringSet(PreferencesService.Key.DISMISSED_NEWS_IDS_SET, newDismissedNewsIds)
                // Sorted by ID ascending, so the shown order does not depend on the server's list
                // order.
                refresher.cache.newsItems.onNext(ArrayList(newsToShow.sortedBy { it.id }))
            }
        }
    }

    private class NotificationsConsumer(
        private val refresher: CacheRefresher
    ) : io.reactivex.rxjava3.functions.Consumer<List<AppNotification>> {
        override fun accept(list: List<AppNotification>) {
            (refresher.cache.notifications as MutableValueFlow<List<AppNotification>>).setValue(list)
        }
    }

    /**
     * First step of the offers chain. It fetches the available promotional balances, or skips the
     * request when offers are off for the brand.
     */
    private class OfferBalanceFetcher(
        private val refresher: CacheRefresher,
        private val marketingApi: MarketingService
    ) : Function<List<Offer>, SingleSource<out List<OfferDataResult>>> {
        override fun apply(offers: List<Offer>): SingleSource<out List<OfferDataResult>> {
            // When offers are disabled, the empty list returned here also makes
            // OffersCashDusterFetcher skip its config call, so no request is made at all.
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
            // Missing offer countries are passed on as an empty list rather than null.
            val offersCountries = refresher.cache.countries.offersCountries ?: emptyList()
            return Offer.fromDataAndConfig(offersData, cashDusterOffers, refresher.cache.partyId, offersCountries, refresher.cache.userProfile.address.country)
        }
    }

    private class OffersCashDusterFetcher(
        private val configApi: ConfigService,
        private val refresher: CacheRefresher
    ) : Function<List<OfferDataResult>, SingleSource<out List<Offer>>> {
        /**
         * With no offer data there is nothing to match, so the config request is skipped and an
         * empty offer list is emitted.
         */
        override fun apply(offersData: List<OfferDataResult>): SingleSource<out List<Offer>> {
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
            // Pushes the list as it is, including an empty one, replacing the offers shown before.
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

    /**
     * Used as a map step for its side effect. It replaces the cached requests with the fetched
     * ones and passes the value through unchanged.
     */
    private class PaymentApprovalRequestsMapper(
        private val refresher: CacheRefresher
    ) : Function<PaymentApprovalRequests, PaymentApprovalRequests> {
        override fun apply(paymentApprovalRequests: PaymentApprovalRequests): PaymentApprovalRequests {
            refresher.cache.paymentApprovalRequests.apply {
                clear()
                // A null request list leaves the cached list empty rather than stale.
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
            // Goes through updateUserDetails so the cached party details are normalized the same
            // way as direct updates.
            refresher.updateUserDetails(partyDetails)
        }
    }

    private class UserProfileConsumer(
        private val refresher: CacheRefresher
    ) : io.reactivex.rxjava3.functions.Consumer<UserProfile> {
        override fun accept(userProfile: UserProfile) {
            // Goes through updateProfile so the names are censored in the cache and the first name
            // and date of birth get persisted.
            refresher.updateProfile(userProfile)
        }
    }

    private object ClientVersionSelector : Function<List<Version>, Version> {
        override fun apply(versions: List<Version>): Version {
            // Only the first "android" entry is used and later duplicates are ignored. If there is
            // none, a placeholder Version is returned so the chain still emits instead of failing.
            return versions.firstOrNull { it.client == "android" }
                ?: Version("", 0, AppVersions.System.now(), 0)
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

        /**
         * Stores the full IBAN data in the cache and emits only its status, with "ERR" standing in
         * for a missing status.
         */
        override fun apply(virtualIban: IbanVirtualData): String {
            refresher.cache.virtualIban = virtualIban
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
