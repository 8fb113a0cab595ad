package com.daltelor.muchbetter.domain.idVerify

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.Composable
import com.daltelor.muchbetter.analytics.AnalyticsEvent
import com.daltelor.muchbetter.theme.MBTheme3

class IdVerifyIntroActivity : IdVerifyBaseActivity() {
    companion object {
        private const val REQUIRES_ID_AND_ADDRESS_VERIFICATION = "requiresIdAndAddressVerification"

        /**
         * The flag travels as an intent extra under the private key, so onCreate must read it back
         * with that same key.
         */
        fun start(context: Context, requiresIdAndAddressVerification: Boolean) {
            val safeContext = context
            val intent = Intent(safeContext, IdVerifyIntroActivity::class.java)
            val args = Bundle()
            args.putBoolean(
                REQUIRES_ID_AND_ADDRESS_VERIFICATION,
                requiresIdAndAddressVerification
            )
            intent.putExtras(args)
            safeContext.startActivity(intent)
        }

        @Composable
        private fun composeIntroContent(
            activity: IdVerifyIntroActivity,
            requiresIdAndAddressVerification: Boolean
        ) {
            MBTheme3 {
                composeIntroScreen(activity, requiresIdAndAddressVerification)
            }
        }

        @Composable
        private fun composeIntroScreen(
            activity: IdVerifyIntroActivity,
            requiresIdAndAddressVerification: Boolean
        ) {
            IdVerifyIntroScreen(
                isBusyState = activity.idVerifyViewModel.isBusyState,
                isCountryCanada = activity.idVerifyViewModel.isCountryCanada,
                isEEA = activity.idVerifyViewModel.isEEA,
                requiresIdAndAddressVerification = when {
                    // The screen asks for both checks if either the view model flag or the launch
                    // extra is true. It gets false only when both are false.
                    activity.idVerifyViewModel.requiresIdAndAddressVerification -> true
                    requiresIdAndAddressVerification -> true
                    else -> false
                },
                isWithdrawEnabled = activity.idVerifyViewModel.isWithdrawEnabled,
                showPointDocument = activity.idVerifyViewModel.showPointDocument,
                onVerifyMeClicked = { onVerifyMeClicked(activity) },
                onCloseClicked = { onCloseClicked(activity) },
            )
        }

        private fun onVerifyMeClicked(activity: IdVerifyIntroActivity) {
            activity.idVerifyViewModel.analyticsService.track(
                AnalyticsEvent(AnalyticsEvent.Name.ID_VERIFY_INTRO_VERIFY_ME)
            )
            // This activity is not finished here, so it stays on the back stack under the details
            // screen. Only the close action finishes it.
            activity.startActivity(Intent(activity, CheckDetailsActivity::class.java))
        }

        private fun onCloseClicked(activity: IdVerifyIntroActivity) {
            activity.finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enableEdgeToEdge()

        // If the activity was launched without this extra, for example not through start, this
        // reads false and the view model flag alone decides.
        val requiresIdAndAddressVerification = intent.getBooleanExtra(
            REQUIRES_ID_AND_ADDRESS_VERIFICATION,
            false
        )

        // The extra is read once in onCreate and passed down, while view model values are read
        // during composition.
        setContent {
            composeIntroContent(this, requiresIdAndAddressVerification)
        }
    }
}
