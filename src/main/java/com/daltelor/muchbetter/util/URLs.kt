/*
 * Holds fixed web and email addresses for legal pages, support and other destinations as
 * compile-time constants. Not every value is a full link: SUPPORT, VERIFICATION and VIP are bare
 * email addresses and WEB_TOP_UP is a host with no scheme, so these need a scheme added before
 * being opened.
 */
package com.daltelor.muchbetter.util

object URLs {
    const val LEGAL = "https://wallet.example/all/legal"
    const val SUPPORT = "support@wallet.example"
    const val HELP_CENTRE = "https://support.wallet.example"
    const val VERIFICATION = "verification@wallet.example"
    const val TERMS_AND_CONDITIONS = "https://wallet.example/terms-and-conditions"
    const val PRIVACY_POLICY = "https://wallet.example/privacy-policy"
    const val WEB_TOP_UP = "pay.wallet.example"
    const val ELECTRONIC_CONSENT_CANADA = "https://wallet.example/legal/electronic-consent-canada"
    const val APP_DATA_TRACKING_PREFERENCES = "https://wallet.example/legal/privacy-policy/app-data-tracking-preferences"
    const val RAISE_LIMIT_FORM = "https://wallet.example/wealthsource"
    const val VIP = "vip@wallet.example"
    const val CARD_WEARABLES_TERMS = "https://wallet.example/legal/cards-and-wearables-terms"
    const val COINS_TERMS = "https://wallet.example/legal/coins-terms"
    const val RING_SIZE_INFO = "https://www.wallet.example/rings#sizing"
}
