/*
 * Describes one entry of the "more" list. Built-in entries come from a fixed companion list that
 * uses string and drawable resource ids. Entries parsed by Gson from JSON can also carry an image
 * URL, per-language titles and a country list. localisedString picks one of those titles by the
 * device language.
 */
package com.daltelor.muchbetter.domain.more

import com.google.gson.annotations.SerializedName
import com.daltelor.muchbetter.R
import java.util.Locale

data class MoreItem(
        var type: MoreItemType,
        val title: Int,
        val enabled: Boolean,
        var image: Int,
        @SerializedName("image_url")
        var imageUrl: String? = null,

        // For displaying localised loaded items.
        var titleString: String? = null,

        // To display an external "provider".
        @SerializedName("display_url")
        val displayUrl: String? = null,

        @SerializedName("use_external_browser")
        val useExternalBrowser: Boolean? = null,

        // Indicates whether the user needs auth token.
        @SerializedName("requires_authorization")
        val requiresAuthorization: Boolean? = null,

        val details: List<MoreItemDetails>? = null,

        // Used to filter out the countries that aren't enabled.
        @SerializedName("country_list")
        val countryList: List<String>? = null
) {
    /**
     * True only for PROFILE, LIMITS and SETTINGS; any other type, CONFIG included, gives false.
     */
    fun isAccountType(): Boolean {
        val accountType = listOf(MoreItemType.PROFILE, MoreItemType.LIMITS, MoreItemType.SETTINGS)
        return accountType.contains(type)
    }

    fun localisedString(): String {
        val language = Locale.getDefault().language
        // Prefers the detail whose language matches the device language code, then falls back to
        // the first detail. For example, with de and en details on a French device, the de title
        // is used.
        val details = details?.firstOrNull { it.language == language } ?: details?.firstOrNull()

        // A null or empty details list yields an empty string, not null.
        return details?.title ?: ""
    }

    companion object {
        /**
         * Fixed entries in this order. LIVE_EVENTS is the only one without its own title resource,
         * so its shown text goes in titleString.
         */
        val items = listOf(
                MoreItem(type = MoreItemType.PROFILE, title = R.string.more_items_profile, enabled = true, image = R.drawable.ic_person),
                MoreItem(type = MoreItemType.LIMITS, title = R.string.more_items_limits, enabled = true, image = R.drawable.ic_limits),
                MoreItem(type = MoreItemType.SETTINGS, title = R.string.more_items_settings, enabled = true, image = R.drawable.ic_gear),
                MoreItem(type = MoreItemType.INVITE, title = R.string.more_items_invite, enabled = true, image = R.drawable.ic_invite),
                MoreItem(type = MoreItemType.DONATE, title = R.string.more_items_donate, enabled = true, image = R.drawable.ic_donate),
                MoreItem(type = MoreItemType.LIVE_EVENTS, title = R.string.empty, enabled = true, image = R.drawable.ic_mb_large),
                MoreItem(type = MoreItemType.POINTS, title = R.string.more_items_points, enabled = true, image = R.drawable.ic_points)
        )
    }
}
