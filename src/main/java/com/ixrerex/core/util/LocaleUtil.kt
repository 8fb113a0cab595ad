package com.ixrerex.core.util

import android.content.Context
import android.content.res.Configuration

import com.ixrerex.core.R

import java.util.Locale

object LocaleUtil {

    fun getLocale(context: Context): Locale {
        // Falls back to Locale.US when the strings are not localized.
        return if (checkForLocalization(context)) {
            context.applicationContext.resources.configuration.locales[0]
        } else {
            Locale.US
        }
    }

    /**
     * Returns false only when the passport label matches its English text and the app's first
     * locale is not English. Any exception counts as localized.
     */
    fun checkForLocalization(context: Context): Boolean {
        try {
            val config = Configuration(context.resources.configuration).apply { setLocale(Locale.ENGLISH) }
            val engText: String = context.createConfigurationContext(config).resources.getString(R.string.ixrerex_idtype_pp)
            val defText: String = context.resources.getString(R.string.ixrerex_idtype_pp)
            if (engText == defText) { //if the ixrerex_labels for given locale are identical to english ones
                //proceed to check localeList (if it's set to english - we are done)
                if (context.applicationContext.resources.configuration.locales[0]?.language != Locale.ENGLISH.language) return false
            }
        } catch (e: Exception) {
        }

        return true
    }
}
