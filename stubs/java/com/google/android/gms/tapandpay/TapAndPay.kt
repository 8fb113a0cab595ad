// Stand-in for Google Pay's push-provisioning client (play-services-tapandpay), which no public
// Maven repository serves. It answers as a phone with that wallet app does: the wallet holds the
// tokens added on this phone (none at first); pushTokenize adds an active token for the card in the
// request, tokenize makes a token that waits for verification active, and each then hands the
// calling activity its result as the wallet app's screen does when it closes. Only the members the
// app calls.
package com.google.android.gms.tapandpay

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import com.google.android.gms.tapandpay.issuer.PushTokenizeRequest
import com.google.android.gms.tapandpay.issuer.TokenInfo
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

object TapAndPay {
    private const val TOKEN_STATE_ACTIVE = 5

    /** The wallet's tokens on this phone, oldest first. */
    internal val tokens = mutableListOf<TokenInfo>()

    @JvmStatic
    fun getClient(activity: Activity): TapAndPayClient = TapAndPayClient()

    /** The wallet app's screen closes: the activity that started it gets [resultCode] for [requestCode]. */
    internal fun finish(activity: Activity, requestCode: Int, resultCode: Int) {
        Handler(Looper.getMainLooper()).post {
            // The result Intent is always null here, while the wallet's own result carries the new
            // token's issuer token id as an extra.
            Activity::class.java.getDeclaredMethod("onActivityResult", Int::class.java, Int::class.java, Intent::class.java)
                .apply { isAccessible = true }
                .invoke(activity, requestCode, resultCode, null)
        }
    }

    internal fun activate(issuerTokenId: String): Boolean = synchronized(tokens) {
        val i = tokens.indexOfFirst { it.issuerTokenId == issuerTokenId }
        if (i >= 0) tokens[i] = TokenInfo(issuerTokenId, tokens[i].fpanLastFour, TOKEN_STATE_ACTIVE)
        i >= 0
    }

    internal fun add(lastDigits: String) = synchronized(tokens) {
        tokens.add(TokenInfo(UUID.randomUUID().toString(), lastDigits, TOKEN_STATE_ACTIVE))
    }
}

class TapAndPayClient internal constructor() {
    /** The tokens the wallet holds on this phone. */
    fun listTokens(): Task<List<TokenInfo>> = Tasks.forResult(synchronized(TapAndPay.tokens) { TapAndPay.tokens.toList() })

    /** The card is added to the wallet as an active token with the request's last digits. */
    fun pushTokenize(activity: Activity, request: PushTokenizeRequest, requestCode: Int) {
        // Only the last digits are kept; the opaque card, network, provider, display name and
        // address are ignored, whereas the wallet provisions the token from them.
        TapAndPay.add(request.lastDigits)
        TapAndPay.finish(activity, requestCode, Activity.RESULT_OK)
    }

    /** The waiting token is verified and becomes active; an unknown one ends the screen cancelled. */
    fun tokenize(activity: Activity, issuerTokenId: String, network: Int, displayName: String, tokenServiceProvider: Int, requestCode: Int) {
        TapAndPay.finish(activity, requestCode, if (TapAndPay.activate(issuerTokenId)) Activity.RESULT_OK else Activity.RESULT_CANCELED)
    }
}
