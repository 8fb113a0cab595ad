// Stand-in for Google Pay's push-provisioning client (play-services-tapandpay), which no public
// Maven repository serves. It answers as a phone without that wallet app does: the token list
// can't be read, and no tokenization screen opens. Only the members the app calls.
package com.google.android.gms.tapandpay

import android.app.Activity
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.gms.tapandpay.issuer.PushTokenizeRequest
import com.google.android.gms.tapandpay.issuer.TokenInfo
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

object TapAndPay {
    @JvmStatic
    fun getClient(activity: Activity): TapAndPayClient = TapAndPayClient()
}

class TapAndPayClient internal constructor() {
    /** Fails: there is no wallet on this phone whose tokens could be listed. */
    fun listTokens(): Task<List<TokenInfo>> =
        Tasks.forException(ApiException(Status(CommonStatusCodes.API_NOT_CONNECTED, "No wallet app on this device")))

    /** No wallet app to hand the card to: nothing opens and no result comes back. */
    fun pushTokenize(activity: Activity, request: PushTokenizeRequest, requestCode: Int) = Unit

    /** No wallet app to resume the token in: nothing opens and no result comes back. */
    fun tokenize(activity: Activity, issuerTokenId: String, network: Int, displayName: String, tokenServiceProvider: Int, requestCode: Int) = Unit
}
