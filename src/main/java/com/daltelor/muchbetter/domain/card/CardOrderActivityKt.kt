/*
 * Renders the card order form as a Compose screen: a scrolling column with product, delivery
 * address, delivery time, two numeric PIN fields and agreement switches, ending in a confirm
 * button. The caller owns the order data and gets edits and clicks back through lambda parameters.
 * The agreement switches keep their own remembered state, which feeds only the confirm button's
 * enabled flag. Focus starts on the first PIN field and moves to the second once it holds four
 * characters. The JvmName annotation sets the JVM class name for these top-level functions to
 * CardOrderActivityKt.
 */
@file:JvmName("CardOrderActivityKt")

package com.daltelor.muchbetter.domain.card

import android.app.Activity
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.daltelor.muchbetter.R
import com.daltelor.muchbetter.theme.ActionButton
import com.daltelor.muchbetter.theme.MBTheme3
import com.daltelor.muchbetter.theme.TopBar
import com.daltelor.muchbetter.util.ViewUtils
import com.daltelor.muchbetter.util.open
import com.daltelor.muchbetter.util.openHelpInBrowser

/**
 * Wrapped as a composable so it can be passed as the placeholder lambda of the first PIN field;
 * stringResource needs a composition, so the text is resolved there.
 */
@Composable
private fun choosePinPlaceholderText() = Text(text = stringResource(id = R.string.card_order_choose_pin_placeholder))

/**
 * Placeholder for the second PIN field, built the same way as the one above.
 */
@Composable
private fun confirmPinPlaceholderText() = Text(text = stringResource(id = R.string.card_order_confirm_pin_placeholder))

/**
 * Holds almost no state of its own: every displayed value and every action comes from the
 * parameters. The only internal state is four remembered switch flags and two focus requesters, so
 * recomposing with new parameters redraws the form without losing the switch positions.
 */
