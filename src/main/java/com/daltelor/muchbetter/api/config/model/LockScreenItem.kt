package com.daltelor.muchbetter.api.config.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Calendar
import java.util.Date

data class LockScreenItem(
        val promoId: String,
        val language: String,
        @SerializedName("country_list")
        val countryList: ArrayList<String>,
        @SerializedName("image_url")
        val imageUrl: String,
        @SerializedName("link_url")
        val linkUrl: String?,
        @SerializedName("expiry_date")
        val expiryDate: Date
) : Serializable {

    /**
     * Returns a boolean indicating whether the lock screen item is expired or not
     * @return boolean
     */
    fun isExpired(): Boolean {
        val now = Calendar.getInstance().time

        // Strictly after: at the exact expiry millisecond the item still counts as live. Date
        // compares epoch millis, so the device time zone has no effect.
        return now.after(expiryDate)
    }

}
