/*
 * Shows the wearable screen for the no-NFC case: it reads a can-go-back flag from the launching
 * intent and wires the four callbacks of WearableNoNFCScreen to closing, opening the dashboard,
 * switching to NFC activation, or opening wearable activation.
 */
package com.daltelor.muchbetter.domain.wearables

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import com.daltelor.muchbetter.domain.dashboard.DashboardActivity

class WearableNoNFCActivity : AppCompatActivity() {

    companion object {

        /**
         * canGoBack defaults to true here and when read in onCreate, so a missing extra behaves as
         * true.
         */
        fun start(context: Context, canGoBack: Boolean = true) {
            val intent = Intent(context, WearableNoNFCActivity::class.java)
            intent.putExtra(PARAM_CAN_GO_BACK, canGoBack)
            context.startActivity(intent)
        }

        private const val PARAM_CAN_GO_BACK = "can_go_back"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContent {
            val canGoBack = intent.getBooleanExtra(PARAM_CAN_GO_BACK, true)

            WearableNoNFCScreen(
                canGoBack,
                { finish() },
                { DashboardActivity.startWithClearTop(this) },
                {
                    // Finishing first removes this screen from the back stack, so going back from
                    // NFC activation skips it.
                    finish()
                    WearableNFCActivateActivity.start(this)
                },
                { ActivateWearableActivity.start(this) }
            )
        }
    }
}
