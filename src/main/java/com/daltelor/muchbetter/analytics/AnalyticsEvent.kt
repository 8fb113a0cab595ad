/*
 * Models an analytics event as a fixed event name plus a map of parameters, and builds the common
 * events through factory methods in the companion object. Each factory picks one Name and fills a
 * map whose keys come from the shared key constants, so call sites never type key strings
 * themselves. Money amounts become Double and currencies are sent as their name string. Optional
 * values are dropped from the map rather than stored as null. Nothing here sends an event:
 * consumers read name.eventName and the param map.
 */
package com.daltelor.muchbetter.analytics

import com.daltelor.muchbetter.api.wallet.model.TopUpReq
import com.daltelor.muchbetter.api.wallet.model.WithdrawReq
import com.daltelor.muchbetter.model.Currency
import java.math.BigDecimal

/**
 * Equality and hashing come from the data class, so two events with the same Name and equal maps
 * compare equal. Events with no extra data are built directly with the default empty map, for
 * example AnalyticsEvent(Name.LOG_OUT). The value type is Any?, so the map can hold null when it
 * is built by hand.
 */
data class AnalyticsEvent(
    val name: Name,
    val param: Map<String, Any?> = emptyMap()
) {

    /**
     * eventName, not the constant name, is the string that identifies the event. Most values are
     * the lower-cased constant, but WEARABLE_ACTIVATE_MANUALLY maps to "wearable_activate_manual",
     * IN_APP_MESSAGE to an upper-case string and BRANCH_TRACKING to "branch_open". Deriving the
     * sent name from name.lowercase() would therefore change those three events.
     */
    enum class Name(val eventName: String) {
        // Generic events
        SCREEN_VIEW("screen_view"),
        /**
         * Built by screenTime, which adds the elapsed time in milliseconds to the same screen keys
         * used by SCREEN_VIEW.
         */
        SCREEN_TIME("screen_time"),


        // Wearable
        WEARABLE_ACTIVATE_NFC("wearable_activate_nfc"),
        /**
         * Success and failure share this one name, and the NFC one above. The success flag in the
         * params tells them apart.
         */
        WEARABLE_ACTIVATE_MANUALLY("wearable_activate_manual"),

        // Profile update
        PROFILE_UPDATE_INITIATED("profile_update_initiated"),
        PROFILE_UPDATE_SUCCESS("profile_update_success"),
        MARKETING_PREF_UPDATE_INITIATED("marketing_pref_update_initiated"),
        MARKETING_PREF_UPDATE_SUCCESS("marketing_pref_update_success"),
        SIGNUP_SUCCESS("signup_success"),
        PROFILE_CANCELLED("profile_cancelled"),

        // Deposit process
        DEPOSIT_INITIATED("deposit_initiated"),
        DEPOSIT_SUCCESS("deposit_success"),
        DEPOSIT_FAILED("deposit_failed"),
        /**
         * Built by webViewError and carries only an error message. Unlike the deposit events
         * around it, it has no amount or currency.
         */
        WEB_VIEW_ERROR("web_view_error"),

        // Ixrerex process
        IXREREX_STARTED("ixrerex_started"),
        IXREREX_CANCELLED("ixrerex_cancelled"),
        IXREREX_FINISHED("ixrerex_finished"),
        IXREREX_LIMIT_REACHED("ixrerex_limit_reached"),
        IXREREX_SDK_ERROR("ixrerex_sdk_error"),

        // Withdraw process
        WITHDRAW_INITIATED("withdraw_initiated"),
        WITHDRAW_SUCCESS("withdraw_success"),
        WITHDRAW_FAILED("withdraw_failed"),

        // Passcode reset process
        FORGOT_PASSCODE("forgot_passcode"),
        PASSCODE_RESET_INITIATED("passcode_reset_initiated"),
        PASSCODE_RESET_SUCCESS("passcode_reset_success"),
        PASSCODE_RESET_FAILED("passcode_reset_failed"),

        // Support
        CONTACT_SUPPORT_BROWSER("contact_support_browser"),
        CONTACT_SUPPORT_EMAIL("contact_support_email"),

        // Approve transaction process
        APPROVE_TRANSACTION_SUCCESS("approve_transaction_success"),
        APPROVE_TRANSACTION_FAILED("approve_transaction_failed"),

        // Reject transaction process
        REJECT_TRANSACTION_SUCCESS("reject_transaction_success"),
        REJECT_TRANSACTION_FAILED("reject_transaction_failed"),

        // Login
        LOGIN_ERROR("login_error"),
        /**
         * Its eventName is upper case and does not follow the pattern of the other entries.
         */
        IN_APP_MESSAGE("IN_APP_MESSAGE_LOGIN"),

        // Others
        OFFER_OPENED("offer_opened"),
        LIMITS_OPENED("limits_opened"),
        REWARDS_OPENED("rewards_opened"),
        POINTS_FIND_OUT_MORE("points_find_out_more"),
        DONATE_OPENED("donate_opened"),
        MORE_ITEM_OPENED("more_item_opened"),
        STATEMENT_REQUEST_SUCCESS("statement_request_success"),
        STATEMENT_REQUEST_FAILED("statement_request_failed"),

        // Account Delete
        ACCOUNT_DELETE_INITIATED("account_delete_initiated"),
        ACCOUNT_DELETE_FAILED("account_delete_failed"),
        ACCOUNT_DELETE_SUCCESS("account_delete_success"),

        // Errors
        ERROR_SHOWN("error_shown"),

        // Pending funds
        PENDING_FUNDS_WELCOME_VERIFY_ME("pending_funds_welcome_verify_me"),
        PENDING_FUNDS_WELCOME_DO_IT_LATER("pending_funds_welcome_do_it_later"),
        PENDING_FUNDS_CARD_OPENED("pending_funds_card_opened"),

        // ID and verify
        ID_VERIFY_WELCOME_VERIFY_ME("id_verify_welcome_verify_me"),
        ID_VERIFY_WELCOME_DO_IT_LATER("id_verify_welcome_do_it_later"),
        ID_VERIFY_STATEMENT_VERIFY_ME("id_verify_statement_verify_me"),
        ID_VERIFY_STATEMENT_DO_IT_LATER("id_verify_statement_do_it_later"),
        ID_VERIFY_VERIFICATION_REQUIRED_CONTINUE("id_verify_verification_required_continue"),
        ID_VERIFY_CARD_OPENED("id_verify_card_opened"),
        ID_VERIFY_INTRO_VERIFY_ME("id_verify_intro_verify_me"),

        // Raise my limits
        RAISE_MY_LIMITS("raise_my_limits"),
        OPEN_RAISE_LIMIT_FORM_DOWNLOAD("open_raise_limit_form_download"),

        // Manual verification
        MANUAL_VERIFICATION("manual_verification"),

        // Topup
        FAB_OPENED("fab_opened"),
        TOPUP_OPENED("topup_opened"),
        TOPUP_AMOUNT_MANUALLY_SET("topup_amount_manually_set"),
        TOPUP_SUGGESTED_AMOUNT_SELECTED("topup_suggested_amount_selected"),
        WITHDRAW_OPENED("withdraw_opened"),
        P2P_OPENED("p2p_opened"),
        P2P_SEND_OPENED("p2p_send_opened"),
        P2P_REQUEST_OPENED("p2p_request_opened"),
        LIVE_EVENT_OPENED("live_event_opened"),

        /**
         * These entries have no factory. Callers build them with the constructor and, usually, the
         * default empty map.
         */
        LOG_OUT("log_out"),
        HAPPY_BIRTHDAY_SEEN("happy_birthday_seen"),

        ADDRESS_COUNTRY_CHANGED("address_country_changed"),
        ADDRESS_CHANGED("address_changed"),
        ADDRESS_MANUAL_ENTRY("address_manual_entry"),
        ADDRESS_LOOKUP_SUCCESS("address_lookup_success"),
        ADDRESS_LOOKUP_ERROR("address_lookup_error"),
        ADDRESS_LOOKUP_CANCELLED("address_lookup_cancelled"),
        /**
         * Both are built through marketingPrefChanged, which takes the Name from its caller.
         */
        MARKETING_PUSH_PREF_CHANGED("marketing_push_pref_changed"),
        MARKETING_EMAIL_PREF_CHANGED("marketing_email_pref_changed"),
        MARKETING_NUDGE_CHANGED("marketing_nudge_changed"),
        MARKETING_NUDGE_UNCHANGED("marketing_nudge_unchanged"),

        PUSH_NOTIFICATIONS_ENABLED("push_notifications_enabled"),
        PUSH_NOTIFICATIONS_GO_TO_SETTINGS("push_notifications_go_to_settings"),
        PUSH_NOTIFICATIONS_SETTINGS_ENABLED("push_notifications_settings_enabled"),

        // Payment approval
        PAYMENT_APPROVAL_CONFIRM("payment_approval_confirm"),
        PAYMENT_APPROVAL_DECLINE("payment_approval_decline"),

        // Branch
        BRANCH_TRACKING("branch_open")
    }

    /**
     * Only the index, value and elapsed_time keys are public, so code outside this class can add
     * or read those three by name. Every other key is private and is reached only through the
     * factories below.
     */
    companion object {
        const val PARAM_KEY_INDEX = "index"
        const val PARAM_KEY_VALUE = "value"
        const val PARAM_KEY_ELAPSED_TIME = "elapsed_time"

        /**
         * These two keys are shared by screenView, screenTime and marketingPrefChanged. Renaming
         * one changes all three events.
         */
        private const val PARAM_KEY_SCREEN_NAME = "screen_name"
        private const val PARAM_KEY_SCREEN_CLASS = "screen_class"

        private const val PARAM_KEY_CURRENCY = "currency"
        private const val PARAM_KEY_PAYMENT_METHOD = "payment_method"
        /**
         * Every error-type factory stores its text under this one key: login, the SDK error, web
         * view, shown error, address lookup and failed wearable activation.
         */
        private const val PARAM_KEY_ERROR_MESSAGE = "error_message"
        private const val PARAM_KEY_CARD_ID = "card_id"

        private const val PARAM_KEY_SUCCESS = "success"
        private const val PARAM_KEY_REASON = "reason"
        private const val PARAM_KEY_ENABLED = "enabled"
        private const val PARAM_KEY_OFFER_ID = "offer_id"
        private const val PARAM_KEY_ITEM_NAME = "item_name"
        private const val PARAM_KEY_PHONE_REGION = "phone_region"
        private const val PARAM_KEY_PHONE_NUMBER_COUNTRY = "phone_number_country"
        private const val PARAM_KEY_PREVIOUS_VALUE = "previous_value"
        private const val PARAM_KEY_NEW_VALUE = "new_value"
        private const val PARAM_KEY_NUDGE = "nudge"
        private const val PARAM_KEY_PUSH_WAS_OFF = "push_was_off"
        private const val PARAM_KEY_EMAIL_WAS_OFF = "email_was_off"
        private const val PARAM_KEY_PUSH_ENABLED = "push_enabled"
        private const val PARAM_KEY_EMAIL_ENABLED = "email_enabled"
        private const val PARAM_KEY_PROCEEDED = "proceeded"

        /**
         * The factory's parameter names differ from these keys. See branchUTMTracking for how they
         * map.
         */
        private const val PARAM_KEY_UTM_MEDIUM = "utm_medium"
        private const val PARAM_KEY_UTM_SOURCE = "utm_source"
        private const val PARAM_KEY_UTM_CAMPAIGN = "utm_campaign"

        fun topupAmountManuallySet(currency: Currency, amount: BigDecimal) = AnalyticsEvent(
            Name.TOPUP_AMOUNT_MANUALLY_SET,
            mapOf(
                PARAM_KEY_VALUE to amount.toDouble(),
                PARAM_KEY_CURRENCY to currency.name
            )
        )

        /**
         * Same shape as the manual variant plus the position of the chosen suggestion under the
         * public index key. A Long is stored as given, for example 2.
         */
        fun topupSuggestedAmountSelected(currency: Currency, amount: BigDecimal, index: Long) = AnalyticsEvent(
            Name.TOPUP_SUGGESTED_AMOUNT_SELECTED,
            mapOf(
                PARAM_KEY_VALUE to amount.toDouble(),
                PARAM_KEY_CURRENCY to currency.name,
                PARAM_KEY_INDEX to index
            )
        )

        fun offerOpened(id: String) = AnalyticsEvent(
            Name.OFFER_OPENED,
            mapOf(PARAM_KEY_OFFER_ID to id)
        )

        fun liveEventOpened(name: String) = AnalyticsEvent(Name.LIVE_EVENT_OPENED, mapOf(PARAM_KEY_ITEM_NAME to name))

        fun moreItemOpened(name: String) = AnalyticsEvent(Name.MORE_ITEM_OPENED, mapOf(PARAM_KEY_ITEM_NAME to name))

        fun screenView(screenName: String, screenClass: String) = AnalyticsEvent(
            Name.SCREEN_VIEW,
            mapOf(
                PARAM_KEY_SCREEN_NAME to screenName,
                PARAM_KEY_SCREEN_CLASS to screenClass
            )
        )

        /**
         * timeMSec is stored unchanged under elapsed_time, so 1.5 seconds arrives as 1500.
         */
        fun screenTime(screenName: String, screenClass: String, timeMSec: Long) = AnalyticsEvent(
            Name.SCREEN_TIME,
            mapOf(
                PARAM_KEY_SCREEN_NAME to screenName,
                PARAM_KEY_SCREEN_CLASS to screenClass,
                PARAM_KEY_ELAPSED_TIME to timeMSec
            )
        )

        /**
         * Records before and after for each channel: the was_off flags hold the state before the
         * nudge and the enabled flags hold the state after. The nudge count goes under "nudge",
         * the same key used by the go-to-settings and preference factories.
         */
        fun marketingNudgeChanged(pushWasOff: Boolean, pushEnabled: Boolean, emailWasOff: Boolean, emailEnabled: Boolean, timesNudged: Int) = AnalyticsEvent(
            Name.MARKETING_NUDGE_CHANGED,
            mapOf(
                PARAM_KEY_PUSH_WAS_OFF to pushWasOff,
                PARAM_KEY_PUSH_ENABLED to pushEnabled,
                PARAM_KEY_EMAIL_WAS_OFF to emailWasOff,
                PARAM_KEY_EMAIL_ENABLED to emailEnabled,
                PARAM_KEY_NUDGE to timesNudged
            )
        )

        /**
         * Nothing changed, so only the before-state flags and the nudge count are sent, with no
         * enabled flags.
         */
        fun marketingNudgeUnchanged(pushWasOff: Boolean, emailWasOff: Boolean, timesNudged: Int) = AnalyticsEvent(
            Name.MARKETING_NUDGE_UNCHANGED,
            mapOf(
                PARAM_KEY_PUSH_WAS_OFF to pushWasOff,
                PARAM_KEY_EMAIL_WAS_OFF to emailWasOff,
                PARAM_KEY_NUDGE to timesNudged
            )
        )

        /**
         * Both this and pushNotificationsSettingsEnabled write the same "enabled" key. Only the
         * event name shows whether the change happened in the app or through the settings flow.
         */
        fun pushNotificationsEnabled(enabled: Boolean) = AnalyticsEvent(
            Name.PUSH_NOTIFICATIONS_ENABLED,
            mapOf(PARAM_KEY_ENABLED to enabled)
        )

        fun pushNotificationsSettingsEnabled(enabled: Boolean) = AnalyticsEvent(
            Name.PUSH_NOTIFICATIONS_SETTINGS_ENABLED,
            mapOf(PARAM_KEY_ENABLED to enabled)
        )

        /**
         * listOfNotNull removes the nudge pair when timesNudged is null before toMap runs.
         * proceeded=true with null gives {proceeded=true}, and with 2 gives {proceeded=true,
         * nudge=2}.
         */
        fun pushNotificationsGoToSettings(proceeded: Boolean, timesNudged: Int? = null) = AnalyticsEvent(
            Name.PUSH_NOTIFICATIONS_GO_TO_SETTINGS,
            listOfNotNull(
                PARAM_KEY_PROCEEDED to proceeded,
                timesNudged?.let { PARAM_KEY_NUDGE to it }
            ).toMap()
        )

        /**
         * The event name comes from the caller, so any Name is accepted and the output is only as
         * correct as the caller's choice. timesNudged has a default but sits before screenName, so
         * a caller that leaves it out must pass screenName as a named argument. The nudge key is
         * left out when the count is null.
         */
        fun marketingPrefChanged(
            name: Name,
            enabled: Boolean,
            timesNudged: Int? = null,
            screenName: String
        ) = AnalyticsEvent(
            name,
            listOfNotNull(
                PARAM_KEY_ENABLED to enabled,
                PARAM_KEY_SCREEN_NAME to screenName,
                timesNudged?.let { PARAM_KEY_NUDGE to it }
            ).toMap()
        )

        /**
         * Reads amount, currency and payment method from the request. The keys match
         * depositSuccess and depositFailed, so the events of one deposit can be compared by the
         * same parameters.
         */
        fun depositInitiated(topUpReq: TopUpReq) = AnalyticsEvent(
            Name.DEPOSIT_INITIATED,
            mapOf(
                PARAM_KEY_VALUE to topUpReq.amount.toDouble(),
                PARAM_KEY_CURRENCY to topUpReq.currency.name,
                PARAM_KEY_PAYMENT_METHOD to topUpReq.paymentMethod
            )
        )

        /**
         * Success and failure build identical maps and differ only in Name. Changing one factory's
         * keys without the other makes the two stop matching.
         */
        fun depositSuccess(currency: Currency, amount: BigDecimal, paymentMethod: String) = AnalyticsEvent(
            Name.DEPOSIT_SUCCESS,
            mapOf(
                PARAM_KEY_VALUE to amount.toDouble(),
                PARAM_KEY_CURRENCY to currency.name,
                PARAM_KEY_PAYMENT_METHOD to paymentMethod
            )
        )

        fun depositFailed(currency: Currency, amount: BigDecimal, paymentMethod: String) = AnalyticsEvent(
            Name.DEPOSIT_FAILED,
            mapOf(
                PARAM_KEY_VALUE to amount.toDouble(),
                PARAM_KEY_CURRENCY to currency.name,
                PARAM_KEY_PAYMENT_METHOD to paymentMethod
            )
        )

        fun loginError(message: String) = AnalyticsEvent(
            Name.LOGIN_ERROR,
            mapOf(PARAM_KEY_ERROR_MESSAGE to message)
        )

        fun ixrerexSdkError(message: String) = AnalyticsEvent(
            Name.IXREREX_SDK_ERROR,
            mapOf(PARAM_KEY_ERROR_MESSAGE to message)
        )

        /**
         * Mirrors depositInitiated for withdrawals: same three keys, filled from the WithdrawReq.
         */
        fun withdrawInitiated(withdrawReq: WithdrawReq) = AnalyticsEvent(
            Name.WITHDRAW_INITIATED,
            mapOf(
                PARAM_KEY_VALUE to withdrawReq.amount.toDouble(),
                PARAM_KEY_CURRENCY to withdrawReq.currency.name,
                PARAM_KEY_PAYMENT_METHOD to withdrawReq.paymentMethod
            )
        )

        fun withdrawSuccess(currency: Currency, amount: BigDecimal, paymentMethod: String) = AnalyticsEvent(
            Name.WITHDRAW_SUCCESS,
            mapOf(
                PARAM_KEY_VALUE to amount.toDouble(),
                PARAM_KEY_CURRENCY to currency.name,
                PARAM_KEY_PAYMENT_METHOD to paymentMethod
            )
        )

        fun withdrawFailed(currency: Currency, amount: BigDecimal, paymentMethod: String) = AnalyticsEvent(
            Name.WITHDRAW_FAILED,
            mapOf(
                PARAM_KEY_VALUE to amount.toDouble(),
                PARAM_KEY_CURRENCY to currency.name,
                PARAM_KEY_PAYMENT_METHOD to paymentMethod
            )
        )

        fun webViewError(message: String) = AnalyticsEvent(
            Name.WEB_VIEW_ERROR,
            mapOf(PARAM_KEY_ERROR_MESSAGE to message)
        )

        fun errorShown(message: String) = AnalyticsEvent(
            Name.ERROR_SHOWN,
            mapOf(PARAM_KEY_ERROR_MESSAGE to message)
        )

        /**
         * A successful activation carries card_id and a failed one carries error_message. With the
         * failure factory below, one activation event has one of those keys, never both.
         */
        fun activateByNfcSuccessTracking(cardId: String) = AnalyticsEvent(
            Name.WEARABLE_ACTIVATE_NFC,
            mapOf(
                PARAM_KEY_SUCCESS to true,
                PARAM_KEY_CARD_ID to cardId
            )
        )

        fun activateByNfcFailedTracking(errorMessage: String) = AnalyticsEvent(
            Name.WEARABLE_ACTIVATE_NFC,
            mapOf(
                PARAM_KEY_SUCCESS to false,
                PARAM_KEY_ERROR_MESSAGE to errorMessage
            )
        )

        /**
         * Same pair of maps as the NFC factories, but under the manual activation name.
         */
        fun activateManuallySuccessTracking(cardId: String) = AnalyticsEvent(
            Name.WEARABLE_ACTIVATE_MANUALLY,
            mapOf(
                PARAM_KEY_SUCCESS to true,
                PARAM_KEY_CARD_ID to cardId
            )
        )

        fun activateManuallyFailedTracking(errorMessage: String) = AnalyticsEvent(
            Name.WEARABLE_ACTIVATE_MANUALLY,
            mapOf(
                PARAM_KEY_SUCCESS to false,
                PARAM_KEY_ERROR_MESSAGE to errorMessage
            )
        )

        /**
         * Sends the phone region and phone number country next to the old and new address country,
         * all as plain strings.
         */
        fun addressCountryChanged(phoneRegion: String, phoneNumberCountry: String, previousCountry: String, newCountry: String) = AnalyticsEvent(
            Name.ADDRESS_COUNTRY_CHANGED,
            mapOf(
                PARAM_KEY_PHONE_REGION to phoneRegion,
                PARAM_KEY_PHONE_NUMBER_COUNTRY to phoneNumberCountry,
                PARAM_KEY_PREVIOUS_VALUE to previousCountry,
                PARAM_KEY_NEW_VALUE to newCountry
            )
        )

        /**
         * fieldName goes under item_name, the same key liveEventOpened and moreItemOpened use for
         * their item label.
         */
        fun addressChanged(fieldName: String) = AnalyticsEvent(
            Name.ADDRESS_CHANGED,
            mapOf(PARAM_KEY_ITEM_NAME to fieldName)
        )

        /**
         * Only one field is reported even when several were found. The when takes the first true
         * flag in the order line1, city, postcode. Flags (false, true, true) give "city", and all
         * three false give an empty item_name.
         */
        fun addressLookupSuccess(line1Found: Boolean, cityFound: Boolean, postcodeFound: Boolean) = AnalyticsEvent(
            Name.ADDRESS_LOOKUP_SUCCESS,
            mapOf(PARAM_KEY_ITEM_NAME to when {
                line1Found -> "line1"
                cityFound -> "city"
                postcodeFound -> "postcode"
                else -> ""
            })
        )

        fun addressLookupError(errorMessage: String) = AnalyticsEvent(
            Name.ADDRESS_LOOKUP_ERROR,
            mapOf(PARAM_KEY_ERROR_MESSAGE to errorMessage)
        )

        /**
         * feature is stored as utm_medium, channel as utm_source and campaign as utm_campaign.
         * Swapping arguments at a call site would mislabel the traffic without any error.
         */
        fun branchUTMTracking(feature: String, channel: String, campaign: String) = AnalyticsEvent(
            Name.BRANCH_TRACKING,
            mapOf(
                PARAM_KEY_UTM_MEDIUM to feature,
                PARAM_KEY_UTM_SOURCE to channel,
                PARAM_KEY_UTM_CAMPAIGN to campaign
            )
        )

        /**
         * The reason is sent as its paramName string, for example BALANCE_PENDING_FUNDS becomes
         * "balance_pending_funds", not as the enum constant name.
         */
        fun accountDeleteFailed(reason: AccountDeleteFailedReason) = AnalyticsEvent(
            Name.ACCOUNT_DELETE_FAILED,
            mapOf(
                PARAM_KEY_REASON to reason.paramName
            )
        )

        /**
         * paramName is the only value that leaves the app. Constants can be renamed freely, but
         * changing a paramName changes the reported data.
         */
        enum class AccountDeleteFailedReason(val paramName: String) {
            BALANCE("balance"),
            BALANCE_PENDING_FUNDS("balance_pending_funds"),
            PENDING_FUNDS("pending_funds"),
            API_ERROR("api_error")
        }
    }

}
