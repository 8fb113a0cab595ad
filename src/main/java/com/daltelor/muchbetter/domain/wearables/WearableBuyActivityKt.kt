/*
 * Draws the wearable purchase screen and keeps its transient UI state. A remembered flag adds the
 * size bottom sheet to composition, while two suspend helpers drive the sheet's animation state.
 * Product data comes from the view model's uiState flow, and the chosen ring size and the
 * leave-alert flag live on the view model, where both this screen and its activity can reach them.
 * The top bar back, cancel and alert confirm actions all pass through the local leave lambda. It
 * first restarts the wearables list when bringBackToCardsActivity is set, then runs the given
 * callback.
 */
package com.daltelor.muchbetter.domain.wearables

import android.app.Activity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.daltelor.muchbetter.R
import com.daltelor.muchbetter.theme.ActionButton
import com.daltelor.muchbetter.theme.ActionButtonTextSecondary
import com.daltelor.muchbetter.theme.MBTheme3
import com.daltelor.muchbetter.theme.TopBar
import kotlinx.coroutines.launch

/**
 * Hides the sheet first and only then clears the flag, so the sheet animates out before
 * ModalBottomSheet leaves composition.
 */
private suspend fun launchCloseSheet(
    bottomSheetState: SheetState,
    isSheetOpen: MutableState<Boolean>,
) {
    bottomSheetState.hide()
    isSheetOpen.value = false
}

/**
 * Uses the opposite order to launchCloseSheet: the flag must be set first so ModalBottomSheet is
 * composed before its state is shown.
 */
private suspend fun openSheet(
    bottomSheetState: SheetState,
    isSheetOpen: MutableState<Boolean>,
) {
    isSheetOpen.value = true
    bottomSheetState.show()
}

/**
 * The wearable to buy (WearableBuyActivity): image, name, price and, for a ring, the size picked
 * in a bottom sheet from the sizes in stock. Leaving a promotional purchase raises the leave alert
 * (the view model's flag); confirming it closes the screen. With bringBackToCardsActivity, leaving
 * returns to the wearables list.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun WearableBuyScreen(
    viewModel: WearablesBuyViewModel,
    isPromotional: Boolean,
    onClose: () -> Unit,
    onBack: () -> Unit,
    onNextStart: (String?) -> Unit,
    onConfirmExitAlert: () -> Unit,
    bringBackToCardsActivity: Boolean,
) {
    val uiState by viewModel.uiState.collectAsState()
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val sheetState = rememberModalBottomSheetState()
    val isSheetOpen = remember { mutableStateOf(false) }
    // Takes the callback to run afterwards. For example, leave(onBack) with
    // bringBackToCardsActivity true starts the wearables list with clear top and then calls
    // onBack, which may still finish or ask first.
    val leave: (() -> Unit) -> Unit = { then ->
        if (bringBackToCardsActivity) WearablesActivity.startWithClearTop(context)
        then()
    }
    MBTheme3 {
        Scaffold(topBar = { TopBar(R.string.wearables_buy_now_title, onBackClick = { leave(onBack) }) }) { padding ->
            Column(
                Modifier.padding(padding).padding(16.dp).fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                AsyncImage(
                    uiState.imageUrl, null, Modifier.size(200.dp),
                    placeholder = painterResource(R.drawable.ic_default_grey_wearable),
                    error = painterResource(R.drawable.ic_default_grey_wearable),
                )
                // Falls back to a generic title while productName is null.
                Text(uiState.productName ?: stringResource(R.string.wearables_card_title), style = MaterialTheme.typography.headlineSmall)
                Text(stringResource(R.string.wearables_card_description), textAlign = TextAlign.Center)
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // The special offer shows the ring's recommended price struck through.
                    if (uiState.showSpecialOffer) Text(uiState.ringRRPPrice, textDecoration = TextDecoration.LineThrough)
                    // A promotional purchase shows the free label instead of the loaded price.
                    Text(if (isPromotional) stringResource(R.string.card_price_free) else uiState.price, style = MaterialTheme.typography.titleLarge)
                }
                if (uiState.isRing) {
                    // show is a suspend call, so it runs in the scope tied to this composition.
                    OutlinedButton(onClick = { scope.launch { openSheet(sheetState, isSheetOpen) } }) {
                        // The label reads gdc / us / inner length of the chosen size, or shows the
                        // prompt when no size is chosen yet.
                        Text(viewModel.selectedSize?.let { "${it.gdc} / ${it.us} / ${it.ringInnerMmLength}" }
                            ?: stringResource(R.string.ring_order_select_size))
                    }
                }
                // Only a ring needs a chosen size to continue. For other wearables the button is
                // always enabled, and the id passed on may be null.
                ActionButton(
                    R.string.continue_button,
                    enabled = !uiState.isRing || viewModel.selectedSize != null,
                    onClick = { onNextStart(viewModel.selectedSize?.id) },
                )
                // Order later does not close the screen. It raises the same leave alert that
                // system back raises.
                if (isPromotional) ActionButtonTextSecondary(R.string.common_will_order_later, onClick = onConfirmExitAlert)
                // onClose is the activity's confirmFinish, so cancel on a promotional purchase
                // with friction raises the alert instead of closing.
                TextButton(onClick = { leave(onClose) }) { Text(stringResource(R.string.cancel)) }
            }
        }
        if (isSheetOpen.value) {
            // Swiping the sheet away or tapping outside it only clears the flag, and the current
            // selection stays as it was.
            ModalBottomSheet(onDismissRequest = { isSheetOpen.value = false }, sheetState = sheetState) {
                Text(stringResource(R.string.ring_order_choose_size), Modifier.padding(16.dp), style = MaterialTheme.typography.titleLarge)
                // Sizes out of stock are left out of the list, so they cannot be picked.
                viewModel.sizeOptions.filter { it.isAvailable }.forEach { size ->
                    Text(
                        "${size.gdc} / ${size.us} / ${size.ringInnerMmLength}",
                        Modifier.fillMaxWidth().clickable {
                            // The choice is written to the view model first, and then the sheet is
                            // closed.
                            viewModel.selectedSize = size
                            scope.launch { launchCloseSheet(sheetState, isSheetOpen) }
                        }.padding(16.dp),
                    )
                }
            }
        }
        // Confirm calls leave and, as its final step, finishes the hosting activity when the
        // context is one. Dismiss and cancel only clear the flag.
        if (viewModel.showLeaveScreenAlert) {
            AlertDialog(
                onDismissRequest = { viewModel.showLeaveScreenAlert = false },
                title = { Text(stringResource(R.string.are_you_sure)) },
                text = { Text(stringResource(R.string.ring_order_later_message)) },
                confirmButton = {
                    TextButton(onClick = { leave { (context as? Activity)?.finish() } }) { Text(stringResource(R.string.confirm)) }
                },
                dismissButton = {
                    TextButton(onClick = { viewModel.showLeaveScreenAlert = false }) { Text(stringResource(R.string.cancel)) }
                },
            )
        }
    }
}
