// Stand-in for App Check's Play Integrity provider (com.google.firebase:firebase-appcheck-playintegrity),
// which no registry here serves. Play Integrity attests the app through Google Play's servers, which
// can't be reached: every token request fails.
package com.google.firebase.appcheck.playintegrity

import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseException
import com.google.firebase.appcheck.AppCheckProvider
import com.google.firebase.appcheck.AppCheckProviderFactory

class PlayIntegrityAppCheckProviderFactory private constructor() : AppCheckProviderFactory {
    override fun create(firebaseApp: FirebaseApp): AppCheckProvider =
        AppCheckProvider { Tasks.forException(FirebaseException("Play Integrity can't be reached")) }

    companion object {
        private val instance = PlayIntegrityAppCheckProviderFactory()

        @JvmStatic
        fun getInstance(): PlayIntegrityAppCheckProviderFactory = instance
    }
}
