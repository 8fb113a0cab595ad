/*
 * Renders the screen where a user picks a virtual card design and then orders it, once a set of
 * terms switches is on. OrderVirtualCardScreen wraps everything in a Scaffold with a top bar and a
 * busy indicator, and hands the caller's UI state and callbacks down to
 * OrderVirtualCardScreenContent. The content keeps the shown design name and each switch's on/off
 * value in local remembered state. The chosen design itself goes up through onSelectCard and comes
 * back as state.selectedCard. CardItem draws one thumbnail in the horizontal picker and reports
 * taps, and the order button only calls onGetCardClick.
 */
package com.daltelor.muchbetter.domain.card

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.daltelor.muchbetter.R
import com.daltelor.muchbetter.api.wallet.model.CardDesign
import com.daltelor.muchbetter.theme.ActionButton
import com.daltelor.muchbetter.theme.MBTheme3
import com.daltelor.muchbetter.theme.TopBar
import com.daltelor.muchbetter.theme.grey200
import com.daltelor.muchbetter.theme.greyXX5
import com.daltelor.muchbetter.util.open

/**
 * Stateless entry point: everything it shows comes from state and the two flags, and every user
 * action leaves through the three callbacks, so the caller owns the selection and the busy status.
 */
@Composable
fun OrderVirtualCardScreen(
    state: OrderVirtualCardUiState,
    showWearablesTerms: Boolean,
    isOrderable: Boolean,
    onSelectCard: (CardDesign) -> Unit,
    onGetCardClick: () -> Unit,
    onBackClick: () -> Unit
) {
    Scaffold(
        topBar = {
            TopBar(titleResId = R.string.card_virtual_card_title) {
                onBackClick()
            }
        }
    ) { padding ->
        Column(
            modifier = Modifier
                .padding(padding)
                .verticalScroll(rememberScrollState())
        ) {
            // Fading with alpha instead of removing the indicator keeps its space reserved, so the
            // content below does not jump when isBusy flips.
            LinearProgressIndicator(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(horizontal = 48.dp, vertical = 8.dp)
                    .alpha(if (state.isBusy) 1f else 0f)
            )
            // isOrderable and showWearablesTerms come in as parameters rather than from state, so
            // the caller decides them apart from the loaded card list.
            OrderVirtualCardScreenContent(
                showWearablesTerms = showWearablesTerms,
                cardDesigns = state.virtualCards,
                isOrderable = isOrderable,
                onSelectCard = onSelectCard,
                onGetCardClick = onGetCardClick,
                selectedCard = state.selectedCard
            )
        }
    }
}

/**
 * Keeps the switch values only in local state, so they reset when this composable leaves the
 * composition; the caller is never told which terms were accepted.
 */
