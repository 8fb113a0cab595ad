/*
 * Gathers the string keys used for remote configuration lookups into one object of compile-time
 * constants, so each key is spelled in just one place; the object holds no logic or state.
 */
package com.daltelor.muchbetter.util

/** Remote config key constants. */
object RemoteConfigKey {
    /**
     * Each value is its constant's name in lower snake case, and the string, not the Kotlin name,
     * is what a lookup uses: renaming a constant is harmless, but editing its string changes which
     * key is read, and since these are const val the string is inlined into every caller at
     * compile time.
     */
    const val WALLET_CURRENCIES = "wallet_currencies"
    const val REFERRAL_AMOUNT = "referral_amount"
    const val REFERRAL_CURRENCY = "referral_currency"
    const val VERIFICATION_PHONE_CALL = "verification_phone_call"
    const val SHOW_REFERRAL_INTRO = "show_referral_intro"
    const val PRILEDEX_CHAT = "priledex_chat"
    const val SHOW_BILL_PAYMENTS = "show_bill_payments"
    const val WITHDRAW_DISABLED = "withdraw_disabled"
    const val ADDRESS_LOOKUP = "address_lookup"
    const val IXREREX_START_LIMIT = "ixrerex_start_limit"
    const val FAB_ENABLED = "fab_enabled"
    const val FAB_ENABLED_CORPORATE = "fab_enabled_corporate"
    const val CARDS_ENABLED = "cards_enabled"
    const val SHOW_SIGN_UP = "show_sign_up"
    const val GOOGLE_PAY_ENABLED = "google_pay_enabled"
    const val VOUCHER_STORE_LOCATOR = "voucher_store_locator"
    const val CARD_VIRTUAL_STACK_IMAGES = "card_virtual_stack_images"
    const val VIRTUAL_CARD_FULL_PAN_ENABLED = "virtual_card_full_pan_enabled"
    const val WEARABLES_ENABLED = "wearables_enabled"
    const val COINS_GAMIFICATION_ENABLED = "coins_gamification_enabled"
    const val GAMIFICATION_SUPPORTED_LANGUAGES = "gamification_supported_languages"
    const val IS_OLD_ORDER_FLOW_WHITELIST_COUNTRY = "is_old_order_flow_whitelist_country"
    const val FORCE_UPDATE_ITALIAN_TAX_NUMBER = "force_update_italian_tax_number"
    const val LOGIN_ONLY_COUNTRIES = "login_only_countries"
    const val HIDE_CARD_WEARABLES_QL_BY_STATE = "hide_card_wearables_ql_by_state"
    const val ANNUAL_LIMIT_RAISE_THRESHOLD = "annual_limit_raise_threshold"
    const val WEARABLE_LIMITS_CHANGE_RESET_DISABLED = "wearable_limits_change_reset_disabled"
    const val SHOW_QL_VIRTUAL_IBAN_COUNTRIES = "show_ql_virtual_iban_countries"
    const val VIRTUAL_IBAN_ENABLED = "virtual_iban_enabled"
    /**
     * The object fixes only key names, not types or defaults; whether a key holds a flag, a number
     * or a list is decided wherever its value is read.
     */
    const val MARKETING_NUDGE_MAX_TIMES = "marketing_nudge_max_times"
    const val MARKETING_NUDGE_INTERVAL_DAYS = "marketing_nudge_interval_days"
    const val ID_VERIFY_WELCOME = "id_verify_welcome"
    const val TOPUP_QUICK_LINK_LIMITS = "topup_quick_link_limits"
    const val REFERRER_REWARD_AMOUNT = "referrer_reward_amount"
    const val REFERRER_REWARD_POINTS = "referrer_reward_points"
    const val RING_OFFER_RRP = "ring_offer_rrp"
    const val RING_OFFER_SHOW_TEXT = "ring_offer_show_text"
}
