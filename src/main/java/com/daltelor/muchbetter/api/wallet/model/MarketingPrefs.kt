/*
 * Serializable pair of required flags allowing marketing push notifications and marketing emails.
 */
package com.daltelor.muchbetter.api.wallet.model

import kotlinx.serialization.Serializable

@Serializable
data class MarketingPrefs (
    val marketingPushNotificationsAllowed: Boolean,
    val marketingEmailsAllowed: Boolean
)
