/*
 * Receives the broadcast that the SMS Retriever API sends when a matching SMS arrives or the wait
 * ends. On success it reads the message text from the extras and passes it to the view model held
 * statically by VerificationCodeActivity, if one is set. A timeout only logs.
 */
package com.daltelor.muchbetter.domain.signup

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

class SmsBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {

        if (SmsRetriever.SMS_RETRIEVED_ACTION == intent?.action) {
            val extras = intent?.extras
            val status = extras?.get(SmsRetriever.EXTRA_STATUS) as Status

            // Status codes other than success and timeout fall through and do nothing.
            when (status.getStatusCode()) {
                CommonStatusCodes.SUCCESS -> {
                    val messageText = extras?.get(SmsRetriever.EXTRA_SMS_MESSAGE) as String
                    // Get SMS message contents
                    VerificationCodeActivity.viewModelInstance?.parseSMS(messageText) ?: println("viewModel is null")
                }
                CommonStatusCodes.TIMEOUT -> {
                    // Waiting for SMS timed out
                    println("SMS Retriever timed out")
                }
            }
        } else {
            println("viewModel is null")
        }
    }
}
