/*
 * Shows a screen offering two things to order, and each choice opens another activity on its order
 * tab. The activity only turns on edge-to-edge drawing and applies the theme. It then gives the
 * composable screen a back callback that finishes the activity. The screen reads the current
 * context once and hands it to both click handlers. Those handlers call startWithTab on the cards
 * or the wearables activity with the same tab index. CardView draws one tappable row with an icon
 * and a title, and the preview renders the screen with a back callback that does nothing.
 */
package com.daltelor.muchbetter.domain.card

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.daltelor.muchbetter.R
import com.daltelor.muchbetter.domain.wearables.WearablesActivity
import com.daltelor.muchbetter.theme.MBTheme3
import com.daltelor.muchbetter.theme.TopBar
import dagger.hilt.android.AndroidEntryPoint

/** Lets the user pick what to order: a card or a wearable (the wallet home's "order" tile). */
@AndroidEntryPoint
class OrderWidgetsOptionActivity : Hilt_OrderWidgetsOptionActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before setContent, so content is drawn under the system bars from the first frame.
        enableEdgeToEdge()
        setContent {
            MBTheme3 {
                // The top bar's back arrow closes this activity and returns to the screen that
                // started it.
                OrderWidgetsOptionScreen(onBackClick = { finish() })
            }
        }
    }
}

@Composable
private fun CardView(
    @DrawableRes icon: Int,
    title: String,
    onClick: () -> Unit
) {
    ElevatedCard(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick() }
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(
                painter = painterResource(id = icon),
                contentDescription = stringResource(R.string.content_description_icon),
                modifier = Modifier.padding(24.dp)
            )
            Text(
                text = title,
                modifier = Modifier.padding(vertical = 16.dp),
                style = MaterialTheme.typography.titleMedium
            )
        }
    }
}

@Composable
internal fun OrderWidgetsOptionScreen(
    onBackClick: () -> Unit,
) {
    // The context is read here, during composition, because the click lambdas run later, outside
    // composition, where LocalContext cannot be read.
    val context = LocalContext.current

    Scaffold(
        topBar = {
            TopBar(
                titleResId = R.string.card_order_title,
                onBackClick = onBackClick
            )
        },
        content = {
            Column(
                modifier = Modifier
                    .verticalScroll(state = rememberScrollState())
                    .padding(it)
                    .padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                CardView(
                    icon = R.drawable.ic_minimalist_card,
                    title = stringResource(R.string.id_verify_point_card),
                    onClick = { CardsActivity.startWithTab(context, CardTabs.ORDER.index.toString()) }
                )

                CardView(
                    icon = R.drawable.ic_minimalist_fob,
                    title = stringResource(R.string.cards_get_cool_wearables),
                    onClick = { WearablesActivity.startWithTab(context, CardTabs.ORDER.index.toString()) }
                )

            }
        }
    )
}

@androidx.compose.ui.tooling.preview.Preview
@Composable
private fun PreviewOrderWidgetsOptionScreen() {
    MBTheme3 {
        Surface(color = MaterialTheme.colorScheme.background) {
            // The no-op callback lets the preview render without an activity to finish.
            OrderWidgetsOptionScreen(
                onBackClick = {}
            )
        }
    }
}
