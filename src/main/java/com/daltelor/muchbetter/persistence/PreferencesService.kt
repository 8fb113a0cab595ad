package com.daltelor.muchbetter.persistence

import kotlinx.coroutines.flow.Flow

/**
 * Stores small, persistent chunks of data.
 */
interface PreferencesService {

    /**
     * Gets a string preference for the given key.
     */
    fun getString(key: Key): Flow<String>

    /**
     * Updates the string preference for the given key.
     */
    suspend fun setString(key: Key, value: String)

    /**
     * Gets a boolean preference for the given key.
     */
    fun getBool(key: Key): Flow<Boolean>

    /**
     * Updates the boolean preference for the given key.
     */
    suspend fun setBool(key: Key, value: Boolean)

    /**
     * Gets an integer preference for the given key.
     */
    fun getInt(key: Key, defaultInt: Int): Flow<Int>

    /**
     * Updates the integer preference for the given key.
     */
    suspend fun setInt(key: Key, value: Int)

    /**
     * Gets a long preference for the given key.
     */
    fun getLong(key: Key, defaultLong: Long): Flow<Long>

    /**
     * Updates the long preference for the given key.
     */
    suspend fun setLong(key: Key, value: Long)

    /**
     * Gets a string set preferences for the given keys.
     */
    fun getStringSet(key: Key): Flow<Set<String>>

    /**
     * Updates the string set preferences for the given key.
     */
    suspend fun setStringSet(key: Key, value: Set<String>)

    /**
     * Clears the preferences.
     */
    suspend fun clear()

    /**
     * Callers encrypt values for keys marked ENCRYPTED before storing them, as CacheRefresher does
     * for USER_FIRST_NAME and USER_DOB. DISMISSED_NEWS_IDS_SET holds news IDs as strings and is
     * pruned on each news refresh to the IDs the server still returns. Getters return a flow; a
     * caller that needs a one-off value, such as the news filter, takes its first emission.
     */
    enum class Key {
        // Identifies the token previously used for communication with the API.
        INSTALL_ID,
        // Phone number used on the Login screen.
        PHONE_NUMBER,
        // ENCRYPTED: User's first name.
        USER_FIRST_NAME,
        // ENCRYPTED: User's date of birth.
        USER_DOB,
        // FCM token used for notifications.
        FCM_TOKEN,
        // Set when the user has seen the notifications nudge.
        NOTIFICATIONS_NUDGE_SEEN,
        // Set when the user turns notifications on from the push notifications nudge.
        NOTIFICATION_ENABLED,
        // When the notifications list was last opened.
        LAST_SEEN_NOTIFICATION,
        ASKED_FOR_NOTIFICATIONS_PERMISSION,
        // Last time we asked for consent to enable marketing.
        LAST_ASKED_FOR_ENABLE_MARKETING_CONSENT,
        // Keep track of how many times we've shown the privacy nudge.
        TIMES_SHOWN_PRIVACY_NUDGE,
        // Set when the user has seen the biometrics nudge.
        BIOMETRICS_NUDGE_SEEN,
        // Hold the last time stamp we asked for a rating
        RATE_APP_LAST_ASKED,
        // How many times we asked user for a rating
        RATE_APP_ASKED_COUNT,
        // Show rate later screen to the user
        RATE_APP_LATER,
        // Opt out of rating on screen
        RATE_APP_OPT_OUT,
        // Set when the user has seen the card number intro dialog.
        CARD_NUMBER_INTRO_SEEN,
        // Holds Set<String> IDs of news items which have been dismissed.
        DISMISSED_NEWS_IDS_SET,
        // Date card was ordered.
        CARD_ORDER_DATE,
        // ENCRYPTED: User's passcode.
        ENCRYPTED_PASSCODE,
        // ENCRYPTED: Used for the user's Biometrics passcode.
        ENCRYPTED_BIOMETRICS_PASSCODE,
        // ENCRYPTED: User's encrypted card digits.
        ENCRYPTED_CARD_DIGITS,
        // ENCRYPTED: User's encrypted card number.
        ENCRYPTED_CARD_NUMBER,
        // Records the user's storage consent preference (true or false)
        CONSENT_STORAGE,
        // Records the user's user consent preference (true or false)
        CONSENT_USER,
        // Records the user's marketing consent preference (true or false)
        CONSENT_PERSONALISATION,
        // Records the user's analytics consent preference (true or false)
        CONSENT_ANALYTICS,
        // Used to determine if we've asked the user before for contacts permission
        ASKED_FOR_CONTACTS_PERMISSION,
        // Set when the user has seen the ID verification welcome screens
        ID_VERIFY_WELCOME_SEEN,
        ID_AND_ADDRESS_VERIFY_WELCOME_SEEN,
        // History of Ixrerex IDs created
        IXREREX_START_HISTORY_SET,
        // Older history of Ixrerex starts (a JSON array), and when the last ID check was sent
        IXREREX_START_HISTORY,
        ID_VERIFICATION_TIMESTAMP,
        // Set when the device token has been validated
        VALID_DEVICE_TOKEN,
        // Set when the User has chosen to enable night mode
        NIGHT_MODE,
        // Set when the user adjusts the auto logoff timeout value
        AUTO_LOGOFF_TIMEOUT,
        // Set when the user has seen the voucher store intro
        VOUCHER_STORE_INTRO_SEEN,
        // Set when the user has gone through the onboarding pages
        ONBOARDING_SEEN,
    }
}
