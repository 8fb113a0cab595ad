/*
 * Renders a coins rewards screen in Compose: a Rive wheel stacked above a header card and a top-up
 * button, plus two modal dialogs driven by flags in CoinsUiState. None of the composables here
 * hold state; every user action is forwarded to a caller-supplied lambda, so the caller must flip
 * flags such as showSpinCompleteDialog or showConvertCoinsDialog to open or close anything. Both
 * dialogs are composed ahead of the Scaffold and draw only while their flags are true. The header
 * reads balance, multiplier and busy flags from the same state object, and the wheel plays
 * state.wheelAnimation whenever it is non-null.
 */
package com.daltelor.muchbetter.domain.gamification

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Dialog
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.daltelor.muchbetter.R
import com.daltelor.muchbetter.theme.ActionButton
import com.daltelor.muchbetter.theme.ActionButtonTextSecondary
import com.daltelor.muchbetter.theme.ActionButtonTransparent
import com.daltelor.muchbetter.theme.MBTheme3
import com.daltelor.muchbetter.theme.TopBar

/**
 * The paired callbacks separate their sources: onSpinTopUpAction comes from the screen's own
 * button and onSpinTopUp from the spin dialog, while onConvertConfirm comes from the header's
 * convert button and onConvertTopUp from the confirm dialog's button. MBTheme3 wraps the whole
 * tree, dialogs included.
 */
@Composable
fun CoinsScreen(
    state: CoinsUiState,
    onSpinTopUpAction: () -> Unit,
    onConvertConfirm: () -> Unit,
    onConvertTopUp: () -> Unit,
    schedulerConfig: (String) -> Unit,
    onSpinTopUp: () -> Unit,
    onSpinDismiss: () -> Unit,
    onHeaderAction: () -> Unit,
    onConvertDismiss: () -> Unit,
    onBack: () -> Unit,
) = MBTheme3 {
    // A null multiplier becomes an empty string, so the dialog's message is formatted with an
    // empty argument instead of needing a nullable parameter.
    SpinCompletedDialog(
        showDialog = state.showSpinCompleteDialog,
        multiplier = state.multiplier.orEmpty(),
        onTopUp = onSpinTopUp,
        onNotNow = onSpinDismiss
    )
    // coinsWorth is passed through unformatted; the dialog only inserts it into its title string.
    ConfirmConvertCoinsDialog(
        showDialog = state.showConvertCoinsDialog,
        coinsWorth = state.coinsWorth,
        onTopUp = onConvertTopUp,
        onNotNow = onConvertDismiss
    )
    // The top bar's back action and the header's callbacks are the only navigation here; the
    // content fills the inset area with the secondary container colour.
    Scaffold(
        topBar = { TopBar(R.string.wallet_get_rewarded, onBackClick = onBack) },
        content = { innerPadding ->
            ConstraintLayout(
                modifier = Modifier
                    .padding(innerPadding)
                    .fillMaxSize()
                    .background(MaterialTheme.colorScheme.secondaryContainer)
            ) {
                // Layout runs bottom-up: the header column is pinned to the parent bottom, and the
                // wheel's bottom is linked to the header's top, so the wheel sits directly above
                // whatever height the header takes.
                val (wheelRef, headerRef) = createRefs()

                // Composition order does not decide placement here; the constraints do, so the
                // wheel can be declared before the header it anchors to.
                RiveSpinArtboard(state, wheelRef, headerRef, schedulerConfig)
                Column(
                    modifier = Modifier
                        .constrainAs(headerRef) {
                            bottom.linkTo(parent.bottom)
                        }
                        .padding(16.dp)
                ) {
                    // The convert button is disabled while state.isBusy is true, and the
                    // multiplier block needs both an active promotion and a non-null multiplier.
                    CoinsScreenHeader(
                        balance = state.coinsCount,
                        showDivider = state.promotionStatusActive,
                        multiplier = state.multiplier,
                        showConvertButton = state.allowConvertCoins,
                        onConvertClick = onConvertConfirm,
                        onWalletClick = onHeaderAction,
                        convertDisabled = state.isBusy,
                    )
                    // This top-up button lives outside the header card, below it, and calls
                    // onSpinTopUpAction rather than the dialog's onSpinTopUp.
                    ActionButton(
                        R.string.coins_spin_dialog_top_up_now,
                        Modifier
                            .fillMaxWidth()
                            .padding(top = 16.dp)
                    ) { onSpinTopUpAction() }
                }
            }
        }
    )
}

