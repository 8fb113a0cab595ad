/*
 * Hosts the Compose email-verification screen inside MBTheme3, drawn edge to edge. Closing the
 * screen finishes the activity, and the support action calls openSupportEmail with the support
 * address and the doc_check_title string.
 */
package com.daltelor.muchbetter.domain.idVerify

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import com.daltelor.muchbetter.R
import com.daltelor.muchbetter.theme.MBTheme3
import com.daltelor.muchbetter.util.openSupportEmail
import com.daltelor.muchbetter.view.BaseActivity

class IdVerifyEmailActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enableEdgeToEdge()
        setContent {
            MBTheme3 {
                // The screen does no navigation of its own; it only reports close and email taps
                // back through these two lambdas.
                IdVerifyEmailScreen(
                    onClose = { finish() },
                    onEmailSupport = {
                        openSupportEmail(this,
                            "support@mail.example",
                            getString(R.string.doc_check_title)
                        )
                    }
                )
            }
        }
    }
}
