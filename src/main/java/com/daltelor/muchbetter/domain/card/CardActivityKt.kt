/*
 * Renders the card-management screen: a card face, an optional wallet button, a list of action
 * rows and an SMS-code bottom sheet. CardScreen holds no state of its own; it derives colour,
 * frozen and pending flags from the optional Card and passes them with the caller's flags and
 * callbacks into CardManageContent. CardManageContent picks the physical or virtual face and
 * places the button and the options list through two slot lambdas. CardManageOptions decides from
 * mode, loading, frozen, digitsFailed, showFullPan and the masked number which rows appear and
 * which respond. The sheet keeps only the typed code, reports it upward and closes through
 * onSheetVisibility(false).
 */
package com.daltelor.muchbetter.domain.card

import android.graphics.Color
import android.view.View
import android.widget.RelativeLayout
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.daltelor.muchbetter.R
import com.daltelor.muchbetter.api.wallet.model.Card
import com.daltelor.muchbetter.theme.ActionButton
import com.daltelor.muchbetter.theme.Grey200
import com.daltelor.muchbetter.theme.GreyXX5
import com.daltelor.muchbetter.theme.MBTheme3
import com.daltelor.muchbetter.theme.TopBar
import coil.compose.AsyncImage
import unnamed.formatCardNumber

/**
 * Hosts an XML layout inside Compose. The factory inflates it, and update attaches onClick to the
 * RelativeLayout with that id only when disabled is false. The !! throws if the inflated layout
 * has no view with that id. Height is fixed at 48dp.
 */
@Composable
private fun AddToGooglePayButton(disabled: Boolean, onClick: () -> Unit) {
    AndroidView(
        factory = { context -> View.inflate(context, R.layout.add_to_googlepay_button, null) },
        modifier = Modifier.height(48.dp),
        update = { view ->
            if (!disabled) {
                view.findViewById<RelativeLayout>(R.id.add_to_googlepay_button)!!.setOnClickListener { onClick() }
            }
        }
    )
}

/**
 * Emits nothing when show or enabled is false; CardScreen passes googlePayAvailable as enabled. A
 * frozen card still shows the button, dimmed to 30% opacity, and passes frozen as disabled, so no
 * click listener is attached.
 */
@Composable
fun AddToGooglePayButtonContainer(
    show: Boolean,
    enabled: Boolean,
    frozen: Boolean,
    onClick: () -> Unit
) {
    if (!show || !enabled) {
        return
    }
    Box(
        modifier = Modifier
            .alpha(if (frozen) 0.3f else 1f)
            .padding(top = 4.dp, bottom = 4.dp),
        contentAlignment = Alignment.TopStart
    ) {
        AddToGooglePayButton(frozen, onClick)
    }
}

/**
 * The typed code lives in remembered state inside the sheet content. CardManageContent composes
 * the sheet only while showDigitsSheet is true, so each new showing starts with an empty field.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun BottomSheetContent(
    onDone: () -> Unit,
    secondsLeft: Int,
    onResend: () -> Unit,
    onSmsCode: (String) -> Unit
) {

    var smsCode by remember { mutableStateOf("") }

    Surface(
        modifier = Modifier.fillMaxWidth()
    ) {

        Column(
            modifier = Modifier
                .padding(top = 16.dp, bottom = 48.dp)
                .fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {

            Column(
                modifier = Modifier
                    .padding(horizontal = 40.dp)
                    .fillMaxWidth(),
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Top
            ) {

                Text(stringResource(R.string.card_enter_the_6_digits_sent_via_sms))

                SimpleInputWithBorderRadius(
                    smsCode,
                    {
                        smsCode = it
                    }
                )
            }

            // Confirm responds only to exactly six digits. For example, "12345" is too short and
            // "12a456" has a non-digit, so both leave it disabled.
            val enabled = isValidSmsCode(smsCode)

            ActionButton(
                R.string.confirm,
                Modifier.padding(top = 16.dp),
                enabled = enabled
            ) {
                // The code goes up before onDone. From CardManageContent, onDone ends in
                // onSheetVisibility(false), so the caller gets the code first and is then asked to
                // hide the sheet.
                onSmsCode(smsCode)
                onDone()
            }

            // No enabled flag is passed, so resend stays clickable for any secondsLeft, including
            // 0. The count only appears in the label; for example, 30 is shown as "(30s)" after
            // the resend text.
            TextButton(
                onClick = onResend,
                modifier = Modifier.padding(top = 16.dp),
                colors = ButtonDefaults.textButtonColors().copy(
                    contentColor = MaterialTheme.colorScheme.onSurface
                )
            ) {

                Text(
                    "${stringResource(R.string.verification_code_send_again)} (${secondsLeft}s)"
                )
            }

        }
    }
}

/**
 * Shows the code entry in a modal sheet with 12dp rounded top corners. Dismissing by swipe or
 * outside tap calls the same onDone that confirm uses, so both paths close the sheet through the
 * caller.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun CardDigitsBottomSheet(
    onDone: () -> Unit,
    onResend: () -> Unit,
    secondsLeft: Int,
    onSmsCode: (String) -> Unit
) {
    ModalBottomSheet(
        onDismissRequest = onDone,
        sheetState = rememberModalBottomSheetState(),
        shape = RoundedCornerShape(
            topEnd = 12.dp,
            topStart = 12.dp,
        ),
    ) {
        BottomSheetContent(onDone, secondsLeft, onResend, onSmsCode)
    }
}


/**
 * One action row with a 32dp icon and a title. When enabled is false the row ignores taps, and
 * both the icon and the text turn Grey200 instead of the theme's onSurface colour.
 */