@Composable
fun CardOrderScreen(
    isUpdateRequired: Boolean,
    activity: Activity?,
    showInvalidPinError: Boolean,
    clickBack: () -> Unit,
    pinTyped: String,
    pinConfirmTyped: String,
    displayName: String,
    onPinChanged: (String) -> Unit,
    onConfirmPinChanged: (String) -> Unit,
    clickChangeAddress: () -> Unit,
    isFeatureEnabled: Boolean,
    isDesignVariation: Boolean,
    isOrderEnabled: Boolean,
    address: String,
    addressFormatted: String,
    clickConfirm: () -> Unit,
    isLoading: Boolean,
    isLoaded: Boolean
) {
    // The Android context is captured once and reused by the top bar action, the support link and
    // every legal link below.
    val context = LocalContext.current
    // Both requesters are remembered so each recomposition reuses the same instance. A new
    // instance would no longer be attached to the field's focusRequester modifier, and
    // requestFocus on it would have no target.
    val focusRequesterPin = remember { FocusRequester() }
    val focusRequesterConfirmPin = remember { FocusRequester() }

    // Keyed on Unit, this runs once when the screen first enters composition, not on every
    // recomposition. Effects run after the composition is applied, so the focusRequester modifier
    // on the first PIN field is already attached when focus is requested.
    LaunchedEffect(Unit) {
        focusRequesterPin.requestFocus()
    }

    // The scaffold's insets are applied as padding on the inner Box, so the scrolling content
    // starts below the top bar instead of under it.
    Scaffold(
        topBar = {
            TopBar(
                titleResId = R.string.card_order_title,
            ) {
                // The lambda passed to TopBar branches on isUpdateRequired. When true, it restarts
                // CardsActivity through startWithClearTopAndTab with the ORDER tab index converted
                // to a string (for example an index of 2 becomes "2"). Otherwise it only calls
                // clickConfirm.
                if (isUpdateRequired) {
                    CardsActivity.startWithClearTopAndTab(context, CardTabs.ORDER.index.toString())
                } else {
                    clickConfirm()
                }
            }
        }
    ) { insets ->
        Box(
            Modifier
                .padding(insets)
                .fillMaxHeight()
        ) {
            // verticalScroll comes before padding, so the 16dp padding belongs to the scrolled
            // content and moves with it. The clickable is added after fillMaxWidth, so taps
            // anywhere across the column's width reach it.
            Column(
                Modifier
                    .verticalScroll(rememberScrollState())
                    .padding(16.dp)
                    .fillMaxWidth()
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) {
                        // With a null interaction indication and a private interaction source,
                        // tapping empty space shows no ripple and only hides the keyboard. When
                        // activity is null, as in the preview, the tap does nothing.
                        activity?.let { ViewUtils.hideKeyboard(it) }
                    },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                //product
                Text(
                    text = stringResource(id = R.string.common_product).uppercase(),
                    color = MaterialTheme.colorScheme.secondary,
                    style = MaterialTheme.typography.titleSmall
                )

                // SpaceBetween pushes the two texts to opposite edges of the row; the end padding
                // keeps the right-hand text 16dp from the edge.
                Row(
                    modifier = Modifier
                        .padding(vertical = 8.dp)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    Text(text = stringResource(id = R.string.card_display_name))
                    Text(
                        text = addressFormatted,
                        modifier = Modifier.padding(end = 16.dp)
                    )
                }

                //delivery address
                Text(
                    text = stringResource(id = R.string.card_order_delivery_address).uppercase(),
                    color = MaterialTheme.colorScheme.secondary,
                    style = MaterialTheme.typography.titleSmall,
                    modifier = Modifier.padding(top = 16.dp)
                )

                // The first text takes weight 1f, so it fills whatever width the optional edit
                // button leaves and wraps instead of pushing the button off screen.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        text = pinTyped,
                        modifier = Modifier
                            .padding(vertical = 8.dp)
                            .weight(1f)
                    )
                    // isLoaded picks exactly one of two things. When false, this edit button is
                    // shown; when true, the support notice row below is shown instead. The two
                    // never appear together.
                    if (!isLoaded) {
                        // A zero-width transparent border makes the outlined button look like a
                        // plain icon-and-text action while keeping the button's touch target and
                        // padding.
                        OutlinedButton(
                            onClick = clickChangeAddress,
                            border = BorderStroke(0.dp, Color.Transparent)
                        ) {
                            Icon(
                                painter = painterResource(id = R.drawable.ic_box_with_pen),
                                contentDescription = null,
                                tint = MaterialTheme.colorScheme.primary
                            )
                            Text(
                                text = stringResource(id = R.string.edit),
                                modifier = Modifier.padding(start = 4.dp),
                                color = MaterialTheme.colorScheme.primary
                            )
                        }
                    }
                }

                // Shown only when isLoaded is true, in place of the edit button above.
                if (isLoaded) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        Text(
                            text = stringResource(id = R.string.address_need_to_change),
                            modifier = Modifier.padding(end = 4.dp),
                            color = MaterialTheme.colorScheme.secondary,
                            style = MaterialTheme.typography.bodySmall
                        )
                        // The 1dp vertical padding slightly enlarges the tap area of the
                        // link-styled text. The tap hands the context to openHelpInBrowser.
                        Text(
                            text = stringResource(id = R.string.close_account_contact_support),
                            modifier = Modifier
                                .padding(vertical = 1.dp)
                                .clickable { openHelpInBrowser(context) },
                            color = MaterialTheme.colorScheme.primary,
                            style = MaterialTheme.typography.bodySmall
                        )
                    }
                }

                //delivery time
                Text(
                    text = stringResource(id = R.string.wearables_order_delivery_time).uppercase(),
                    modifier = Modifier.padding(top = 16.dp),
                    color = MaterialTheme.colorScheme.secondary,
                    style = MaterialTheme.typography.titleSmall.copy(
                        fontSize = 13.sp
                    ),
                )
                // The delivery-time value is a fixed string resource; no parameter changes it.
                Text(
                    text = stringResource(id = R.string.wearables_within_15_days),
                    modifier = Modifier.padding(vertical = 8.dp)
                )

                //choose pin
                Text(
                    text = stringResource(id = R.string.card_order_choose_pin).uppercase(),
                    modifier = Modifier.padding(
                        top = 16.dp,
                        bottom = 8.dp
                    ),
                    color = MaterialTheme.colorScheme.secondary,
                    style = MaterialTheme.typography.titleSmall
                )

                // Shown only when isDesignVariation is true; the error colour and small body style
                // set it apart from the header above it.
                if (isDesignVariation) {
                    Text(
                        text = stringResource(id = R.string.card_error_weak_pin),
                        modifier = Modifier.padding(4.dp),
                        color = MaterialTheme.colorScheme.error,
                        style = MaterialTheme.typography.bodySmall
                    )
                }

                // Every change goes to onPinChanged first. Focus then jumps to the second field
                // only when the new value is exactly four characters long. Typing the fourth digit
                // "1234" moves focus, while pasting "12345" gives length 5 and leaves focus where
                // it is. The field does not cut off longer input itself.
                OutlinedTextField(
                    value = pinConfirmTyped,
                    onValueChange = {
                        onPinChanged(it)
                        if (it.length == 4) {
                            // This works only because focusRequesterConfirmPin is attached to the
                            // second field's modifier chain below.
                            focusRequesterConfirmPin.requestFocus()
                        }
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .focusRequester(focusRequesterPin),
                    placeholder = { choosePinPlaceholderText() },
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.NumberPassword
                    ),
                )

                // Changes go straight to onConfirmPinChanged with no length check. NumberPassword
                // asks the keyboard for digits and masks them, but it does not filter input that
                // arrives another way.
                OutlinedTextField(
                    value = displayName,
                    onValueChange = onConfirmPinChanged,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp)
                        .focusRequester(focusRequesterConfirmPin),
                    placeholder = { confirmPinPlaceholderText() },
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.NumberPassword
                    ),
                )

                // Switch
                var switchChecked by remember { mutableStateOf(false) }
                // Screen width in dp comes from the current configuration and picks the layout of
                // the agreement row. A narrow phone reporting 411dp gets the stacked layout; a
                // tablet at 600dp gets the inline one. The switch state above is remembered
                // locally, is never passed to a callback, and resets when the screen leaves
                // composition.
                val screenWidth = LocalConfiguration.current.screenWidthDp.dp
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Below 420dp, the label and link are stacked in a weighted column, so the
                    // switch keeps its width at the row's end and the text wraps instead.
                    if (screenWidth < 420.dp) {
                        Column(
                            modifier = Modifier.weight(1f),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            // The stacked layout adds a colon after the label, since the link text
                            // sits on the next line.
                            Text(
                                style = MaterialTheme.typography.bodySmall,
                                text = "${
                                    stringResource(id = R.string.wearables_order_read_understood)
                                }:",
                                modifier = Modifier.padding(top = 16.dp)
                            )
                            Text(
                                style = MaterialTheme.typography.bodySmall,
                                text = stringResource(id = R.string.common_cardholder_agreement),
                                modifier = Modifier
                                    .padding(vertical = 1.dp)
                                    .clickable { open("https://wallet.example/legal/cards-and-wearables-terms", context) },
                                color = MaterialTheme.colorScheme.primary,
                            )
                        }
                    } else {
                        // In the inline layout the label and link have no weight and sit side by
                        // side, and the switch follows right after them. Long translations can
                        // therefore crowd the switch on widths just above 420dp.
                        Text(
                            style = MaterialTheme.typography.bodySmall,
                            modifier = Modifier.padding(vertical = 16.dp),
                            text = stringResource(id = R.string.wearables_order_read_understood)
                        )
                        Text(
                            style = MaterialTheme.typography.bodySmall,
                            text = stringResource(id = R.string.common_cardholder_agreement),
                            modifier = Modifier
                                .padding(horizontal = 4.dp, vertical = 16.dp)
                                .clickable { open("https://wallet.example/legal/cards-and-wearables-terms", context) },
                            color = MaterialTheme.colorScheme.primary,
                        )
                    }
                    // Shared by both layouts. Flipping it only updates switchChecked, which feeds
                    // isConfirmEnabled further down.
                    Switch(
                        checked = switchChecked,
                        onCheckedChange = { switchChecked = it },
                        modifier = Modifier.padding(horizontal = 16.dp)
                    )
                }

                // Fixed gap between the first agreement row and the optional consent rows or the
                // progress bar.
                Spacer(Modifier.height(24.dp))
                //agreement for cards/wearables
                var canadaAgreement by remember { mutableStateOf(false) }
                // The three consent flags are remembered outside the if block, so their slots stay
                // in the composition whether or not the block is shown. A switch turned on before
                // showInvalidPinError goes false keeps its value if the block comes back.
                var agreement by remember { mutableStateOf(false) }
                var privacy by remember { mutableStateOf(false) }
                // When showInvalidPinError is true, three more agreement rows are added, each with
                // its own switch, and isConfirmEnabled then requires all three.
                if (showInvalidPinError) {
                    //Canada electronic consent
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        // Each consent row uses the same pattern: a weighted column holding the
                        // label with a colon and a link, followed by a switch that writes to its
                        // own flag.
                        Column(modifier = Modifier.weight(1f)) {
                            Text(
                                text = "${
                                    stringResource(id = R.string.wearables_order_read_understood)
                                }:",
                                modifier = Modifier.padding(top = 16.dp),
                                style = MaterialTheme.typography.bodySmall
                            )
                            Text(
                                text = stringResource(id = R.string.electronic_consent_canada),
                                modifier = Modifier
                                    .padding(vertical = 1.dp)
                                    .clickable { open("https://wallet.example/legal/electronic-consent-canada", context) },
                                color = MaterialTheme.colorScheme.primary,
                                style = MaterialTheme.typography.bodySmall
                            )
                        }
                        // Sets only canadaAgreement; nothing outside this function sees the value.
                        Switch(
                            checked = canadaAgreement,
                            onCheckedChange = { canadaAgreement = it },
                            modifier = Modifier.padding(horizontal = 16.dp)
                        )
                    }
                    Spacer(Modifier.height(24.dp))

                    //terms and conditions
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        // Same layout as the row above, tied to the agreement flag.
                        Column(modifier = Modifier.weight(1f)) {
                            Text(
                                text = "${
                                    stringResource(id = R.string.wearables_order_read_understood)
                                }:",
                                modifier = Modifier.padding(top = 16.dp),
                                style = MaterialTheme.typography.bodySmall
                            )
                            Text(
                                text = stringResource(id = R.string.terms_title),
                                modifier = Modifier
                                    .padding(vertical = 1.dp)
                                    .clickable { open("https://wallet.example/terms-and-conditions", context) },
                                color = MaterialTheme.colorScheme.primary,
                                style = MaterialTheme.typography.bodySmall
                            )
                        }
                        // Sets only agreement, which matters only while the consent block is
                        // shown.
                        Switch(
                            checked = agreement,
                            onCheckedChange = { agreement = it },
                            modifier = Modifier.padding(horizontal = 16.dp)
                        )
                    }

                    // Keeps the 24dp rhythm between consent rows.
                    Spacer(Modifier.height(24.dp))

                    //privacy
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        // Same layout again, tied to the privacy flag.
                        Column(modifier = Modifier.weight(1f)) {
                            Text(
                                text = "${
                                    stringResource(id = R.string.wearables_order_read_understood)
                                }:",
                                modifier = Modifier.padding(top = 16.dp),
                                style = MaterialTheme.typography.bodySmall
                            )
                            Text(
                                text = stringResource(id = R.string.privacy),
                                modifier = Modifier
                                    .padding(vertical = 1.dp)
                                    .clickable { open("https://wallet.example/privacy-policy", context) },
                                color = MaterialTheme.colorScheme.primary,
                                style = MaterialTheme.typography.bodySmall
                            )
                        }
                        // Sets only privacy, the last of the three extra conditions for
                        // confirming.
                        Switch(
                            checked = privacy,
                            onCheckedChange = { privacy = it },
                            modifier = Modifier.padding(horizontal = 16.dp)
                        )
                    }

                    // Trailing gap so the progress bar does not sit right under the last consent
                    // row.
                    Spacer(Modifier.height(24.dp))
                }

                // Confirm is enabled only when every listed condition holds at once. With the
                // consent block hidden, isFeatureEnabled=true, switchChecked=true,
                // isOrderEnabled=false and isLoading=true gives true. With the block shown, the
                // same inputs also need all three consent switches on. Any single false value,
                // including isOrderEnabled=true, disables the button.
                val isConfirmEnabled = if (showInvalidPinError) {
                    isFeatureEnabled && switchChecked && !isOrderEnabled && isLoading &&
                        canadaAgreement && agreement && privacy
                } else {
                    isFeatureEnabled && switchChecked && !isOrderEnabled && isLoading
                }

                // The indeterminate bar is always laid out and hidden with alpha 0 rather than
                // removed. Its space stays reserved, so the confirm button does not jump when
                // isOrderEnabled makes it visible.
                LinearProgressIndicator(
                    modifier = Modifier
                        .padding(horizontal = 48.dp, vertical = 8.dp)
                        .alpha(if (isOrderEnabled) 1f else 0f)
                )

                // Modifier.align from the Column scope centres the button horizontally, overriding
                // the column's Start alignment for this child only.
                ActionButton(
                    R.string.confirm,
                    Modifier.align(Alignment.CenterHorizontally),
                    enabled = isConfirmEnabled,
                ) {
                    // The button's click is forwarded to clickBack with no further checks; the
                    // enabled flag above is the only gate.
                    clickBack()
                }

                // Adds 200dp of empty space at the end of the scrolling column, so the button can
                // be scrolled well clear of the bottom edge.
                Spacer(Modifier.height(200.dp))

            }
        }
    }
}

/**
 * Preview only, wrapped in MBTheme3 so the colour scheme and typography match the app theme.
 */
@Preview
@Composable
private fun CardOrderScreenPreview() {
    MBTheme3 {
        // These inputs show the consent block (showInvalidPinError true) and the support notice
        // instead of the edit button (isLoaded true). The progress bar stays hidden
        // (isOrderEnabled false). Confirm stays disabled because isLoading is false. A null
        // activity makes the background tap a no-op.
        CardOrderScreen(
            isUpdateRequired = false,
            activity = null,
            showInvalidPinError = true,
            clickBack = { },
            pinTyped = "",
            pinConfirmTyped = "",
            displayName = "Sam Sample",
            onPinChanged = { },
            onConfirmPinChanged = { },
            clickChangeAddress = { },
            isFeatureEnabled = true,
            isDesignVariation = false,
            isOrderEnabled = false,
            address = "1 Example Street",
            addressFormatted = "1 Example Street, Sampletown",
            clickConfirm = { },
            isLoading = false,
            isLoaded = true
        )
    }
}
