/*
 * Turns short destination keys into DeepLink values and publishes them on one shared
 * BehaviorSubject, so any subscriber gets the most recent destination even if it subscribes after
 * the key was set. handle reads the app_navigation query parameter from a Uri, passes it to set
 * when present, and then reports through DeepLinkListener whether one was found. All state sits in
 * the companion object and is shared process-wide.
 */
package com.daltelor.muchbetter.util

import android.net.Uri
import io.reactivex.rxjava3.subjects.BehaviorSubject

/**
 * Holds deep link data.
 *
 * [deepLink] subject holds the latest [DeepLink] destination. Unknown or missing
 * links are emitted as [DeepLink.NONE].
 */
class DeepLinkUtil {

    companion object {

        private const val PAYMENTS = "payments"
        private const val OFFERS = "offers"
        private const val CARD = "card"
        private const val DEVICES = "devices"
        private const val TOPUP = "topup"
        const val EVENT = "event"
        private const val VIRTUAL_IBAN_OPEN = "virtual-iban-created"
        private const val INVITE = "invite"
        const val REFERRAL = "referral"
        private const val XP_INBOX = "xp-inbox"
        private const val ORDER_FOB = "order-fob"
        private const val ORDER_WEARABLES = "order-wearables"
        private const val ACTIVATE_WEARABLES = "activate-wearables"
        const val APP_NAVIGATION = "app_navigation"

        /**
         * Starts with no value, so subscribers see nothing until the first set call; after that
         * each new subscriber receives the latest destination.
         */
        val deepLink: BehaviorSubject<DeepLink> = BehaviorSubject.create()

        /**
         * Sets deep link destination
         * @param linkTo destination deeplink will direct
         * */
        fun set(linkTo: String?) {
            linkTo?.let {
                // Matching is exact and case-sensitive: "topup" emits TOPUP, while "TopUp" or any
                // unlisted key emits NONE.
                deepLink.onNext(
                        when (it) {
                            PAYMENTS -> DeepLink.PAYMENTS
                            OFFERS -> DeepLink.OFFERS
                            CARD -> DeepLink.CARD
                            DEVICES -> DeepLink.DEVICES
                            TOPUP -> DeepLink.TOPUP
                            EVENT -> DeepLink.EVENT
                            VIRTUAL_IBAN_OPEN -> DeepLink.VIRTUAL_IBAN_OPEN
                            INVITE -> DeepLink.INVITE
                            REFERRAL -> DeepLink.REFERRAL
                            ORDER_FOB -> DeepLink.ORDER_FOB
                            XP_INBOX -> DeepLink.XP_INBOX
                            ORDER_WEARABLES -> DeepLink.ORDER_WEARABLES
                            ACTIVATE_WEARABLES -> DeepLink.ACTIVATE_WEARABLES
                            else -> DeepLink.NONE
                        }
                )
                // Returning here keeps a recognised key from being followed by a second emission
                // of NONE; only a null key reaches that line.
                return
            }
            deepLink.onNext(DeepLink.NONE)
        }

        /**
         * A link carrying an app_navigation query parameter is kept as the destination to open
         * after login and completes with true; any other link completes with false.
         */
        fun handle(uri: Uri, listener: DeepLinkListener) {
            // For a link ending in "?app_navigation=offers" this yields "offers"; without the
            // parameter it is null, so nothing is emitted.
            val navigation = uri.getQueryParameter(APP_NAVIGATION)
            if (navigation != null) {
                set(navigation)
            }
            // Called in both cases, after set has emitted, so the listener can read deepLink
            // already updated.
            listener.onComplete(navigation != null)
        }
    }

    interface DeepLinkListener {
        fun onComplete(success: Boolean)
    }

    enum class DeepLink {
        PAYMENTS,
        OFFERS,
        CARD,
        DEVICES,
        TOPUP,
        EVENT,
        VIRTUAL_IBAN_OPEN,
        INVITE,
        REFERRAL,
        XP_INBOX,
        ORDER_FOB,
        ORDER_WEARABLES,
        ACTIVATE_WEARABLES,
        NONE
    }
}
