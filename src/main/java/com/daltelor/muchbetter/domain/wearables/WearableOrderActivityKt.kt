/*
 * Renders the order summary purely from its parameters: prices and the address arrive as
 * ready-made strings and every action is a callback, so the caller owns loading and busy state.
 * isBusy drives the progress bar, the top bar and the order button together.
 */
package com.daltelor.muchbetter.domain.wearables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.daltelor.muchbetter.R
import com.daltelor.muchbetter.theme.ActionButton
import com.daltelor.muchbetter.theme.MBTheme3
import com.daltelor.muchbetter.theme.TopBar

/**
 * Order summary (WearableOrderActivity): product, ring size, delivery cost and address, and the
 * order button. A promotional ring shows its full price struck through beside the free label. A
 * high-risk user can't change the address here.
 */
@Composable
fun WearableOrderScreen(
    productName: String,
    productPrice: String,
    ringSize: String,
    isPromotional: Boolean,
    fullAddress: String,
    shouldShowDeliveryCost: Boolean,
    deliveryTotalPrice: String,
    isCountryCanada: Boolean,
    isBusy: Boolean,
    onAddressClicked: () -> Unit,
    onOrderClicked: () -> Unit,
    onUpClicked: () -> Unit,
    isHighRiskUser: Boolean,
) = MBTheme3 {
    Scaffold(topBar = { TopBar(R.string.card_order_title, !isBusy, onUpClicked) }) { padding ->
        Column(Modifier.padding(padding).padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
            // Alpha hides the bar without removing it, so it keeps its height and the content
            // below doesn't jump when isBusy changes.
            LinearProgressIndicator(Modifier.fillMaxWidth().alpha(if (isBusy) 1f else 0f))
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                Text(productName, Modifier.weight(1f), style = MaterialTheme.typography.titleMedium)
                // The price always shows; isPromotional only adds the strike-through and the free
                // label beside it.
                Text(productPrice, textDecoration = if (isPromotional) TextDecoration.LineThrough else null)
                if (isPromotional) Text(stringResource(R.string.card_price_free))
            }
            // An empty ringSize hides this line; otherwise it shows the size label, a colon and
            // the value.
            if (ringSize.isNotEmpty()) Text("${stringResource(R.string.ring_order_size)}: $ringSize")
            // Delivery cost shows only when the caller asks for it, with deliveryTotalPrice
            // printed as given.
            if (shouldShowDeliveryCost) {
                Row {
                    Text(stringResource(R.string.wearables_order_delivery_cost), Modifier.weight(1f))
                    Text(deliveryTotalPrice)
                }
            }
            Text(stringResource(R.string.card_order_delivery_address), style = MaterialTheme.typography.titleMedium)
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(fullAddress, Modifier.weight(1f))
                // Only the edit button is dropped; the address text itself still shows.
                if (!isHighRiskUser) TextButton(onClick = onAddressClicked, content = orderEditLabel)
            }
            Text(stringResource(R.string.wearables_order_delivery_time), style = MaterialTheme.typography.titleMedium)
            Text(stringResource(R.string.wearables_within_15_days))
            // Enabled only when not busy and the address has a non-whitespace character, so an
            // address of just spaces, such as "  ", keeps ordering off.
            ActionButton(
                R.string.card_order_now,
                Modifier.align(Alignment.CenterHorizontally),
                enabled = !isBusy && fullAddress.isNotBlank(),
                onClick = onOrderClicked,
            )
        }
    }
}