// The wheel sits above the given anchor and replays the state's animation on every update.
@Composable
private fun ConstraintLayoutScope.RiveSpinArtboard(
    state: CoinsUiState,
    wheelRef: ConstrainedLayoutReference,
    anchorRef: ConstrainedLayoutReference,
    schedulerConfig: (String) -> Unit,
) {
    // The factory builds the RiveView once from the wheel raw resource, the named artboard and the
    // schedulerConfig callback; later recompositions reuse that view and go through update.
    AndroidView(
        factory = { context ->
            RiveView(context, R.raw.wheel, "SpinArtboard", schedulerConfig).apply {
                // With no animation set, the view is created idle rather than calling
                // playAnimation with null.
                if (state.wheelAnimation != null) playAnimation(state.wheelAnimation)
            }
        },
        modifier = Modifier
            .fillMaxWidth()
            .constrainAs(wheelRef) {
                // Only a bottom constraint is set, tying the wheel to the anchor's top edge.
                bottom.linkTo(anchorRef.top)
            },
        update = { if (state.wheelAnimation != null) it.playAnimation(state.wheelAnimation) }
    )
}

/**
 * Shows the coin logo, the balance, an optional multiplier block and then either a convert button
 * or a hint text. Tapping the logo calls onWalletClick; nothing else in the card except the
 * convert button is clickable.
 */
@Composable
private fun CoinsScreenHeader(
    balance: String,
    showDivider: Boolean,
    multiplier: String?,
    showConvertButton: Boolean,
    onConvertClick: () -> Unit,
    onWalletClick: () -> Unit,
    convertDisabled: Boolean,
) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .border(1.dp, MaterialTheme.colorScheme.outline, RoundedCornerShape(16.dp)),
    ) {
        Column(modifier = Modifier.padding(16.dp)) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The logo reuses the wallet_my_coins string as its content description and is
                // fixed at 32dp wide.
                Image(
                    painter = painterResource(R.drawable.ic_mbcoin_statement_new_logo),
                    contentDescription = stringResource(R.string.wallet_my_coins),
                    modifier = Modifier
                        .width(32.dp)
                        .clickable(onClick = { onWalletClick() })
                )
                Column(modifier = Modifier.padding(start = 16.dp, end = 16.dp)) {
                    Text(
                        text = stringResource(R.string.wallet_my_coins),
                        style = MaterialTheme.typography.bodySmall,
                    )
                    Text(
                        text = balance,
                        color = MaterialTheme.colorScheme.primary,
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.titleMedium
                    )
                }
                // Both conditions are required: with showDivider true but multiplier null the
                // block is skipped, and the null check also lets multiplier be passed to Text as a
                // non-null String.
                if (multiplier != null && showDivider) {
                    // A HorizontalDivider sized 1dp wide by 32dp tall is used here as a vertical
                    // separator between the balance and multiplier columns.
                    HorizontalDivider(
                        modifier = Modifier
                            .height(32.dp)
                            .width(1.dp),
                        color = MaterialTheme.colorScheme.outline
                    )
                    Column(modifier = Modifier.padding(start = 16.dp)) {
                        Text(
                            text = stringResource(R.string.coins_multiplier),
                            style = MaterialTheme.typography.bodySmall,
                        )
                        Text(
                            text = multiplier,
                            fontWeight = FontWeight.Bold,
                            style = MaterialTheme.typography.titleMedium
                        )
                    }
                }
            }
            // When converting is not allowed, the coins_get_1_pc text takes the button's place;
            // the button itself stays visible but disabled while convertDisabled is true.
            if (showConvertButton) {
                ActionButtonTransparent(
                    R.string.coins_convert,
                    Modifier
                        .padding(start = 16.dp, top = 16.dp, end = 16.dp)
                        .fillMaxWidth(),
                    enabled = !convertDisabled,
                    onClick = onConvertClick
                )
            } else {
                Text(
                    modifier = Modifier.padding(top = 8.dp),
                    text = stringResource(R.string.coins_get_1_pc),
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
        }
    }
}

