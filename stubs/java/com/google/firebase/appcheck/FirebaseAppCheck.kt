// Stand-in for Firebase App Check (com.google.firebase:firebase-appcheck), which no registry here
// serves. App Check attests the device to Google's servers; none can be reached, so no token is
// ever issued: every request fails, and callers take their failure path.
package com.google.firebase.appcheck

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseException

/** An App Check token as the real API hands it out. */
abstract class AppCheckToken {
    abstract val token: String
}

/** Asks an attestation service for a token. */
fun interface AppCheckProvider {
    fun getToken(): Task<AppCheckToken>
}

/** Makes the provider that attests this app for a Firebase app. */
fun interface AppCheckProviderFactory {
    fun create(firebaseApp: FirebaseApp): AppCheckProvider
}

class FirebaseAppCheck private constructor() {
    /**
     * No token is cached here: each request goes to the provider and forceRefresh is ignored,
     * unlike App Check, which reuses a valid cached token unless a refresh is forced.
     */
    private var provider: AppCheckProvider? = null

    /** The app's start installs the provider that later token requests go to. */
    fun installAppCheckProviderFactory(factory: AppCheckProviderFactory) {
        provider = factory.create(FirebaseApp.getInstance())
    }

    /** The installed provider's token; with none installed, a failure. */
    fun getAppCheckToken(forceRefresh: Boolean): Task<AppCheckToken> =
        provider?.getToken() ?: Tasks.forException(FirebaseException("No App Check provider is installed"))

    companion object {
        private val instance = FirebaseAppCheck()

        @JvmStatic
        fun getInstance(): FirebaseAppCheck = instance
    }
}
