/*
 * Builds the success screen shown after a card step, plus a support-contact alert body and a
 * helper that opens a mail app. CardSuccessScreen takes all content and callbacks as parameters
 * and keeps no state. It chooses its visuals and buttons from the showTopUp, hideDoneButton and
 * isPhysicalCard flags. ShouldShowBlockedFlowAlertContent renders a dialog-styled surface whose
 * main button calls Context.sendMail. sendMail hands off to another app through an intent and
 * returns nothing.
 */
package com.daltelor.muchbetter.domain.card

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.absoluteOffset
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex
import androidx.compose.ui.graphics.Color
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
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.tooling.preview.PreviewLightDark
import com.daltelor.muchbetter.R
import com.daltelor.muchbetter.domain.gamification.RiveView
import com.daltelor.muchbetter.theme.ActionButton
import com.daltelor.muchbetter.theme.ActionButtonTextSecondary
import com.daltelor.muchbetter.theme.MBTheme3
import com.daltelor.muchbetter.theme.TopBar

/**
 * Caller owns navigation; this composable only forwards clicks to onBackClick, onDoneClick and
 * onTopUpClick. colorHex is read only when isPhysicalCard is true and must be a string that
 * android.graphics.Color.parseColor accepts, such as "#RRGGBB", or composition throws.
 */
@Composable
fun CardSuccessScreen(
    title: String,
    onBackClick: () -> Unit,
    onDoneClick: () -> Unit,
    showTopUp: Boolean,
    hideDoneButton: Boolean,
    onTopUpClick: () -> Unit,
    cardInformation: CardInformation,
    colorHex: String,
    showCardNumber: Boolean,
    isPhysicalCard: Boolean
) {
    Scaffold(
        topBar = {
            TopBar(titleResId = R.string.success, onBackClick = onBackClick)
        }
    ) { paddingValues ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues),
            contentAlignment = Alignment.TopStart,
        ) {
            // Aligned to the top start of the Box so the confetti view below can overlap it from
            // the top centre.
            Column(
                modifier = Modifier
                    .padding(16.dp)
                    .fillMaxWidth()
                    .align(Alignment.TopStart),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                if (isPhysicalCard) {
                    // The final false argument is passed positionally, so its meaning comes from
                    // the CardViewPhysical signature, not from this call.
                    CardViewPhysical(
                        cardInformation,
                        Color(android.graphics.Color.parseColor(colorHex)),
                        showCardNumber,
                        false
                    )
                } else
                    Icon(
                        painter = painterResource(id = R.drawable.ic_success_thin),
                        contentDescription = null,
                        modifier = Modifier
                            .size(64.dp)
                            .padding(top = 16.dp),
                    )
                Text(text = title, textAlign = TextAlign.Center)
                // showTopUp takes priority over the Done button. With showTopUp true, the
                // secondary button still calls onDoneClick, with a label that depends on the card
                // type.
                if (showTopUp) {
                    ActionButton(
                        textResId = R.string.topup_title,
                        modifier = Modifier.padding(top = 32.dp),
                        onClick = { onTopUpClick() }
                    )
                    if (isPhysicalCard) {
                        ActionButtonTextSecondary(
                            textResId = R.string.cards_manage_card,
                            onClick = { onDoneClick() }
                        )
                    } else {
                        ActionButtonTextSecondary(
                            textResId = R.string.privacy_not_now,
                            onClick = { onDoneClick() }
                        )
                    }
                }
                // Done appears only when both flags are false. For example, showTopUp=false with
                // hideDoneButton=true leaves the screen with no action button, and only the top
                // bar back arrow remains.
                if (hideDoneButton.not() && showTopUp.not()) ActionButton(
                    textResId = R.string.done,
                    modifier = Modifier.padding(top = 32.dp),
                    onClick = { onDoneClick() }
                )
            }
            // Drawn after the Column inside the same Box and given zIndex 2, so the animation sits
            // on top of the card and text. The -50dp y offset lifts it above the Box's top edge.
            if (isPhysicalCard) {
                // AndroidView runs factory once when the view enters composition, so the animation
                // starts once per appearance and does not replay on recomposition.
                AndroidView(
                    factory = {
                        RiveView(
                            context = it,
                            resourceId = R.raw.confetti,
                            artBoardName = "ExplosionArtboard"
                        ).apply {
                            // The state machine and animation names must match entries in the
                            // confetti resource's artboard for playback to start.
                            playAnimationFromStateMachine(
                                stateMachineName = "ExplosionStateMachine",
                                animationName = "explosion",
                            )
                        }
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.TopCenter)
                        .offset(x = 0.dp, y = (-50).dp)
                        .zIndex(2f)
                        .absoluteOffset(0.dp, 0.dp)
                )
            }
        }
    }
}

