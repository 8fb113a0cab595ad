// Stand-in for Firebase In-App Messaging (com.google.firebase:firebase-inappmessaging), which no
// registry here serves. The real SDK shows campaign messages fetched from Google's servers; none
// can be reached, so this one shows nothing and only keeps the app's suppression switch.
package com.google.firebase.inappmessaging

class FirebaseInAppMessaging private constructor() {
    private var messagesSuppressed = false

    /** While suppressed, no in-app message would be shown. */
    fun setMessagesSuppressed(suppressed: Boolean) {
        messagesSuppressed = suppressed
    }

    fun areMessagesSuppressed(): Boolean = messagesSuppressed

    companion object {
        private val instance = FirebaseInAppMessaging()

        @JvmStatic
        fun getInstance(): FirebaseInAppMessaging = instance
    }
}
