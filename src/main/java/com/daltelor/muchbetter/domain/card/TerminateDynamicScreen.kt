/*
 * Renders the confirmation step for terminating a card or a wearable, choosing its wording from
 * the terminationType string. The action button opens a dialog through DialogHelper, and the
 * dialog's callback starts PasscodeEntryActivity with the same cardId, so passcode entry comes
 * after the dialog. Each branch compares against the exact string "CARD"; any other value,
 * including "WEARABLE", gets the wearable text and flow. The composable wraps itself in MBTheme3,
 * so callers don't have to supply a theme.
 */
package com.daltelor.muchbetter.domain.card

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.daltelor.muchbetter.R
import com.daltelor.muchbetter.domain.signup.PasscodeEntryActivity
import com.daltelor.muchbetter.theme.ActionButton
import com.daltelor.muchbetter.theme.MBTheme3
import com.daltelor.muchbetter.theme.TopBar
import com.daltelor.muchbetter.util.DialogHelper

@SuppressLint("ComposableModifierFactory")
@Preview(
    showBackground = true,
    showSystemUi = true
)
@Composable
private fun PreviewTerminateCardScreen() {
    // The preview shows the card variant with an empty id and a back action that does nothing.
    TerminateDynamicScreen("", "CARD") {

    }
}

@Composable
fun TerminateDynamicScreen(cardId: String, terminationType: String, onBackClick: () -> Unit) {

    // The context is captured during composition so the click handler can resolve strings and
    // start activities, since composable lookups are not allowed inside that lambda.
    val context = LocalContext.current
    MBTheme3 {

        Scaffold(
            topBar = {
                TopBar(titleResId = R.string.card_terminate_top_bar) {
                    onBackClick()
                }
            },
            content = {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                    modifier = Modifier
                        .verticalScroll(rememberScrollState())
                        .padding(it)
                        .padding(16.dp)
                ) {

                    Icon(
                        painter = painterResource(id = R.drawable.ic_close_account_triangle),
                        contentDescription = null,
                        modifier = Modifier.size(60.dp)
                    )

                    // The match is case-sensitive: "CARD" picks the card string, while "card" or
                    // "WEARABLE" picks the wearable one.
                    val cardOrWearable = if (terminationType == "CARD") {
                        stringResource(R.string.cards_terminate_are_you_sure)
                    } else {
                        stringResource(R.string.wearables_terminate_are_you_sure)
                    }

                    // The two strings are joined with no separator, so any space between them must
                    // come from the resource text itself.
                    Text(
                        text = stringResource(R.string.card_terminate_undone_text) + cardOrWearable,
                        modifier = Modifier.padding(top = 32.dp, bottom = 16.dp),
                        textAlign = TextAlign.Center
                    )


                    // bodySmall sets this legal note in smaller type than the message above it.
                    Text(
                        text = stringResource(id = R.string.cards_terminate_legally_required),
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.bodySmall
                    )

                    // The button label reuses the top bar's title resource, so both always show
                    // the same text.
                    ActionButton(
                        textResId = R.string.card_terminate_top_bar,
                        modifier = Modifier.padding(top = 32.dp)
                    ) {

                        // Dialog text and title depend on whether a card or a wearable is terminated
                        val message = if (terminationType == "CARD") {
                            // context.getString is used instead of stringResource because this
                            // runs in a click callback, outside composition.
                            context.getString(R.string.cards_terminate_are_you_sure)
                        } else {
                            context.getString(R.string.wearables_terminate_are_you_sure)
                        }

                        // The title is passed as a resource id, while the message is passed as an
                        // already resolved string.
                        val title = if (terminationType == "CARD") {
                            R.string.card_terminate_title
                        } else {
                            R.string.wearables_terminate_title
                        }
                        DialogHelper.showDialog(
                            context,
                            title,
                            message,
                            true,
                            context.getString(R.string.confirm),
                            null, {
                                // The type check repeats inside the callback so the passcode
                                // screen starts the confirm flow that matches what the dialog
                                // described, for the same cardId.
                                if (terminationType == "CARD") {
                                    PasscodeEntryActivity.startConfirmTerminateCard(context, cardId)
                                } else {
                                    PasscodeEntryActivity.startConfirmTerminateWearable(
                                        context,
                                        cardId
                                    )
                                }
                            }
                        )

                    }


                }

            }
        )
    }
}
