/*
 * Shows an intro screen before identity or identity-plus-address verification and routes its two
 * actions. A caller opens it through the companion's start, which puts one boolean flag into the
 * intent. onCreate reads the flag back and passes it, with the activity, to Compose content built
 * in the companion. composeIntroScreen reads state from the activity's idVerifyViewModel, merges
 * the intent flag with the view model's own flag, and hands plain values and callbacks to the
 * stateless IdVerifyIntroScreen. "Verify me" logs an analytics event and opens
 * CheckDetailsActivity, while the back arrow and "do it later" finish the activity.
 */
package com.daltelor.muchbetter.domain.idVerify

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.Composable
import com.daltelor.muchbetter.analytics.AnalyticsEvent
import com.daltelor.muchbetter.theme.MBTheme3
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.daltelor.muchbetter.R
import com.daltelor.muchbetter.theme.ActionButton
import com.daltelor.muchbetter.theme.ActionButtonTextSecondary
import com.daltelor.muchbetter.theme.TopBar

class IdVerifyIntroActivity : IdVerifyBaseActivity() {
    companion object {
        /**
         * Extra key shared by start, which writes it, and onCreate, which reads it; both must use
         * this same constant or the flag is lost and reads as false.
         */
        private const val REQUIRES_ID_AND_ADDRESS_VERIFICATION = "requiresIdAndAddressVerification"

        /**
         * Works from any Context, and the flag travels as a Bundle extra.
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
            // Every value is read from the view model while this composes, so the screen itself
            // holds no state and only receives values and callbacks.
            IdVerifyIntroScreen(
                isVerifyDisabled = activity.idVerifyViewModel.isBusyState,
                hasLimitedAccess = activity.idVerifyViewModel.isCountryCanada(),
                hasCardAccess = activity.idVerifyViewModel.isEEA(),
                isAddressVerification = when {
                    // Either source turns on address mode. For example, an intent flag of false
                    // with a view model flag of true still gives true, and only two falses give
                    // false.
                    activity.idVerifyViewModel.requiresIdAndAddressVerification -> true
                    requiresIdAndAddressVerification -> true
                    else -> false
                },
                isBlockedWithdraw = activity.idVerifyViewModel.isWithdrawEnabled,
                showDocumentPoint = activity.idVerifyViewModel.showPointDocument,
                onVerifyMe = { onVerifyMeClicked(activity) },
                onDoItLater = { onCloseClicked(activity) },
            )
        }

        /**
         * The event is tracked before navigation. This activity is not finished, so going back
         * from CheckDetailsActivity returns here.
         */
        private fun onVerifyMeClicked(activity: IdVerifyIntroActivity) {
            activity.idVerifyViewModel.analyticsService.track(
                AnalyticsEvent(AnalyticsEvent.Name.ID_VERIFY_INTRO_VERIFY_ME)
            )
            activity.startActivity(Intent(activity, CheckDetailsActivity::class.java))
        }

        /**
         * Finishing pops this screen and returns to whatever launched it.
         */
        private fun onCloseClicked(activity: IdVerifyIntroActivity) {
            activity.finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enableEdgeToEdge()

        // Without the extra, for example when launched without start, the flag defaults to false,
        // and the ID-only layout appears unless the view model asks for address verification.
        val requiresIdAndAddressVerification = intent.getBooleanExtra(
            REQUIRES_ID_AND_ADDRESS_VERIFICATION,
            false
        )

        setContent {
            composeIntroContent(this, requiresIdAndAddressVerification)
        }
    }
}

/**
 * Lays out a title, a scrolling column of icon-and-text rows chosen by the flags, and the action
 * buttons. Address mode shows photo, selfie and an optional document row. Otherwise it shows the
 * withdraw, send, limits, card, wearable and statement rows, each depending on the access flags.
 */
@Composable
fun IdVerifyIntroScreen(
    isVerifyDisabled: Boolean,
    hasLimitedAccess: Boolean,
    hasCardAccess: Boolean,
    isAddressVerification: Boolean,
    isBlockedWithdraw: Boolean,
    showDocumentPoint: Boolean,
    onVerifyMe: () -> Unit,
    onDoItLater: () -> Unit,
) {
    Scaffold(
        topBar = {
            TopBar(
                if (isAddressVerification) R.string.address_verification_title else R.string.id_verify_intro_title,
                onBackClick = onDoItLater,
            )
        },
    ) {
        // The Scaffold's inner padding is applied before the fixed 24/32 dp padding, so the
        // content clears the top bar and then gets its own margins.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .padding(it)
                .padding(horizontal = 24.dp, vertical = 32.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            if (isAddressVerification) {
                Text(
                    text = stringResource(R.string.id_verification_poa_required_welcome),
                    modifier = Modifier.padding(bottom = 16.dp),
                )
                PointRow(R.drawable.ic_point_photo, R.string.id_verification_poa_photo_id)
                PointRow(R.drawable.ic_point_selfie, R.string.id_verification_poa_selfie)
                // The document row appears only in address mode, and only when showDocumentPoint
                // is true.
                if (showDocumentPoint) {
                    PointRow(R.drawable.ic_doc, R.string.id_verification_poa_document)
                }
            } else {
                // The withdraw row is hidden in one case only: hasLimitedAccess is true and
                // isBlockedWithdraw is false. Limited true with blocked true shows it, and limited
                // false always shows it.
                if (!(hasLimitedAccess && !isBlockedWithdraw)) {
                    PointRow(R.drawable.ic_point_withdraw, R.string.id_verify_point_withdraw)
                }
                PointRow(R.drawable.ic_paper_plane, R.string.id_verify_point_send)
                PointRow(R.drawable.ic_high_limits, R.string.id_verify_point_limits)
                // The card and wearable rows appear together when either flag is set, so limited
                // access alone also shows them.
                if (hasCardAccess || hasLimitedAccess) {
                    PointRow(R.drawable.ic_prepaid_card, R.string.id_verify_point_card)
                    PointRow(R.drawable.ic_fob_watch, R.string.id_verify_point_wearable)
                }
                PointRow(R.drawable.ic_statement_paper, R.string.id_verify_point_statement)
            }

            // The button stays disabled while isVerifyDisabled is true, which blocks repeat taps
            // while busy.
            ActionButton(
                R.string.verify_me,
                Modifier
                    .padding(top = 16.dp)
                    .align(Alignment.CenterHorizontally),
                enabled = !isVerifyDisabled,
                onClick = { onVerifyMe() },
            )
            // Only address mode offers "do it later". In the ID-only layout, the top bar's back
            // action is the only way the screen calls onDoItLater.
            if (isAddressVerification) {
                ActionButtonTextSecondary(
                    R.string.do_it_later,
                    Modifier.align(Alignment.CenterHorizontally),
                    onClick = { onDoItLater() },
                )
            }
        }
    }
}

/**
 * The icon has a null contentDescription, so accessibility services announce only the text of each
 * row.
 */
@Composable
fun PointRow(@DrawableRes iconRes: Int, @StringRes textRes: Int) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(iconRes),
            contentDescription = null,
        )
        Text(stringResource(textRes))
    }
}