@Composable
private fun OrderVirtualCardScreenContent(
    showWearablesTerms: Boolean,
    cardDesigns: List<CardDesign>,
    selectedCard: CardDesign?,
    onSelectCard: (CardDesign) -> Unit,
    onGetCardClick: () -> Unit,
    isOrderable: Boolean
) {
    // Seeded from `selectedCard`, or the first design when nothing is selected; `remember` is keyed
    // on both, so designs arriving later or a new selection from the caller reset it. Taps also
    // update it.
    var tempDesignName by remember(selectedCard, cardDesigns) { mutableStateOf((selectedCard ?: cardDesigns.firstOrNull())?.name ?: "...") }
    // The one switch that is always shown and always required, in both branches of isEnabled
    // below.
    var cardsAndWearablesTerms by remember { mutableStateOf(false) }
    // This and the next two switches are shown and counted only when showWearablesTerms is true;
    // if the flag turns off, their values are kept but ignored.
    var electronicConsentAcceptance by remember { mutableStateOf(false) }
    var generalTermsAcceptance by remember { mutableStateOf(false) }
    var privacyAcceptance by remember { mutableStateOf(false) }
    val context = LocalContext.current
    // Whole screen width from the configuration, not the width of this column, so the 16dp side
    // padding is not taken off before the 420dp check below.
    val screenMinWidth = LocalConfiguration.current.screenWidthDp.dp
    
    Column(
        modifier = Modifier
            .padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 16.dp)
            .fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The large image follows selectedCard from the caller, not tempDesignName, so after a tap
        // it changes only once the caller feeds the new selection back; a null selection or a
        // design without a portrait gives a null model, and the grey painters cover loading and
        // failure.
        coil.compose.AsyncImage(
            model = selectedCard?.design?.portrait,
            contentDescription = stringResource(id = R.string.card_title),
            modifier = Modifier
                .width(150.dp)
                .height(250.dp)
                .clip(RoundedCornerShape(4.dp)),
            placeholder = ColorPainter(greyXX5),
            error = ColorPainter(greyXX5)
        )
        // Shows "..." only when there is neither a selected card nor any design, as in the
        // preview.
        Text(text = tempDesignName, modifier = Modifier.padding(top = 8.dp))
        LazyRow(
            horizontalArrangement = Arrangement.spacedBy(0.dp),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp, bottom = 8.dp)
        ) {
            // A tap sets tempDesignName at once and reports the design upward; a design with a
            // null name shows an empty label. The highlight uses == against selectedCard, so it
            // depends on CardDesign's equality and on the caller updating the selection.
            items(cardDesigns) { item ->
                CardItem(
                    cardDesign = item,
                    isSelected = item == selectedCard,
                    onClick = {
                        onSelectCard(item)
                        tempDesignName = item.name.orEmpty()
                    }
                )
            }
        }
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            // narrow screens stack the label above the link
            if (screenMinWidth < 420.dp) {
                // Example: a 411dp-wide screen is below 420dp, so the label, with a trailing
                // colon, sits above the link, and the column takes all the width the switch
                // leaves.
                Column(modifier = Modifier.weight(1f)) {
                    Text(
                        modifier = Modifier.padding(top = 16.dp),
                        text = stringResource(id = R.string.wearables_order_read_understood) + ":",
                        style = MaterialTheme.typography.bodySmall,
                    )
                    Text(
                        modifier = Modifier
                            .padding(vertical = 1.dp)
                            .clickable {
                                // Both layouts pass the same cardholder agreement link and the
                                // composition's context to open, so a change to the link must be
                                // made in both branches.
                                open(
                                    "https://payments.example/legal/cards-and-wearables-terms",
                                    context
                                )
                            },
                        text = stringResource(id = R.string.common_cardholder_agreement),
                        style = MaterialTheme.typography.bodySmall,
                        color = MaterialTheme.colorScheme.primary,
                    )
                }
            } else {
                // The wide layout puts the label and the link side by side, without the colon, at
                // 16dp vertical padding.
                Text(
                    modifier = Modifier.padding(vertical = 16.dp),
                    text = stringResource(id = R.string.wearables_order_read_understood),
                    style = MaterialTheme.typography.bodySmall,
                )
                Text(
                    modifier = Modifier
                        .padding(horizontal = 4.dp, vertical = 16.dp)
                        .clickable {
                            open(
                                "https://payments.example/legal/cards-and-wearables-terms",
                                context
                            )
                        },
                    text = stringResource(id = R.string.common_cardholder_agreement),
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.primary,
                )
            }
            // Flipping a switch only updates local state; nothing reaches the caller until the
            // order button is pressed.
            Switch(
                checked = cardsAndWearablesTerms,
                onCheckedChange = { cardsAndWearablesTerms = it },
                modifier = Modifier.padding(horizontal = 16.dp)
            )
        }

        Spacer(modifier = Modifier.height(24.dp))

        // The three rows below repeat one pattern: a label, a link passed to open, and a switch
        // bound to its own state variable.
        if (showWearablesTerms) {
            //electronic consent
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Column(modifier = Modifier.weight(1f)) {
                    Text(
                        modifier = Modifier.padding(top = 16.dp),
                        text = stringResource(id = R.string.wearables_order_read_understood) + ":",
                        style = MaterialTheme.typography.bodySmall,
                    )
                    Text(
                        modifier = Modifier
                            .padding(vertical = 1.dp)
                            .clickable {
                                open(
                                    "https://payments.example/legal/electronic-consent-canada",
                                    context
                                )
                            },
                        text = stringResource(id = R.string.electronic_consent_canada),
                        style = MaterialTheme.typography.bodySmall,
                        color = MaterialTheme.colorScheme.primary,
                    )
                }
                Switch(
                    checked = electronicConsentAcceptance,
                    onCheckedChange = { electronicConsentAcceptance = it },
                    modifier = Modifier.padding(horizontal = 16.dp)
                )
            }
            Spacer(modifier = Modifier.height(24.dp))

            //general terms
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Column(modifier = Modifier.weight(1f)) {
                    Text(
                        modifier = Modifier.padding(top = 16.dp),
                        text = stringResource(id = R.string.wearables_order_read_understood) + ":",
                        style = MaterialTheme.typography.bodySmall,
                    )
                    Text(
                        modifier = Modifier
                            .padding(vertical = 1.dp)
                            .clickable {
                                open("https://payments.example/terms-and-conditions", context)
                            },
                        text = stringResource(id = R.string.terms_title),
                        style = MaterialTheme.typography.bodySmall,
                        color = MaterialTheme.colorScheme.primary,
                    )
                }
                Switch(
                    checked = generalTermsAcceptance,
                    onCheckedChange = { generalTermsAcceptance = it },
                    modifier = Modifier.padding(horizontal = 16.dp)
                )
            }
            Spacer(modifier = Modifier.height(24.dp))

            //privacy policy
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Column(modifier = Modifier.weight(1f)) {
                    Text(
                        modifier = Modifier.padding(top = 16.dp),
                        text = stringResource(id = R.string.wearables_order_read_understood) + ":",
                        style = MaterialTheme.typography.bodySmall,
                    )
                    Text(
                        modifier = Modifier
                            .padding(vertical = 1.dp)
                            .clickable {
                                open("https://payments.example/privacy-policy", context)
                            },
                        text = stringResource(id = R.string.privacy),
                        style = MaterialTheme.typography.bodySmall,
                        color = MaterialTheme.colorScheme.primary,
                    )
                }
                Switch(
                    checked = privacyAcceptance,
                    onCheckedChange = { privacyAcceptance = it },
                    modifier = Modifier.padding(horizontal = 16.dp)
                )
            }
            Spacer(modifier = Modifier.height(24.dp))
        }

        // Example: with showWearablesTerms true and isOrderable true, turning on every switch but
        // privacy leaves the button disabled; with the flag false, isOrderable plus the cardholder
        // switch is enough.
        val isEnabled = if (showWearablesTerms)
            isOrderable && cardsAndWearablesTerms && electronicConsentAcceptance && generalTermsAcceptance && privacyAcceptance
        else
            isOrderable && cardsAndWearablesTerms
        // onGetCardClick is passed through unchanged, so it receives nothing about the selection
        // or the switches; the enabled flag is the only gate.
        ActionButton(
            text = stringResource(id = R.string.card_get_card),
            enabled = isEnabled,
            onClick = onGetCardClick
        )
    }
}