@Composable
private fun CardItemRow(
    icon: Int,
    text: String,
    enabled: Boolean = true,
    divided: Boolean = true,
    onClick: () -> Unit
) {
    Column(
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(enabled = enabled, onClick = { onClick() })
                .padding(vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painterResource(icon),
                null,
                modifier = Modifier.size(32.dp),
                tint = if (enabled) MaterialTheme.colorScheme.onSurface else Grey200
            )
            Text(
                text,
                color = if (enabled) MaterialTheme.colorScheme.onSurface else Grey200,
                style = MaterialTheme.typography.titleMedium
            )
        }
        if (divided) {
            // The 48dp start inset equals the 32dp icon plus the 16dp spacing, so the divider
            // starts under the text rather than under the icon.
            HorizontalDivider(modifier = Modifier.padding(top = 4.dp, start = 48.dp))
        }
    }
}

/**
 * Stacks the screen body in a fixed order: the optional code sheet, the card face, a caption, then
 * cardContent and manageContent. The caller supplies the last two as slots.
 */
@Composable
private fun CardManageContent(
    information: CardInformation,
    cardColor: String,
    showDigitsSheet: Boolean,
    onDismiss: () -> Unit,
    onResend: () -> Unit,
    resendSeconds: Int,
    onSmsCode: (String) -> Unit,
    showCardFrozen: Boolean,
    showPending: Boolean,
    cardContent: @Composable () -> Unit,
    manageContent: @Composable () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {

        // The sheet is composed only while the flag is true. Hiding it removes its state,
        // including the typed code.
        if (showDigitsSheet) {
            CardDigitsBottomSheet(
                onDone = { onDismiss() },
                onResend = { onResend() },
                secondsLeft = resendSeconds,
                onSmsCode = onSmsCode
            )
        }

        Box(
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .padding(top = 12.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so
            // cardColor must be a valid colour string. CardScreen falls back to "#FFFFFF" when the
            // card gives none.
            val c = ComposeColor(Color.parseColor(cardColor))
            // Only the exact type "PHYSICAL" gets the physical face; every other value, including
            // an empty string, gets the virtual face. CardScreen marks a card virtual for the
            // option rows only when the type is exactly "VIRTUAL".
            if (information.cardType == "PHYSICAL") {
                CardViewPhysical(information, c, showCardFrozen, showPending)
            } else {
                CardViewVirtual(information, c, showCardFrozen, showPending)
            }
        }

        Text(
            stringResource(R.string.card_display_name),
            modifier = Modifier.padding(bottom = 6.dp),
            fontSize = 18.sp
        )

        cardContent()

        manageContent()
    }
}

/**
 * Builds the action list. Which rows appear depends on isVirtual, showFullPan, digitsFailed and
 * whether maskedPan is still masked. Whether they respond depends on mode, loading and frozen.
 */
@Composable
private fun CardManageOptions(
    mode: ViewMode,
    maskedPan: String,
    hideTerminate: Boolean,
    loading: Boolean,
    frozen: Boolean,
    onGetPin: () -> Unit,
    onShowNumber: () -> Unit,
    onShowCardNumber: () -> Unit,
    onCopyCardNumber: () -> Unit,
    onFreeze: () -> Unit,
    onLimits: () -> Unit,
    onTerminate: () -> Unit,
    isVirtual: Boolean,
    digitsFailed: Boolean,
    fullPan: String,
    showFullPan: Boolean
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Rows respond only in Manage mode and not while loading. The number, copy and PIN rows
        // also need an unfrozen card. Freeze, limits and terminate ignore frozen, so a frozen card
        // can still be unfrozen.
        val enabled = mode == ViewMode.Manage && !loading
        // A '*' at index 6 means the card number is still masked
        val hasStar = maskedPan.length > 6 && maskedPan[6] == '*'

        // With showFullPan set, a virtual card shows "show card number" while fullPan is empty,
        // and the copy row below replaces it once fullPan is filled. Only one of the two appears.
        if (showFullPan) {
            if (isVirtual && fullPan == "") {
                CardItemRow(
                    R.drawable.ic_get_card_eye,
                    stringResource(R.string.card_show_card_number),
                    enabled && !frozen,
                    onClick = onShowCardNumber
                )
            }
        } else {
            // Without showFullPan, hasStar decides. For example, "123412******1234" has '*' at
            // index 6, so "get number" shows unless digits failed, while "1234561234561234" has
            // none there, so the copy row shows instead. A maskedPan of six characters or fewer
            // counts as unmasked.
            if (isVirtual && !digitsFailed && hasStar) {
                CardItemRow(
                    R.drawable.ic_get_card_eye,
                    stringResource(R.string.card_number_get_number),
                    enabled && !frozen,
                    onClick = onShowNumber
                )
            }
        }

        if (showFullPan) {
            if (isVirtual && fullPan != "") {
                CardItemRow(
                    R.drawable.ic_copy,
                    stringResource(R.string.card_copy_card_number),
                    enabled && !frozen,
                    onClick = onCopyCardNumber
                )
            }
        } else {
            // && binds tighter than ||, so this reads as virtual and (digitsFailed or no star).
            // That is the complement of the get-number condition for virtual cards, so exactly one
            // of the two rows appears.
            if (isVirtual && digitsFailed || isVirtual && !hasStar) {
                CardItemRow(
                    R.drawable.ic_copy,
                    stringResource(R.string.card_copy_card_number),
                    enabled && !frozen,
                    onClick = onCopyCardNumber
                )
            }

        }

        // Only cards not marked virtual offer the PIN row.
        if (!isVirtual) {
            CardItemRow(
                R.drawable.ic_secure_field,
                stringResource(R.string.card_get_pin),
                enabled && !frozen,
                onClick = onGetPin
            )
        }

        // The same row freezes and unfreezes; only the label follows the current frozen state, and
        // onFreeze handles both directions.
        CardItemRow(
            R.drawable.ic_freeze,
            stringResource(if (frozen) R.string.card_unfreeze else R.string.card_freeze),
            enabled,
            onClick = onFreeze
        )
        CardItemRow(
            R.drawable.ic_card_limit,
            stringResource(R.string.card_limits_title),
            enabled,
            onClick = onLimits
        )

        if (!hideTerminate) {
            // divided = false is passed by position, so this last row draws no divider. When
            // hideTerminate removes it, the limits row keeps its divider.
            CardItemRow(
                R.drawable.ic_terminate_card,
                stringResource(R.string.card_terminate_title),
                enabled,
                false,
                onTerminate
            )
        }

        //display error message when wrong digits were entered
        if (isVirtual && digitsFailed && !frozen && hasStar) {
            // This block appears for an unfrozen virtual card with digitsFailed and a still-masked
            // number, when the get-number row is hidden. Try again calls the same onShowNumber and
            // is not gated by mode or loading.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 52.dp)
                    .padding(vertical = 36.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    stringResource(R.string.card_entered_wrong_digits),
                    textAlign = TextAlign.Center
                )
                TextButton(onClick = onShowNumber) {
                    Text(
                        stringResource(R.string.card_try_again),
                        style = MaterialTheme.typography.titleMedium,
                        color = MaterialTheme.colorScheme.onSurface
                    )
                }
            }
        }
    }
}