/**
 * Preview of the ID-only layout with every access flag off, showing the withdraw, send, limits and
 * statement rows.
 */
@Preview
@Composable
private fun PreviewIdVerifyIntroScreen() {
    MBTheme3 {
        IdVerifyIntroScreen(
            isVerifyDisabled = false,
            hasLimitedAccess = false,
            hasCardAccess = false,
            isAddressVerification = false,
            isBlockedWithdraw = false,
            showDocumentPoint = false,
            onVerifyMe = {},
            onDoItLater = {},
        )
    }
}

/**
 * Preview of address mode without the document row.
 */
@Preview
@Composable
private fun PreviewIdVerifyIntroScreenHidePointDocument() {
    MBTheme3 {
        IdVerifyIntroScreen(
            isVerifyDisabled = false,
            hasLimitedAccess = false,
            hasCardAccess = false,
            isAddressVerification = true,
            isBlockedWithdraw = false,
            showDocumentPoint = false,
            onVerifyMe = {},
            onDoItLater = {},
        )
    }
}

/**
 * Preview of address mode with the document row shown.
 */
@Preview
@Composable
private fun PreviewIdVerifyIntroScreenRequiresIdAndAddressVerification() {
    MBTheme3 {
        IdVerifyIntroScreen(
            isVerifyDisabled = false,
            hasLimitedAccess = false,
            hasCardAccess = false,
            isAddressVerification = true,
            isBlockedWithdraw = false,
            showDocumentPoint = true,
            onVerifyMe = {},
            onDoItLater = {},
        )
    }
}
