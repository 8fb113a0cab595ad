/*
 * Keeps app settings in a private SharedPreferences file, keyed by each PreferencesService.Key's
 * name. Getters return the stored value or a default: false for booleans, null for strings, and
 * the caller's value for numbers. Each setter writes one key and applies it asynchronously. clear
 * wipes the file but keeps the install id, FCM token, contacts-permission flag and valid device
 * token, and marks onboarding as seen.
 */
package com.daltelor.muchbetter.persistence

import android.app.Application
import android.content.Context

import com.daltelor.muchbetter.dagger.ApplicationScope

@ApplicationScope
class PreferencesServiceImpl(application: Application): PreferencesService {

    companion object {
        private const val PREFS_FILE = "preferences"
    }

    private val sharedPreferences = application.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE)

    override fun clear() {
        // The values are read before clearing. Editor.clear() takes effect before the puts in the
        // same edit, whatever the call order, so the puts below survive it.
        val installId = getString(PreferencesService.Key.INSTALL_ID)
        val fcmToken = getString(PreferencesService.Key.FCM_TOKEN)
        val askedForContacts = getBool(PreferencesService.Key.ASKED_FOR_CONTACTS_PERMISSION)
        val validDeviceToken = getString(PreferencesService.Key.VALID_DEVICE_TOKEN)

        // A saved string that was null is put as null, which removes its key. ONBOARDING_SEEN is
        // forced to true even if it was never set.
        sharedPreferences.edit().clear()
            .putString(PreferencesService.Key.INSTALL_ID.name, installId)
            .putString(PreferencesService.Key.FCM_TOKEN.name, fcmToken)
            .putBoolean(PreferencesService.Key.ASKED_FOR_CONTACTS_PERMISSION.name, askedForContacts)
            .putString(PreferencesService.Key.VALID_DEVICE_TOKEN.name, validDeviceToken)
            .putBoolean(PreferencesService.Key.ONBOARDING_SEEN.name, true)
            .apply()
    }

    override fun getBool(key: PreferencesService.Key): Boolean {
        // A missing key reads as false, so callers cannot tell "unset" from "false".
        return sharedPreferences.getBoolean(key.name, false)
    }

    override fun getInt(key: PreferencesService.Key, defaultValue: Int): Int {
        return sharedPreferences.getInt(key.name, defaultValue)
    }

    override fun getLong(key: PreferencesService.Key, defaultValue: Long): Long {
        return sharedPreferences.getLong(key.name, defaultValue)
    }

    override fun getString(key: PreferencesService.Key): String? {
        return sharedPreferences.getString(key.name, null)
    }

    override fun setBool(key: PreferencesService.Key, value: Boolean) {
        // apply() updates the in-memory values at once and writes to disk in the background, so
        // failures are not reported.
        sharedPreferences.edit().putBoolean(key.name, value).apply()
    }

    override fun setInt(key: PreferencesService.Key, value: Int) {
        sharedPreferences.edit().putInt(key.name, value).apply()
    }

    override fun setLong(key: PreferencesService.Key, value: Long) {
        sharedPreferences.edit().putLong(key.name, value).apply()
    }

    override fun setString(key: PreferencesService.Key, value: String?) {
        // Passing null removes the key, so getString then returns null.
        sharedPreferences.edit().putString(key.name, value).apply()
    }

}