/**
 * Screen entry point; every flag and callback comes from the caller. The title follows mode, and
 * the body is composed with state derived from the optional card. A null card counts as unfrozen,
 * not pending, white text, with an empty masked number.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CardScreen(
    mode: ViewMode,
    information: CardInformation,
    card: Card?,
    showDigitsSheet: Boolean,
    onSheetVisibility: (Boolean) -> Unit,
    resendSeconds: Int,
    showGooglePay: Boolean,
    googlePayAvailable: Boolean,
    onGooglePayClick: () -> Unit,
    hideTerminate: Boolean,
    digitsFailed: Boolean,
    showFullPan: Boolean,
    loading: Boolean,
    onResendCode: () -> Unit,
    onSmsConfirmed: (String) -> Unit,
    onGetPin: () -> Unit,
    onGetNumber: () -> Unit,
    onShowCardNumber: () -> Unit,
    onCopy: () -> Unit,
    onFreezeAction: () -> Unit,
    onLimitsAction: () -> Unit,
    onTerminateAction: () -> Unit,
    onBack: () -> Unit
) {
    Scaffold(
        topBar = {
            TopBar(
                if (mode == ViewMode.Manage) R.string.card_manage else R.string.card_title,
                onBackClick = onBack
            )
        }
    ) { values ->
        Box(
            modifier = Modifier.padding(values),
            contentAlignment = Alignment.TopStart
        ) {
            // The indicator is always composed and hidden with alpha 0, so it never changes
            // layout. Inside the Box it draws over the top of the content rather than pushing it
            // down.
            LinearProgressIndicator(
                modifier = Modifier
                    .padding(horizontal = 48.dp, vertical = 8.dp)
                    .alpha(if (loading) 1f else 0f)
                    .fillMaxWidth()
            )

            // textColor colours the text on the card face. A missing card or an empty string falls
            // back to "#FFFFFF", which parseColor reads as white.
            val cardColor = if (card != null && card.textColor != "") card.textColor else "#FFFFFF"
            val frozen = card?.isFrozen ?: false
            val pendingCard = card?.isUserActivationPending ?: false
            CardManageContent(
                information = information,
                cardColor = cardColor,
                showDigitsSheet = showDigitsSheet,
                onDismiss = { onSheetVisibility(false) },
                onResend = onResendCode,
                resendSeconds = resendSeconds,
                onSmsCode = onSmsConfirmed,
                showCardFrozen = frozen,
                showPending = pendingCard,
                cardContent = {
                    AddToGooglePayButtonContainer(
                        showGooglePay,
                        googlePayAvailable,
                        card?.isFrozen ?: false,
                        { onGooglePayClick() }
                    )
                },
                manageContent = {
                    CardManageOptions(
                        mode = mode,
                        maskedPan = card?.maskedPan ?: "",
                        hideTerminate = hideTerminate,
                        loading = loading,
                        frozen = card?.isFrozen ?: false,
                        onGetPin = { onGetPin() },
                        onShowNumber = onGetNumber,
                        onShowCardNumber = onShowCardNumber,
                        onCopyCardNumber = onCopy,
                        onFreeze = onFreezeAction,
                        onLimits = onLimitsAction,
                        onTerminate = onTerminateAction,
                        isVirtual = information.cardType == "VIRTUAL",
                        digitsFailed = digitsFailed,
                        fullPan = information.fullPan ?: "",
                        showFullPan = showFullPan
                    )
                }
            )
        }
    }
}

/**
 * A fixed 295dp image drawn centred over the card image while the card is frozen and not pending.
 */
