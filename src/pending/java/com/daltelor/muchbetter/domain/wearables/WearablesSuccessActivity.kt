package com.daltelor.muchbetter.domain.wearables

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import com.daltelor.muchbetter.domain.dashboard.DashboardActivity
import com.daltelor.muchbetter.domain.topup.TopUpActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WearablesSuccessActivity : Hilt_WearablesSuccessActivity() {

    /**
     * These keys are shared by start() and onCreate(), so renaming one here changes both the
     * writer and the reader together.
     */
    companion object {
        private const val PARAM_WEARABLE_IDENTITY: String = "wearable_identity"
        private const val PARAM_WEARABLE_IMAGE_URL: String = "wearable_image_url"
        private const val PARAM_SHOULD_SHOW_BLOCKED_FLOW: String = "should_show_blocked_flow"

        /**
         * wearableImageUrl may be null. Callers that omit shouldShowBlockedFlow get false, which
         * matches the default used when reading it back.
         */
        fun start(
            context: Context,
            wearableIdentity: String,
            wearableImageUrl: String?,
            shouldShowBlockedFlow: Boolean = false
        ) {
            val intent = Intent(context, WearablesSuccessActivity::class.java)
            intent.putExtras(
                Bundle().apply {
                    putString(PARAM_WEARABLE_IDENTITY, wearableIdentity)
                    putString(PARAM_WEARABLE_IMAGE_URL, wearableImageUrl)
                    putBoolean(PARAM_SHOULD_SHOW_BLOCKED_FLOW, shouldShowBlockedFlow)
                }
            )
            context.startActivity(intent)
        }
    }

    private val viewModel: WearablesSuccessViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Dashboard is started before top-up so that top-up opens above it.
        enableEdgeToEdge()
        // This is null if the activity was launched without start(). In that case Manage does
        // nothing.
        val wearableIdentity = intent.getStringExtra(PARAM_WEARABLE_IDENTITY)
        val shouldShowBlockedFlow = intent.getBooleanExtra(PARAM_SHOULD_SHOW_BLOCKED_FLOW, false)

        setContent {
            CardSuccessScreen(
                personalAccount = !viewModel.isCorporateCustomer(),
                cardImageUrl = intent.getStringExtra(PARAM_WEARABLE_IMAGE_URL),
                onClose = {
                    DashboardActivity.startWithClearTop(this)
                },
                onTopUp = {
                    DashboardActivity.startWithClearTop(this)

                    TopUpActivity.start(this)
                },
                onManage = {
                    if (wearableIdentity != null) {
                        WearablesActivity.startWithManage(this, wearableIdentity)
                    }
                },
                shouldShowBlockedFlow = shouldShowBlockedFlow,
            )
        }
    }
}
