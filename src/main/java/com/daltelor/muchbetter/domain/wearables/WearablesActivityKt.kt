package com.daltelor.muchbetter.domain.wearables

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.PrimaryTabRow
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.daltelor.muchbetter.R
import com.daltelor.muchbetter.api.wallet.model.Card
import com.daltelor.muchbetter.theme.MBTheme3
import com.daltelor.muchbetter.theme.TopBar

/**
 * The wearables list (WearablesActivity): "my wearables" with the activation row, and the order
 * options. Corporate customers get no order tab; while money out is held, wearables can't be
 * managed from here.
 */
@Composable
fun WearablesScreen(
    uiState: WearablesUiState,
    corporateCustomer: Boolean,
    holdMoneyInRejectMoneyOut: Boolean,
    mockedOrderWearableOptions: List<CardDesignUi>,
    onTabClicked: (Int) -> Unit,
    onActivateWearableClick: () -> Unit,
    onOrderWearableClick: (CardDesignUi) -> Unit,
    onBackClicked: () -> Unit,
) = MBTheme3 {
    Scaffold(topBar = { TopBar(R.string.wearables_title, onBackClick = onBackClicked) }) { padding ->
        Column(Modifier.padding(padding)) {
            if (!corporateCustomer) {
                PrimaryTabRow(selectedTabIndex = uiState.tabIndex) {
                    listOf(R.string.wearables_my_wearables, R.string.card_order_title).forEachIndexed { index, title ->
                        Tab(uiState.tabIndex == index, { onTabClicked(index) }, text = { Text(stringResource(title)) })
                    }
                }
            }
            if (corporateCustomer || uiState.tabIndex == WearablesTabs.MY_WEARABLES.index) {
                MyWearablesTab(uiState.fobs, holdMoneyInRejectMoneyOut, onActivateWearableClick)
            } else {
                LazyColumn(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
                    val content = OrderWearableItemContent(mockedOrderWearableOptions, onOrderWearableClick)
                    items(
                        mockedOrderWearableOptions.size,
                        ItemKeyLookup({ it.id }, mockedOrderWearableOptions),
                        ItemContentTypeLookup(NullItemTypeProvider, mockedOrderWearableOptions),
                    ) { content(this, it) }
                }
            }
        }
    }
}

@Composable
private fun MyWearablesTab(fobs: List<Card>, holdMoneyInRejectMoneyOut: Boolean, onActivate: () -> Unit) {
    val context = LocalContext.current
    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        if (fobs.isEmpty()) {
            Text(stringResource(R.string.wearables_not_order_activated), Modifier.fillMaxWidth(), textAlign = TextAlign.Center)
        }
        if (holdMoneyInRejectMoneyOut) {
            Text(stringResource(R.string.wearables_to_complete_set_up), color = MaterialTheme.colorScheme.error)
        }
        fobs.forEach { fob ->
            // A wearable waiting for activation goes through activation; the others open their
            // detail screen.
            Row(
                Modifier
                    .fillMaxWidth()
                    .clickable(!holdMoneyInRejectMoneyOut) {
                        if (fob.isUserActivationPending == true) onActivate() else WearableActivity.start(context, fob.identity)
                    },
                horizontalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                AsyncImage(
                    fob.designPortraitUrl, null, Modifier.width(64.dp).height(64.dp),
                    placeholder = painterResource(R.drawable.ic_default_grey_wearable),
                    error = painterResource(R.drawable.ic_default_grey_wearable),
                )
                Column {
                    Text(fob.nickname ?: stringResource(R.string.wearables_card_title), style = MaterialTheme.typography.titleMedium)
                    if (fob.isFrozen) Text(stringResource(R.string.wearables_frozen_title), color = MaterialTheme.colorScheme.secondary)
                }
            }
        }
        Column(Modifier.clickable(enabled = !holdMoneyInRejectMoneyOut, onClick = onActivate), content = wearablesActivateRow)
    }
}

/**
 * One order option. A free (promotional) item shows the free label in place of the price; one
 * that can't be ordered is dimmed, and a tap on it goes to top-up (the caller's onOrder).
 */
@Composable
internal fun OrderWearableItem(
    image: String,
    placeholder: Painter,
    name: String,
    description: String,
    instructions: AnnotatedString,
    price: String,
    enabled: Boolean,
    onOrder: () -> Unit,
    isPromotional: Boolean,
) {
    Card(
        Modifier.fillMaxWidth().clickable(onClick = onOrder),
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(
            containerColor = if (enabled) MaterialTheme.colorScheme.surfaceContainer else MaterialTheme.colorScheme.surfaceDim,
        ),
        border = BorderStroke(1.dp, MaterialTheme.colorScheme.tertiary),
    ) {
        Row(Modifier.padding(16.dp), horizontalArrangement = Arrangement.spacedBy(16.dp)) {
            AsyncImage(image, null, Modifier.width(86.dp).height(146.dp), placeholder = placeholder, error = placeholder)
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Text(name, style = MaterialTheme.typography.titleLarge)
                Text(description, style = MaterialTheme.typography.titleMedium)
                Text(instructions, color = MaterialTheme.colorScheme.secondary, style = MaterialTheme.typography.bodyMedium)
                Text(
                    if (isPromotional || price == "0") stringResource(R.string.card_price_free) else price,
                    Modifier.fillMaxWidth(),
                    style = MaterialTheme.typography.titleMedium,
                    textAlign = TextAlign.End,
                )
            }
        }
    }
}
