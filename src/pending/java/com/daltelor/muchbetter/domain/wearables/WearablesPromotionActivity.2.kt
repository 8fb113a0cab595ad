package com.daltelor.muchbetter.domain.wearables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.daltelor.muchbetter.R
import com.daltelor.muchbetter.theme.ActionButton
import com.daltelor.muchbetter.theme.ActionButtonTextSecondary
import com.daltelor.muchbetter.theme.MBTheme3

import unnamed.AsyncImage

/**
 * Stateless screen: each button only forwards to its callback, so navigation and status updates
 * belong to the caller. originalPrice is shown verbatim and must arrive already formatted.
 */
@Composable
internal fun WearablesPromotionScreen(
    originalPrice: String,
    image: String,
    onOrderFree: () -> Unit,
    onDontWantOffer: () -> Unit,
    onOrderLater: () -> Unit,
) {
    MBTheme3 {
        // Scaffold insets are applied to the column before its own 16dp margin, keeping the margin
        // inside the safe area; scrolling keeps the lower buttons reachable on short screens.
        Scaffold { padding ->
            Column(
                modifier = Modifier
                    .padding(padding)
                    .padding(16.dp)
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    stringResource(id = R.string.ring_order_your_free_title),
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.headlineSmall
                )

                // One grey drawable serves both loading and failure, so the image slot always
                // shows something. A null description makes accessibility services skip the image.
                AsyncImage(
                    model = image,
                    contentDescription = null,
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .width(230.dp)
                        .height(230.dp),
                    placeholder = painterResource(id = R.drawable.ic_default_grey_wearable),
                    error = painterResource(id = R.drawable.ic_default_grey_wearable),
                )

                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Struck through beside the free label to show the discount.
                    Text(
                        text = originalPrice,
                        color = MaterialTheme.colorScheme.secondary,
                        fontSize = 18.sp,
                        textDecoration = TextDecoration.LineThrough,
                        style = MaterialTheme.typography.titleMedium
                    )
                    Text(
                        text = stringResource(id = R.string.card_price_free),
                        style = MaterialTheme.typography.headlineSmall
                    )
                }

                Text(
                    text = stringResource(R.string.ring_order_your_free_description),
                    modifier = Modifier.padding(8.dp),
                    color = MaterialTheme.colorScheme.secondary,
                    textAlign = TextAlign.Center,
                )

                ActionButton(
                    resId = R.string.ring_order_free_button,
                    modifier = Modifier.padding(vertical = 16.dp),
                    onClick = { onOrderFree() },
                )
                ActionButtonTextSecondary(
                    resId = R.string.common_dont_want_this_offer,
                    onClick = { onDontWantOffer() },
                )
                ActionButtonTextSecondary(
                    resId = R.string.common_will_order_later,
                    onClick = { onOrderLater() },
                )
            }
        }
    }
}

@PreviewPremiumMuchBetter
@Composable
private fun WearablesWearablesPromotionScreenPreview() {
    // Sample price and no-op callbacks for the preview.
    WearablesPromotionScreen("€29.99", "", {}, {}, {})
}
