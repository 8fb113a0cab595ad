/*
 * Shows the scanner help screen edge to edge and finishes the activity on back.
 */
package com.daltelor.muchbetter.domain.topup

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import com.daltelor.muchbetter.view.BaseActivity

class ScannerHelpActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        setContent {
            // The top bar arrow and the close button both route here.
            ScannerHelpScreen(onBack = { finish() })
        }
    }
}