@PreviewLightDark
@Composable
private fun PreviewCardOrderSuccessScreen() {
    MBTheme3 {
    }
}

@PreviewLightDark
@Composable
private fun PreviewCardVirtualCardOrderSuccessScreen() {
    MBTheme3 {
    }
}

@PreviewLightDark
@Composable
private fun PreviewShouldShowBlockedFlowAlertContent() {
    MBTheme3 {
        // Uses the default withMessage, message and title, so the preview shows the full text with
        // string resources.
        ShouldShowBlockedFlowAlertContent({})
    }
}

/**
 * Defaults for message and title are resolved through stringResource, so they can only be
 * evaluated from a composable caller. They take effect when the caller omits those arguments.
 */
@Composable
fun ShouldShowBlockedFlowAlertContent(
    onCancelClick: () -> Unit,
    withMessage: Boolean = true,
    message: String = stringResource(R.string.cards_to_complete_set_up, ""),
    title: String = stringResource(R.string.common_important),
) {
    // Captured during composition because the click lambda below runs outside composition and
    // cannot read LocalContext itself.
    val context = LocalContext.current

    Surface(
        modifier = Modifier
            .wrapContentWidth()
            .wrapContentHeight(),
        shape = MaterialTheme.shapes.large,
        tonalElevation = AlertDialogDefaults.TonalElevation
    ) {
        Column(
            modifier = Modifier
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(32.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Column(
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = title,
                    style = MaterialTheme.typography.titleLarge
                )
                // Text is assembled in order: the "please contact" phrase, a space, a tappable
                // address, then the optional message appended directly with no separator.
                val annotatedString = buildAnnotatedString {
                    append(stringResource(R.string.common_please_contact))
                    append(" ")
                    // A Url annotation with a mailto scheme lets the text's link handler open a
                    // mail app on tap, separately from the button below.
                    val webSiteLinkFragment =
                        LinkAnnotation.Url(
                            "mailto:support@wallet.example",
                            TextLinkStyles(
                                style = SpanStyle(
                                    color = MaterialTheme.colorScheme.primary,
                                    fontWeight = FontWeight.Bold
                                )
                            )
                        )
                    // Only the text appended inside withLink carries the link and its bold primary
                    // style.
                    withLink(webSiteLinkFragment) { append("support@wallet.example") }
                    // When withMessage is false, message is still evaluated as a default parameter
                    // but not appended.
                    if (withMessage) {
                        append(message)
                    }
                }
                Text(
                    text = annotatedString
                )
            }
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Uses the Context captured at composition. The subject line is a fixed English
                // string, not a string resource.
                ActionButton(
                    textResId = R.string.close_account_contact_support,
                    onClick = {
                        context.sendMail(
                            "support@wallet.example",
                            "Email to support"
                        )
                    }
                )
                // Cancel only reports back through onCancelClick. Dismissing the dialog is left to
                // the caller.
                ActionButtonTextSecondary(
                    textResId = R.string.cancel,
                    onClick = onCancelClick,
                )
            }
        }
    }
}

/**
 * Extension on any Context. It returns Unit whether or not a mail app opened, so callers get no
 * signal of success.
 */
fun Context.sendMail(to: String, subject: String) {
    try {
        val intent = Intent(Intent.ACTION_SEND)
        // This MIME type narrows the chooser to apps that declare support for it. EXTRA_EMAIL must
        // be a String array, hence arrayOf.
        intent.type = "vnd.android.cursor.item/email"
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(to))
        intent.putExtra(Intent.EXTRA_SUBJECT, subject)
        // Any Throwable thrown here, such as ActivityNotFoundException when no app matches, is
        // caught, and the method returns without effect.
        startActivity(intent)
    } catch (e: Throwable) {
    }
}