@Composable
private fun FreezeCardOverlay() {
    Image(
        painterResource(R.drawable.freeze_card_image),
        null,
        modifier = Modifier.size(295.dp)
    )
}

@Preview
@Composable
private fun PreviewCardScreen() {
    MBTheme3 {
        Box(
            modifier = Modifier,
            contentAlignment = Alignment.TopStart
        ) {
        }
    }
}

/**
 * Draws a fixed 288 by 182dp card face in left-to-right layout. It shows the card image, a prepaid
 * label, the expiry and the masked number, but no CVC or name. The face dims to 75% whenever
 * frozen, but the freeze overlay appears only when frozen and not pending activation.
 */
@Composable
fun CardViewPhysical(
    information: CardInformation,
    color: ComposeColor,
    showFrozen: Boolean,
    showPending: Boolean
) {
    // The card face is always laid out left to right
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
        Box(
            modifier = Modifier
                .padding(bottom = 16.dp)
                .alpha(if (showFrozen) 0.75f else 1f)
                .width(288.dp)
                .height(182.dp),
            contentAlignment = Alignment.TopStart
        ) {
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.Center
            ) {
                // Loads the card image from cardImageUrl. A GreyXX5 colour painter fills the face
                // while loading and if loading fails, and FillWidth scales the image to the 288dp
                // width.
                AsyncImage(
                    information.cardImageUrl,
                    stringResource(R.string.card_title),
                    Modifier
                        .fillMaxSize()
                        .clip(RoundedCornerShape(4.dp)),
                    ColorPainter(GreyXX5),
                    ColorPainter(GreyXX5),
                    contentScale = ContentScale.FillWidth
                )

                // A pending card hides the overlay even when frozen, although the 0.75 alpha above
                // still applies.
                if (showFrozen && !showPending) {
                    FreezeCardOverlay()
                }
            }

            // The text column is anchored to the bottom of the face. The 42dp bottom padding on
            // the prepaid label lifts it well above the expiry and number row.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.CenterHorizontally)
                        .padding(bottom = 8.dp)
                ) {
                    Text(
                        stringResource(R.string.card_prepaid),
                        modifier = Modifier
                            .align(Alignment.End)
                            .padding(
                                end = 32.dp,
                                bottom = 42.dp
                            ),
                        color = color,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold
                    )
                }

                Row(
                    modifier = Modifier.padding(start = 16.dp, top = 4.dp, bottom = 8.dp),
                    horizontalArrangement = Arrangement.Start
                ) {
                    Column(
                        modifier = Modifier.padding(top = 4.dp)
                    ) {
                        Text("EXP", color = color, fontSize = 8.sp)
                        Text(
                            information.expiryDate,
                            color = color,
                            fontSize = 12.sp,
                            fontFamily = FontFamily.Monospace,
                            fontWeight = FontWeight.Bold
                        )
                    }

                    // A fixed mask of glyphs comes before the formatted masked number. The
                    // negative letter spacing packs them closer together.
                    Text(
                        "••••",
                        modifier = Modifier.padding(start = 8.dp, top = 12.dp),
                        color = color,
                        fontSize = 20.sp,
                        fontFamily = FontFamily.Monospace,
                        fontWeight = FontWeight.ExtraBold,
                        letterSpacing = (-1).sp,
                    )

                    Text(
                        information.maskedPan.formatCardNumber(),
                        modifier = Modifier.padding(start = 8.dp, top = 12.dp),
                        color = color,
                        fontSize = 18.sp,
                        fontFamily = FontFamily.Monospace
                    )
                }
            }
        }
    }
}

