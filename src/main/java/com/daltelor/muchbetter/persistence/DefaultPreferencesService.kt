/*
 * Stores typed app settings in a Preferences DataStore file named "preferences", migrating values
 * from the SharedPreferences file of the same name when the store is first read. Each getter maps
 * the store's data flow to one key's value with a fallback, so collectors receive a new value
 * after every edit. Each setter writes one key inside a suspending edit transaction. The store key
 * is the Key's name.
 */
package com.daltelor.muchbetter.persistence

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class DefaultPreferencesService(val context: Context) : PreferencesService {

    companion object {
        private const val PREFS_FILE = "preferences"
    }

    /**
     * The migration copies entries from the SharedPreferences file named PREFS_FILE into the
     * DataStore before the first read of data completes.
     */
    private val Context.dataStore: DataStore<Preferences> by
    preferencesDataStore(
        name = PREFS_FILE,
        produceMigrations = { listOf(SharedPreferencesMigration(it, PREFS_FILE)) },
    )

    /**
     * An absent key reads as "", so callers cannot distinguish an unset value from an empty
     * string.
     */
    override fun getString(key: PreferencesService.Key): Flow<String> {
        return context.dataStore.data.map { prefs ->
            prefs[stringPreferencesKey(key.name)] ?: ""
        }
    }

    override fun getStringSet(key: PreferencesService.Key): Flow<Set<String>> {
        return context.dataStore.data.map { prefs ->
            prefs[stringSetPreferencesKey(key.name)] ?: setOf()
        }
    }

    override fun getBool(key: PreferencesService.Key): Flow<Boolean> {
        return context.dataStore.data.map { prefs ->
            prefs[booleanPreferencesKey(key.name)] ?: false
        }
    }

    /**
     * The caller-supplied default applies only while the key is absent; for example, getInt(k, 5)
     * emits 5 until setInt(k, 0) stores 0, after which it emits 0.
     */
    override fun getInt(key: PreferencesService.Key, defaultInt: Int): Flow<Int> {
        return context.dataStore.data.map { prefs ->
            prefs[intPreferencesKey(key.name)] ?: defaultInt
        }
    }

    override fun getLong(key: PreferencesService.Key, defaultLong: Long): Flow<Long> {
        return context.dataStore.data.map { prefs ->
            prefs[longPreferencesKey(key.name)] ?: defaultLong
        }
    }

    /**
     * The edit suspends until the change is persisted, so a later getter emission reflects it.
     */
    override suspend fun setString(key: PreferencesService.Key, value: String) {
        context.dataStore.edit { prefs ->
            prefs[stringPreferencesKey(key.name)] = value
        }
    }

    override suspend fun setStringSet(key: PreferencesService.Key, value: Set<String>) {
        context.dataStore.edit { prefs ->
            prefs[stringSetPreferencesKey(key.name)] = value.toSet()
        }
    }

    override suspend fun setBool(key: PreferencesService.Key, value: Boolean) {
        context.dataStore.edit { prefs ->
            prefs[booleanPreferencesKey(key.name)] = value
        }
    }

    override suspend fun setInt(key: PreferencesService.Key, value: Int) {
        context.dataStore.edit { prefs ->
            prefs[intPreferencesKey(key.name)] = value
        }
    }

    override suspend fun setLong(key: PreferencesService.Key, value: Long) {
        context.dataStore.edit { prefs ->
            prefs[longPreferencesKey(key.name)] = value
        }
    }

    /**
     * Wipes every setting except a fixed set of keys, reading them from a snapshot taken before
     * the edit and writing them back inside it.
     */
    override suspend fun clear() {
        val prefs = context.dataStore.data.first()
        // These values survive a clear and are written back afterwards.
        val installId = prefs[stringPreferencesKey("INSTALL_ID")]
        val pushToken = prefs[stringPreferencesKey("FCM_TOKEN")]
        val haveAskedForContactPermission =
            prefs[booleanPreferencesKey("ASKED_FOR_CONTACTS_PERMISSION")]
                ?: false
        val validDeviceToken =
            prefs[stringPreferencesKey("VALID_DEVICE_TOKEN")]
        val notificationsNudgeShown =
            prefs[booleanPreferencesKey("NOTIFICATIONS_NUDGE_SEEN")] ?: false
        val lastAskedForMarketingConsent =
            prefs[longPreferencesKey("LAST_ASKED_FOR_ENABLE_MARKETING_CONSENT")]
                ?: 0L
        val marketingConsentNudgeTimesShown =
            prefs[intPreferencesKey("TIMES_SHOWN_PRIVACY_NUDGE")] ?: 0
        // Clearing and restoring happen in one edit, so collectors never see a state where the
        // preserved keys are gone.
        context.dataStore.edit {
            it.clear()
            // String keys are restored only if they existed, so an unset INSTALL_ID stays absent
            // rather than becoming "".
            installId?.let { installIdString ->
                it[stringPreferencesKey("INSTALL_ID")] = installIdString
            }
            pushToken?.let { pushTokenString ->
                it[stringPreferencesKey("FCM_TOKEN")] = pushTokenString
            }
            // Boolean, long and int keys are always written, so a previously unset key now exists
            // with its fallback; for example, a missing NOTIFICATIONS_NUDGE_SEEN is stored as
            // false.
            it[booleanPreferencesKey("ASKED_FOR_CONTACTS_PERMISSION")] =
                haveAskedForContactPermission
            validDeviceToken?.let { token ->
                it[stringPreferencesKey("VALID_DEVICE_TOKEN")] = token
            }
            it[booleanPreferencesKey("NOTIFICATIONS_NUDGE_SEEN")] =
                notificationsNudgeShown
            it[longPreferencesKey("LAST_ASKED_FOR_ENABLE_MARKETING_CONSENT")] =
                lastAskedForMarketingConsent
            it[intPreferencesKey("TIMES_SHOWN_PRIVACY_NUDGE")] = marketingConsentNudgeTimesShown
        }
    }
}
