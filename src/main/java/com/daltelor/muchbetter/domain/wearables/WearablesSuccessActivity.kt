/*
 * Shows a success screen for a wearable, launched through start, which packs an identity, an
 * optional image URL and a blocked-flow flag into intent extras. onCreate reads those extras back
 * and asks the view model whether the user is a corporate customer. It then passes plain values
 * and navigation lambdas into CardSuccessScreen, so the composables never start activities
 * themselves. The screen can show the image with a confetti overlay, a top-up prompt and a manage
 * button. In blocked mode it also opens a dialog that points the user to support by email. The
 * dialog's visibility is local Compose state seeded from the blocked flag.
 */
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
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.absoluteOffset
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withLink
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.zIndex
import coil.compose.AsyncImage
import com.daltelor.muchbetter.R
import com.daltelor.muchbetter.domain.card.sendMail
import com.daltelor.muchbetter.domain.gamification.RiveView
import com.daltelor.muchbetter.theme.ActionButton
import com.daltelor.muchbetter.theme.ActionButtonTextSecondary
import com.daltelor.muchbetter.theme.MBTheme3
import com.daltelor.muchbetter.theme.TopBar

@AndroidEntryPoint
class WearablesSuccessActivity : Hilt_WearablesSuccessActivity() {

    companion object {
        /**
         * These keys are shared by start and onCreate, so renaming one side alone makes onCreate
         * read null for the strings and false for the flag.
         */
        private const val PARAM_WEARABLE_IDENTITY: String = "wearable_identity"
        private const val PARAM_WEARABLE_IMAGE_URL: String = "wearable_image_url"
        private const val PARAM_SHOULD_SHOW_BLOCKED_FLOW: String = "should_show_blocked_flow"

        /**
         * A null wearableImageUrl is stored as is and read back as null, which hides both the
         * image and the confetti. shouldShowBlockedFlow defaults to false, the same default
         * onCreate uses when reading it.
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

    /**
     * viewModels() scopes the view model to this activity and creates it lazily, here on first
     * access inside setContent.
     */
    private val viewModel: WearablesSuccessViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enableEdgeToEdge()
        // A missing identity extra gives null here, and then the manage callback below does
        // nothing when pressed.
        val wearableIdentity = intent.getStringExtra(PARAM_WEARABLE_IDENTITY)
        val shouldShowBlockedFlow = intent.getBooleanExtra(PARAM_SHOULD_SHOW_BLOCKED_FLOW, false)

        setContent {
            // Both dashboard-bound callbacks use startWithClearTop. The top-up path then starts
            // TopUpActivity straight after, so that launch comes after the dashboard one.
            CardSuccessScreen(
                showTopUp = !viewModel.isCorporateCustomer(),
                imageUrl = intent.getStringExtra(PARAM_WEARABLE_IMAGE_URL),
                onForwardActionTncPress = {
                    DashboardActivity.startWithClearTop(this)
                },
                onForwardActionPress = {
                    DashboardActivity.startWithClearTop(this)

                    TopUpActivity.start(this)
                },
                onSupportUrlPress = {
                    if (wearableIdentity != null) {
                        // Only reached when an identity was passed to start.
                        WearablesActivity.startWithManage(this, wearableIdentity)
                    }
                },
                isBlockModeEnabled = shouldShowBlockedFlow,
            )
        }
    }
}

