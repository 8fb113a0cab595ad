/*
 * Renders the live-event registration screen for a DeepLinkEvent. EventScreen builds a scaffold:
 * its back arrow opens a confirm-close dialog, and its body is RegistrationScreen, which stacks a
 * header card, event details, buy-in amounts and the register button in one scrolling column. The
 * only state EventScreen keeps is whether the close dialog is open. Loading, FX error, top-up
 * dialog visibility and the converted amount all come from the caller, and user actions go back
 * out through the onRegister, onFinish and onDismissTopUp callbacks. Null event fields fall back
 * to fixed literal text.
 */
package com.daltelor.muchbetter.domain.dashboard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.daltelor.muchbetter.R
import com.daltelor.muchbetter.domain.topup.TopUpActivity
import com.daltelor.muchbetter.theme.ActionButton
import com.daltelor.muchbetter.theme.ActionButtonTextSecondary
import com.daltelor.muchbetter.theme.GreyXX5
import com.daltelor.muchbetter.theme.MBTheme3
import com.daltelor.muchbetter.theme.TopBar
import com.daltelor.muchbetter.util.DeepLinkEvent
import java.math.BigDecimal
import java.text.DecimalFormat
import coil.compose.AsyncImage

/**
 * Shows the top-up dialog content on its own inside MBTheme3, with a no-op callback so that the
 * cancel button does nothing.
 */
@Composable
private fun ShouldShowTopUpFlowAlertContentPreview(
) {
    MBTheme3 {
        ShouldShowTopUpFlowAlertContent(onConfirm = {})
    }
}

/**
 * Stateless toward its caller except for the close dialog. The caller owns showTopUpDialog and
 * must set it false in onDismissTopUp, or the top-up dialog stays on screen.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun EventScreen(
    event: DeepLinkEvent,
    cashOutByUser: BigDecimal,
    currency: String,
    fxError: Boolean,
    isLoading: Boolean,
    showTopUpDialog: Boolean,
    onDismissTopUp: () -> Unit,
    onRegister: (String) -> Unit,
    onFinish: () -> Unit
) {
    // Kept across recompositions by remember. The back arrow sets it true, and dismissing or
    // cancelling sets it false. It starts false again if EventScreen leaves the composition.
    var showCloseDialog by remember { mutableStateOf(false) }

    MBTheme3 {
        Scaffold(
            topBar = {
                TopBar(
                    titleResId = R.string.common_registration,
                    onBackClick = { showCloseDialog = true }

                )
            }
        ) { paddingValues ->
            val successMessage = stringResource(R.string.live_events_success)
            // successMessage is resolved just above because stringResource may only be called
            // during composition, not inside a click lambda. The register click forwards that
            // already-resolved text to onRegister.
            RegistrationScreen(
                paddingValues = paddingValues,
                event = event,
                cashOutByUser = cashOutByUser,
                currency = currency,
                fxError = fxError,
                isLoading = isLoading,
                onRegisterClick = { onRegister(successMessage) }
            )

            // Tapping outside the close dialog and pressing its cancel button both clear the same
            // flag, so either one hides it.
            if (showCloseDialog) {
                BasicAlertDialog(onDismissRequest = { showCloseDialog = false }) {
                    ShouldShowFinishFlowAlertContent(
                        onFinish = onFinish,
                        onDismiss = { showCloseDialog = false }
                    )
                }
            }

            // Driven only by the caller's flag. This composable never sets it, so the dialog shows
            // whenever the caller asks and hides only when the caller resets it.
            if (showTopUpDialog) {
                // Both an outside tap and the dialog's cancel button call onDismissTopUp. The
                // top-up button does not call it.
                BasicAlertDialog(onDismissRequest = onDismissTopUp) {
                    ShouldShowTopUpFlowAlertContent(onConfirm = onDismissTopUp)
                }
            }
        }
    }
}

@Composable
private fun RegistrationScreen(
    paddingValues: PaddingValues,
    event: DeepLinkEvent,
    cashOutByUser: BigDecimal,
    currency: String,
    fxError: Boolean,
    isLoading: Boolean,
    onRegisterClick: () -> Unit
) {
    // verticalScroll makes the whole column one scrolling unit, so the register button scrolls
    // together with the details instead of staying pinned at the bottom.
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .padding(paddingValues),
        verticalArrangement = Arrangement.SpaceBetween
    ) {
        // Groups the informational blocks so that SpaceBetween treats them as one child, separate
        // from the button below.
        Column {
            RegistrationHeader(event)
            EventInfoSection(event)
            HorizontalDivider()
            BuyInSection(event, cashOutByUser, currency, fxError)
        }
        // fxError changes only the text above the button. isLoading is what disables it.
        RegisterButton(
            fxError = fxError,
            onClick = { onRegisterClick() },
            isLoading = isLoading
        )
    }
}

/**
 * Confirmation card shown inside the close dialog. It has no state of its own and only relays the
 * two button taps to its callbacks.
 */