/**
 * Draws the non-physical card face with the same size, dimming and overlay rules as the physical
 * one. It also shows the CVC, the expiry and userShortName, and it shows the full number once it
 * has been revealed.
 */
@Composable
private fun CardViewVirtual(
    information: CardInformation,
    color: ComposeColor,
    showFrozen: Boolean,
    showPending: Boolean
) {
    // The card face is always laid out left to right
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
        Box(
            modifier = Modifier
                .padding(bottom = 16.dp)
                .alpha(if (showFrozen) 0.75f else 1f)
                .width(288.dp)
                .height(182.dp),
            contentAlignment = Alignment.TopStart
        ) {
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.Center
            ) {
                AsyncImage(
                    information.cardImageUrl,
                    stringResource(R.string.card_title),
                    Modifier
                        .fillMaxSize()
                        .clip(RoundedCornerShape(4.dp)),
                    ColorPainter(GreyXX5),
                    ColorPainter(GreyXX5),
                    contentScale = ContentScale.FillWidth
                )

                if (showFrozen && !showPending) {
                    FreezeCardOverlay()
                }
            }

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
            ) {
                Column(
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(bottom = 8.dp)
                ) {
                    if (information.cardType == "PHYSICAL") {
                        Text(
                            stringResource(R.string.card_prepaid),
                            modifier = Modifier.align(Alignment.End),
                            color = color
                        )
                    }
                    // Prefers the revealed number. A null or empty fullPan falls back to
                    // maskedPan, so the face switches to the full number as soon as the caller
                    // fills fullPan.
                    val pan = if (information.fullPan != null && information.fullPan != "") {
                        information.fullPan
                    } else {
                        information.maskedPan
                    }
                    Text(
                        pan,
                        color = color,
                        fontSize = 18.sp,
                        fontFamily = FontFamily.Monospace
                    )
                }

                Row(
                    modifier = Modifier.padding(start = 16.dp)
                ) {
                    // The CVC sits in a box with a white border and a 10% white fill, whatever
                    // text colour is passed.
                    Box(
                        modifier = Modifier
                            .border(1.dp, ComposeColor.White, RoundedCornerShape(8.dp))
                            .background(ComposeColor.White.copy(alpha = 0.1f), RoundedCornerShape(8.dp))
                    ) {
                        Column(
                            modifier = Modifier.padding(4.dp)
                        ) {
                            Text("CVC", color = color, fontSize = 8.sp)
                            Text(
                                information.cvv,
                                color = color,
                                fontSize = 12.sp,
                                fontFamily = FontFamily.Monospace
                            )
                        }
                    }

                    // A Spacer with only start padding gives an 8dp horizontal gap between the CVC
                    // box and the expiry.
                    Spacer(modifier = Modifier.padding(start = 8.dp))

                    Column(
                        modifier = Modifier.padding(top = 4.dp)
                    ) {
                        Text("EXP", color = color, fontSize = 8.sp)
                        Text(
                            information.expiryDate,
                            color = color,
                            fontSize = 12.sp,
                            fontFamily = FontFamily.Monospace
                        )
                    }
                }

                Text(
                    information.userShortName,
                    modifier = Modifier.padding(start = 16.dp, top = 4.dp, bottom = 8.dp),
                    color = color,
                    fontSize = 11.sp
                )
            }
        }
    }
}

