// Stand-in for Firebase App Check (com.google.firebase:firebase-appcheck), which no registry here
// serves. App Check attests the device to Google's servers; none can be reached, so no token is
// ever issued: every request fails, and callers take their failure path.
package com.google.firebase.appcheck

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseException

/** An App Check token as the real API hands it out. */
abstract class AppCheckToken {
    abstract val token: String
}

class FirebaseAppCheck private constructor() {
    /** Fails: there is no attestation service to issue a token. */
    fun getAppCheckToken(forceRefresh: Boolean): Task<AppCheckToken> =
        Tasks.forException(FirebaseException("App Check is not available"))

    companion object {
        private val instance = FirebaseAppCheck()

        @JvmStatic
        fun getInstance(): FirebaseAppCheck = instance
    }
}
