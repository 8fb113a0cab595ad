package com.daltelor.muchbetter.api.config.model

import java.util.Locale
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.datetime.Instant

/**
 * Fields without defaults must be present in the JSON.
 */
@Serializable
data class News(
    val id: Int,
    @SerialName("country_list") val countryList: List<String>,
    val priority: Int,
    @SerialName("start_date") val startDate: Instant,
    @SerialName("end_date") val endDate: Instant,
    val recurring: Boolean,
    @SerialName("show_android") val showAndroid: Boolean,
    @SerialName("link_url") val linkUrl: String? = null,
    @SerialName("card_segmentation") val cardSegmentation: CardSegmentation? = null,
    val details: List<NewsDetails>,
    @SerialName("small_icon_url") val smallIconUrl: String? = null,
    @SerialName("large_icon_url") val largeIconUrl: String? = null,
) {
    // Title in the device language, falling back to the first available details entry.
    val title: String?
        get() {
            // The locale is read on every access, so a change of device language shows up without
            // reloading the news.
            val language = Locale.getDefault().language
            // The fallback applies to the title, not the entry: a matching entry with a null title
            // still yields the first entry's title. Empty details give null.
            return details.find { it.language == language }?.title ?: details.firstOrNull()?.title
        }

    // Message in the device language, falling back to the first available details entry.
    val message: String?
        get() {
            val language = Locale.getDefault().language
            return details.find { it.language == language }?.message ?: details.firstOrNull()?.message
        }

    // Link text only for the device language; no fallback.
    val linkTitle: String?
        get() {
            val language = Locale.getDefault().language
            return details.find { it.language == language }?.link
        }
}