/**
 * Integer division gives a preview 339 / 2 = 169dp tall and 573 / 2 + 16 = 286 + 16 = 302dp wide.
 */
@Preview(
    heightDp = 339 / 2,
    widthDp = 573 / 2 + 16
)
@Composable
private fun PreviewCardViewVirtual() {
    CardViewVirtual(
        information = CardInformation("", "J Smith", "20/25", "1234 12•• •••• 1230", "123"),
        color = ComposeColor.White,
        showFrozen = false,
        showPending = false
    )


}

/**
 * Requests focus on the field once. DisposableEffect(Unit) runs after the first composition, when
 * SimpleTextInput has already attached focusRequester through its modifier. It does not run again
 * on recomposition, and onDispose has nothing to undo.
 */
@Composable
private fun SimpleInputWithBorderRadius(text: String, onValue: (String) -> Unit) {
    var focusRequester by remember { mutableStateOf(FocusRequester()) }
    DisposableEffect(Unit) {
        focusRequester.requestFocus()
        onDispose { }
    }
    Column(
        modifier = Modifier.padding(top = 4.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        SimpleTextInput(text, onValue, focusRequester)
    }
}

@Composable
fun SimpleTextInput(text: String, onValue: (String) -> Unit, focusRequester: FocusRequester) {
    val keyboardOptions = KeyboardOptions.Default.copy(
        keyboardType = KeyboardType.Number
    )
    // Modifier order matters. The white background and border wrap the 8dp padding, and the 28dp
    // height applies inside it, so the field is 28 + 2 × 8 = 44dp tall.
    BasicTextField(
        text,
        onValueChange = {
            // SMS codes are at most six characters long
            if (it.length <= 6) {
                // Any value longer than six characters is dropped whole, not truncated; for
                // example, pasting "1234567" into an empty field leaves it empty. Letters still
                // pass, since the Number keyboard type is only a hint, and isValidSmsCode keeps
                // confirm disabled for them.
                onValue(it)
            }
        },
        modifier = Modifier
            .fillMaxWidth()
            .background(ComposeColor.White)
            .border(1.dp, ComposeColor.LightGray, MaterialTheme.shapes.medium)
            .padding(8.dp)
            .height(28.dp)
            .focusRequester(focusRequester),
        textStyle = MaterialTheme.typography.bodyLarge.copy(fontSize = 16.sp),
        keyboardOptions = keyboardOptions,
    )
}

/**
 * Returns true when the code consists of exactly six digits.
 */
private fun isValidSmsCode(smsCode: String): Boolean {
    // Char.isDigit accepts any Unicode decimal digit, not only ASCII 0 to 9, so such characters
    // also count toward the six.
    return smsCode.length == 6 && smsCode.all { it.isDigit() }
}