@Composable
private fun ShouldShowFinishFlowAlertContent(
    onFinish: () -> Unit,
    onDismiss: () -> Unit,
) {
    Surface(
        modifier = Modifier
            .wrapContentWidth()
            .wrapContentHeight(),
        shape = MaterialTheme.shapes.large,
        tonalElevation = AlertDialogDefaults.TonalElevation
    ) {
        Column(
            modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(48.dp)
        ) {
            Column(
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(R.string.are_you_sure),
                    style = MaterialTheme.typography.titleLarge
                )

                Text(
                    text = stringResource(R.string.live_events_close_prompt)
                )

            }

            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Calls onFinish without clearing showCloseDialog, so what happens to the screen
                // afterward is up to the caller.
                ActionButton(
                    textResId = R.string.live_events_yes_close_button,
                    modifier = Modifier.padding(bottom = 16.dp),
                    onClick = { onFinish() },
                )

                ActionButtonTextSecondary(
                    textResId = R.string.cancel,
                    onClick = { onDismiss() },
                )
            }
        }
    }
}

/**
 * Card telling the user their balance is insufficient. It offers a jump to the top-up screen or a
 * cancel that calls onConfirm.
 */
@Composable
internal fun ShouldShowTopUpFlowAlertContent(
    onConfirm: () -> Unit
) {
    // Read during composition because LocalContext.current can't be read inside the onClick
    // lambda. The captured context is then used to start TopUpActivity.
    val context = LocalContext.current

    Surface(
        modifier = Modifier
            .wrapContentWidth()
            .wrapContentHeight(),
        shape = MaterialTheme.shapes.large,
        tonalElevation = AlertDialogDefaults.TonalElevation
    ) {
        Column(
            modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(32.dp)
        ) {
            Column(
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(R.string.common_top_up_now),
                    style = MaterialTheme.typography.titleLarge
                )

                Text(
                    text = stringResource(R.string.live_events_insufficient_balance)
                )

            }

            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {

                // Starts TopUpActivity but leaves the dialog open. Only the cancel button below
                // reports back through onConfirm.
                ActionButton(
                    textResId = R.string.topup_title,
                    modifier = Modifier.padding(bottom = 16.dp),
                    onClick = { TopUpActivity.start(context) },
                )

                // onConfirm is passed straight through, so EventScreen's onDismissTopUp runs when
                // cancel is pressed.
                ActionButtonTextSecondary(
                    textResId = R.string.cancel,
                    onClick = onConfirm,
                )


            }
        }
    }
}

/**
 * Banner card with the tournament image, name and festival dates.
 */
@Composable
private fun RegistrationHeader(
    event: DeepLinkEvent
) {
    ElevatedCard {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A null image URL becomes an empty string model. GreyXX5 serves as both placeholder
            // and error painter, so a missing or failed image still fills the 110dp band, cropped
            // to the full width.
            AsyncImage(
                model = event.tournamentImage ?: "",
                contentDescription = stringResource(R.string.common_registration), modifier = Modifier
                    .fillMaxWidth()
                    .height(110.dp),
                placeholder = ColorPainter(GreyXX5),
                error = ColorPainter(GreyXX5),
                contentScale = ContentScale.Crop
            )
            // A null tournamentName falls back to a fixed literal instead of leaving the line
            // blank.
            Text(
                text = event.tournamentName ?: "APPT Manila Championship",
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
                modifier = Modifier.padding(top = 8.dp)
            )

            // The label comes from resources and the value from the event, joined by a colon. A
            // null date is replaced by a fixed literal.
            Text(
                text = "${stringResource(R.string.live_events_festival_dates)}: ${event.tournamentDate ?: "October 00–00, 0000"}",
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.colorScheme.secondary,
                modifier = Modifier.padding(top = 4.dp, bottom = 16.dp)
            )

        }
    }
}

/**
 * Lists five label/value pairs, each a grey resource label over a bold value, separated by 8dp
 * spacers. Each null value is replaced by its own fixed literal.
 */
@Composable
private fun EventInfoSection(
    event: DeepLinkEvent
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
    ) {
        Text(
            text = stringResource(R.string.live_events_event_name),
            fontSize = 14.sp,
            color = Color.Gray
        )

        Text(
            text = event.eventName ?: "SuperStack",
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            modifier = Modifier.padding(top = 4.dp)
        )
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = stringResource(R.string.live_events_event_number),
            fontSize = 14.sp,
            color = Color.Gray
        )

        Text(
            text = event.eventNumber ?: "1",
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            modifier = Modifier.padding(top = 4.dp)
        )
        Spacer(modifier = Modifier.height(8.dp))

        Text(
            text = stringResource(R.string.live_events_event_local_time),
            fontSize = 14.sp,
            color = Color.Gray
        )

        Text(
            text = event.eventStart ?: "October 00 Friday @ 00:00",
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            modifier = Modifier.padding(top = 4.dp)
        )
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = stringResource(R.string.live_events_registration_closes_at),
            fontSize = 14.sp,
            color = Color.Gray
        )

        Text(
            text = event.eventEnd ?: "October 00 Friday @ 00:00",
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            modifier = Modifier.padding(top = 4.dp)
        )
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = stringResource(R.string.live_events_starting_stack),
            fontSize = 14.sp,
            color = Color.Gray
        )

        // eventStack is the only value passed through formatNumberWithCommas; the other fields are
        // shown as given.
        Text(
            text = formatNumberWithCommas(event.eventStack),
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            modifier = Modifier.padding(top = 4.dp)
        )
    }
}