/**
 * Draws nothing while showDialog is false. Dismissing by back press or outside tap calls onNotNow,
 * the same as the secondary button, so the caller sees both routes as one.
 */
@Composable
internal fun SpinCompletedDialog(
    showDialog: Boolean,
    multiplier: String,
    onTopUp: () -> Unit,
    onNotNow: () -> Unit
) {
    if (showDialog) {
        Dialog(onDismissRequest = { onNotNow() }) {
            ElevatedCard(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .clip(RoundedCornerShape(10.dp))
            ) {
                Column(
                    modifier = Modifier.padding(16.dp),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = stringResource(R.string.coins_convert_congratulations),
                        fontSize = 28.sp,
                        fontWeight = FontWeight.Bold
                    )
                    // The multiplier string is formatted into the message; for example the
                    // preview's "x2" is inserted as the resource's argument.
                    Text(
                        text = stringResource(R.string.coins_spin_dialog_now_earning_multiplier, multiplier),
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center
                    )
                    ActionButton(
                        R.string.coins_spin_dialog_top_up_now,
                        Modifier.padding(top = 16.dp)
                    ) { onTopUp() }
                    ActionButtonTextSecondary(R.string.coins_spin_dialog_not_now) { onNotNow() }
                }
            }
        }
    }
}

/**
 * Same shape and dismissal rules as SpinCompletedDialog; its primary button is labelled
 * coins_convert but invokes onTopUp, and back, outside tap and the secondary button all call
 * onNotNow.
 */
@Composable
fun ConfirmConvertCoinsDialog(
    showDialog: Boolean,
    coinsWorth: String,
    onTopUp: () -> Unit,
    onNotNow: () -> Unit
) {
    if (showDialog) {
        Dialog(onDismissRequest = { onNotNow() }) {
            ElevatedCard(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .clip(RoundedCornerShape(10.dp))
            ) {
                Column(
                    modifier = Modifier.padding(16.dp),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // coinsWorth is the format argument for the title, so the caller decides how
                    // the amount is written.
                    Text(
                        text = stringResource(R.string.coins_convert_dialog_title, coinsWorth),
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center
                    )
                    ActionButton(
                        R.string.coins_convert,
                        Modifier.padding(top = 16.dp)
                    ) { onTopUp() }
                    ActionButtonTextSecondary(R.string.coins_spin_dialog_not_now) { onNotNow() }
                }
            }
        }
    }
}

/**
 * Renders the full screen with a default CoinsUiState and no-op callbacks; both dialogs show only
 * if those defaults set their flags.
 */
@Preview
@Composable
private fun PreviewCoinsScreen() = CoinsScreen(
    state = CoinsUiState(),
    onSpinTopUpAction = {},
    onConvertConfirm = {},
    onConvertTopUp = {},
    schedulerConfig = {},
    onSpinTopUp = {},
    onSpinDismiss = {},
    onHeaderAction = {},
    onConvertDismiss = {},
    onBack = {},
)

/**
 * Wrapped in MBTheme3 because SpinCompletedDialog applies no theme of its own, and showDialog is
 * forced true with a sample multiplier so the dialog is visible.
 */
@Preview
@Composable
fun PreviewSpinCompletedDialog() = MBTheme3 {
    SpinCompletedDialog(
        showDialog = true,
        multiplier = "x2",
        onTopUp = {},
        onNotNow = {}
    )
}
