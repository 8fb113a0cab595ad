package com.daltelor.muchbetter.domain.more

import com.daltelor.muchbetter.api.config.model.Donation
import com.daltelor.muchbetter.persistence.Cache
import com.daltelor.muchbetter.persistence.PreferencesService
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.Locale
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

/**
 * Builds the More menu from the cache. filteredItems replays the latest list to new subscribers,
 * while selectedItem only reaches current ones.
 */
class MoreViewModel(
        val cache: Cache,
        val preferencesService: PreferencesService) {

    val filteredItems = BehaviorSubject.create<List<MoreItem>>()
    val selectedItem = PublishSubject.create<MoreItem>()

    private var items: MutableList<MoreItem> = arrayListOf()

    fun phoneNumber(): String {
        return runBlocking { preferencesService.getString(PreferencesService.Key.PHONE_NUMBER).first() }
    }

    /**
     * These getters read the cache again on every access, so each refresh() sees current data.
     */
    private val hasDonation: Boolean
        get() = donationAvailable(cache.userProfile.address.country, cache.donations)
    private val hasLimits: Boolean
        get() = cache.brand.limits
    private val hasLiveEvents: Boolean
        get() {
            val country = cache.userProfile.address.country
            for (liveEvent in cache.liveEvents.live_events) {
                if (liveEvent.countries.contains(country))
                    return true
            }
            return false
        }
    private val hasReferrals: Boolean
        get() = cache.brand.refer && cache.userProfile.trackingCode != null
    /**
     * True unless partyDetailsRequired or fddAchieved is true. Null flags count as false, so when
     * no flags exist this returns true.
     */
    val isIxrerexRequired: Boolean
        get() {
            val flags = cache.userFlags.value
            if (flags?.partyDetailsRequired ?: false) return false
            return if (flags?.fddAchieved ?: false) false else true
        }

    fun userDetailsRequired(): Boolean {
        val flags = cache.userFlags.value
        return flags?.partyDetailsRequired == true
    }

    //region Donations
    /**
     * Checks if the country has any charities or streamers assigned to it and donations are enabled.
     *
     * @param country User's set country.
     * @return true if the country has charities and donations are enabled, false otherwise.
     */
    private fun donationAvailable(country: String, donations: Donation): Boolean {
        // A charity or streamer counts only when its language equals the device language and its
        // countries include the user's country or "*". brand.donate must also be on.
        var language = Locale.getDefault().language
        var available = false
        // Check the donations.
        for (charity in donations.charities) {
            // Use the locale as the language.
            if (charity.countries.contains(country) || charity.countries.contains("*"))
                if (charity.language == language) available = true
        }
        for (streamer in donations.streamers) {
            // Use the locale as the language.
            if (streamer.countries.contains(country) || streamer.countries.contains("*"))
                if (streamer.language == language) available = true
        }
        return available && cache.brand.donate
    }

    /**
     * Checks if points should be displayed.
     */
    private val showPoints: Boolean
        get() {
            var country = cache.userProfile.address.country
            // If the profile has no country, the device locale's country is used, for example
            // "GB".
            if (country.isEmpty()) country = Locale.getDefault().country
            // A null list hides points nowhere.
            val list = cache.countries.pointsHiddenCountries ?: listOf()
            return cache.brand.points && !list.contains(country)
        }

    //endregion
    //region Methods
    /**
     * Initialize the default list of elements.
     */
    init {
        // Runs at construction, so the cache must already be filled and filteredItems holds a list
        // before anyone subscribes.
        refresh()
    }

    /**
     * Refresh the list of items.
     */
    fun refresh() {
        // Clear items.
        items.clear()
        // Built-in items come first, then configured ones in cache order.
        items.addAll(MoreItem.items)
        val country = cache.userProfile.address.country
        // Add the configured items enabled for the user's country.
        for (item in cache.moreItems) {
            // An item with a null countryList is never added.
            if (item.countryList?.contains(country) == true ||
                    item.countryList?.contains("*") == true)
                items.add(item)
        }
        // Keep only the items available to the user.
        val list = mutableListOf<MoreItem>()
        for (item in items) {
            when (item.type) {
                MoreItemType.INVITE -> if (hasReferrals) {
                    list.add(item)
                }
                MoreItemType.DONATE -> if (hasDonation) {
                    list.add(item)
                }
                MoreItemType.LIMITS -> if (hasLimits) {
                    list.add(item)
                }
                MoreItemType.POINTS -> if (showPoints) {
                    list.add(item)
                }
                MoreItemType.LIVE_EVENTS -> if (hasLiveEvents) {
                    // Title and image come from the live events config, not from the resources.
                    item.titleString = cache.liveEvents.title
                    item.imageUrl = cache.liveEvents.image_url
                    list.add(item)
                }
                MoreItemType.CONFIG -> {
                    item.titleString = item.localisedString()
                    list.add(item)
                }
                else -> list.add(item)
            }
        }
        // Emits a new list on every call, even when nothing changed.
        filteredItems.onNext(list)
    }

    /**
     * Lets the caller know whether there are "account items" to add before external "providers".
     * This is to compensate for the dynamic item addition in the case of profile, limits and
     * settings.
     *
     * @return Number of account type items.
     */
    fun accountItemsCount(): Int {
        // The 1 is returned only while filteredItems has no value. Once a list is emitted, the
        // real count is used, which may be 0.
        var count = 1
        val items = filteredItems.value
        items?.let {
            count = items.filter { item -> item.isAccountType() }.count()
        }
        return count
    }
    //endregion
}