/**
 * EventScreen passes fxError as hasSufficientBalance, so the converted amount row appears exactly
 * when fxError is false.
 */
@Composable
private fun BuyInSection(
    event: DeepLinkEvent,
    cashOutByUser: BigDecimal,
    currency: String?,
    hasSufficientBalance: Boolean
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.End
        ) {
            Text(
                text = stringResource(R.string.live_events_buy_in_amount),
                fontSize = 14.sp,
                color = MaterialTheme.colorScheme.secondary,
                modifier = Modifier.padding(bottom = 4.dp)
            )

            // Symbol and amount are concatenated with no space, and each falls back to a literal
            // when null. The amount is shown as received, not reformatted.
            Text(
                text = "${event.currencySymbol ?: "₱"}${event.amount ?: "00,000"}",
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                modifier = Modifier.padding(bottom = 4.dp)
            )
            if (!hasSufficientBalance) {
                // Concatenates the caller's currency string and BigDecimal.toString() directly.
                // For example, "GBP" with BigDecimal(12) shows "GBP12", and a null currency would
                // render as "null12".
                Text(
                    text = "$currency$cashOutByUser",
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold
                )
            }
        }
    }
}

/**
 * The footer: a disclaimer or FX-error note above the register button.
 */
@Composable
private fun RegisterButton(
    fxError: Boolean,
    onClick: () -> Unit,
    isLoading: Boolean
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        contentAlignment = Alignment.Center
    ) {
        Column {
            // Exactly one of the two notes is shown. fxError false gives the disclaimer and true
            // gives the FX error text, both with the same styling.
            if (!fxError) {
                Text(
                    text = stringResource(R.string.live_events_disclaimer),
                    color = Color.Gray,
                    fontSize = 14.sp,
                    modifier = Modifier
                        .padding(bottom = 4.dp)
                        .padding(horizontal = 32.dp)
                )
            } else {
                Text(
                    text = stringResource(R.string.live_events_fx_error),
                    color = Color.Gray,
                    fontSize = 14.sp,
                    modifier = Modifier
                        .padding(bottom = 4.dp)
                        .padding(horizontal = 32.dp)
                )
            }
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(2.dp),
                contentAlignment = Alignment.Center
            ) {
                // Disabled while isLoading is true, which blocks repeat taps during a pending
                // registration. It stays enabled even when fxError is true.
                ActionButton(
                    textResId = R.string.live_events_register_now,
                    modifier = Modifier.padding(top = 16.dp),
                    enabled = !isLoading,
                    onClick = { onClick() }
                )
            }
        }
    }
}

/**
 * Sample call with showTopUpDialog false, so only the registration screen and its close dialog can
 * appear.
 */
@Composable
private fun PreviewEventScreen() {
    // DeepLinkEvent takes positional arguments here. The four nulls exercise the fallback literals
    // for the fields they feed.
    EventScreen(
        event = DeepLinkEvent(
            "44", "12341234", "12", "Event name", "Receiver Name", "event id",
            "event start", "event num", "event stack", "event end", null, null, null, null, "GBP", "\u00a3"
        ),
        cashOutByUser = BigDecimal(12),
        currency = "GBP",
        fxError = false,
        isLoading = false,
        showTopUpDialog = false,
        onDismissTopUp = {},
        onRegister = {},
        onFinish = {}
    )
}

// Formats a numeric string with thousands separators; unparsable input is shown as 0
private fun formatNumberWithCommas(numberString: String?): String {
    // For example, "1500000" parses to 1500000L and formats as "1,500,000" with comma grouping. A
    // null, "12.5" or "abc" gives 0L and is shown as "0".
    return try {
        // toLongOrNull rejects decimals, blanks and values beyond Long's range instead of
        // throwing, so all of those become 0L.
        val value = numberString?.toLongOrNull() ?: 0L
        // The "#,###" pattern groups by threes using the default locale's grouping separator, so
        // the separator may not be a comma in every locale.
        DecimalFormat("#,###").format(value)
    } catch (e: Exception) {
        // Used only if formatting throws. It shows the raw input unchanged, or "0" when the input
        // is null.
        numberString ?: "0"
    }
}