/**
 * Draws the border in grey200 when selected and transparent otherwise, so the 1dp border space is
 * always taken and items do not shift when the selection moves.
 */
@Composable
private fun CardItem(cardDesign: CardDesign, isSelected: Boolean, onClick: () -> Unit) {
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = Modifier
            .padding(8.dp)
            .border(
                width = 1.dp,
                brush = SolidColor(
                    if (isSelected)
                        grey200
                    else
                        Color.Transparent
                ),
                shape = RoundedCornerShape(size = 8.dp)
            )
            .clickable { onClick() }
    ) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Same grey painters as the large image at thumbnail size; the picker highlights
            // whatever the caller reports as selected, not tempDesignName.
            coil.compose.AsyncImage(
                model = cardDesign.design?.portrait,
                contentDescription = stringResource(id = R.string.card_title),
                modifier = Modifier
                    .width(63.dp)
                    .height(100.dp)
                    .clip(RoundedCornerShape(4.dp)),
                placeholder = ColorPainter(greyXX5),
                error = ColorPainter(greyXX5)
            )
        }
    }
}

/**
 * Previews the content with no designs and the wearables terms hidden, so it shows the "..." name,
 * an empty picker and only the cardholder switch, with the order button off until that switch is
 * on.
 */
@Composable
@Preview
private fun PreviewOrderVirtualCardScreen() {
    MBTheme3 {
        OrderVirtualCardScreenContent(
            showWearablesTerms = false,
            cardDesigns = emptyList(),
            selectedCard = null,
            onSelectCard = {},
            onGetCardClick = {},
            isOrderable = true
        )
    }
}