/**
 * Holds no state except the dialog flag: every flag and action comes from the caller, which lets
 * the previews below drive it with fixed values and no-op lambdas.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun CardSuccessScreen(
    showTopUp: Boolean,
    imageUrl: String?,
    onForwardActionPress: () -> Unit,
    onSupportUrlPress: () -> Unit,
    onForwardActionTncPress: () -> Unit,
    isBlockModeEnabled: Boolean
) {
    // remember keeps only the first value. Once the dialog is dismissed it stays hidden, even if
    // isBlockModeEnabled is still true on recomposition. Because this is not rememberSaveable, a
    // recreated activity seeds it again from the intent flag and the dialog reappears.
    var isAlertDialogShown by remember { mutableStateOf(isBlockModeEnabled) }

    MBTheme3 {
        // Back uses the same callback as the dialog's Cancel button, so both return to the dashboard.
        Scaffold(
            topBar = { TopBar(titleResId = R.string.success, onBackClick = onForwardActionTncPress) }
        ) { paddingValues ->
            Box(modifier = Modifier.padding(paddingValues)) {
                // The Column sits inside a Box so that the confetti view and the dialog can be
                // layered over it.
                Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                    // Show image if URL is available
                    if (imageUrl != null) {
                        // Placeholder and error use the same grey drawable, so a slow load and a
                        // failed load look the same to the user.
                        AsyncImage(
                            model = imageUrl, // Show the image if URL is present
                            contentDescription = null,
                            placeholder = painterResource(id = R.drawable.ic_default_grey_wearable),
                            error = painterResource(id = R.drawable.ic_default_grey_wearable),
                        )
                    }

                    // TopUp Message
                    if (showTopUp) {
                        // The ready-to-use text and the top-up button appear together, and only
                        // for customers who are not corporate.
                        Text(
                            text = stringResource(id = R.string.wearables_ready_to_use)
                            , textAlign = TextAlign.Center
                        )

                        ActionButton(
                            textResId = R.string.topup_title,
                            modifier = Modifier.padding(top = 32.dp),
                            onClick = onForwardActionPress
                        )
                    }

                    // Show Manage Wearable Button if the wearable is not blocked
                    if (!isBlockModeEnabled) {
                        // In blocked mode this button is hidden. The only remaining ways forward
                        // are the dialog's support button, its Cancel button and the top-bar back
                        // action.
                        ActionButtonTextSecondary(
                            textResId = R.string.wearables_manage_wearable,
                            onClick = onSupportUrlPress
                        )
                    }
                }

                // Show Rive Confetti View if Wearable Image is Present
                if (imageUrl != null) {
                    // factory runs once, when the view is first created, so the animation starts
                    // then and is not restarted on recomposition. The -50dp offset pulls the view
                    // up past the top of the Box. zIndex 2 draws it above the Column, and the zero
                    // absoluteOffset adds no further shift.
                    AndroidView(
                        factory = { context ->
                            // Create the confetti view using Rive
                            val riveAnimationFileId = R.raw.confetti
                            val riveArtBoardName = "ExplosionArtboard"

                            RiveView(context, riveAnimationFileId, riveArtBoardName).apply {
                                playAnimationFromStateMachine("ExplosionStateMachine", "explosion")
                            }
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .align(Alignment.TopCenter)
                            .offset(y = (-50).dp)
                            .zIndex(2f)
                            .absoluteOffset(x = 0.dp, y = 0.dp)
                    )
                }

                // Show Alert Dialog if Necessary
                if (isAlertDialogShown) {
                    // Tapping outside or pressing back only hides the dialog through
                    // onDismissRequest. It is Cancel that navigates to the dashboard.
                    BasicAlertDialog(
                        onDismissRequest = { isAlertDialogShown = false }, // Hide the dialog
                        content = { ShouldShowBlockedFlowAlertContent(onForwardActionTncPress) }
                    )
                }
            }
        }
    }
}

/**
 * Dialog body for the blocked flow: a title, a message with a tappable email link, a support
 * button and a Cancel button.
 */
@Composable
private fun ShouldShowBlockedFlowAlertContent(onForwardActionTncPress: () -> Unit) {
    // The context is captured here because the onClick lambda below is not composable and cannot
    // read LocalContext itself.
    val context: Context = LocalContext.current

    Surface(
        modifier = Modifier.wrapContentWidth().wrapContentHeight(),
        shape = MaterialTheme.shapes.large,
        tonalElevation = AlertDialogDefaults.TonalElevation
    ) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(32.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Column(
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(R.string.common_important),
                    style = MaterialTheme.typography.titleLarge
                )

                // The message is built from the "please contact" text plus a space, the linked
                // address, and the set-up text with its format argument filled by an empty string.
                val annotatedString = buildAnnotatedString {
                    append("${stringResource(R.string.common_please_contact)} ")
                    // LinkAnnotation.Url hands the mailto URL to the platform URI handler when the
                    // span is tapped, styled bold in the primary colour.
                    withLink(
                        LinkAnnotation.Url(
                            url = "mailto:support@wallet.example",
                            styles = TextLinkStyles(
                                style = SpanStyle(color = MaterialTheme.colorScheme.primary, fontWeight = FontWeight.Bold)
                            )
                        )
                    ) {
                        append("support@wallet.example")
                    }
                    append(stringResource(R.string.cards_to_complete_set_up, ""))
                }
                Text(text = annotatedString)
            }
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Unlike the inline link, this button goes through sendMail and adds a fixed
                // subject line.
                ActionButton(textResId = R.string.close_account_contact_support, modifier = Modifier.padding(bottom = 16.dp),
                    onClick = {
                        val supportEmail = "support@wallet.example" // Hard-coded support email
                        val subject = "Email to support"
                        context.sendMail(supportEmail, subject)
                    }
                )
                // Cancel reuses the dashboard callback instead of only closing the dialog, so it
                // leaves the screen.
                ActionButtonTextSecondary(textResId = R.string.cancel, onClick = onForwardActionTncPress)
            }
        }
    }
}

/**
 * Renders the dialog body on its own, with a Cancel action that does nothing.
 */
@Preview(device = "spec:width=360dp,height=740dp,dpi=560")
@Composable
private fun ShouldShowBlockedFlowAlertContentPreview() {
    MBTheme3 {
        ShouldShowBlockedFlowAlertContent { }
    }
}

/**
 * With imageUrl null, no image or confetti is drawn, and block mode off means no dialog, so this
 * shows only the top-up text, the top-up button and the manage button.
 */
@Preview(device = "spec:width=360dp,height=740dp,dpi=560")
@Composable
fun CardOrderSuccessScreenPreview() {
    CardSuccessScreen(
        showTopUp = true,
        imageUrl = null,
        onForwardActionPress = { },
        onSupportUrlPress = { },
        onForwardActionTncPress = { },
        isBlockModeEnabled = false
    )
}
