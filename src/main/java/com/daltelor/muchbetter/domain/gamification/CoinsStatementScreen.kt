/*
 * Renders a read-only coins statement from a CoinsStatementUiState: a top bar with a back action,
 * a centred balance line, then a scrolling list of transactions or a single message when there are
 * none. The screen holds no state of its own; everything it shows comes from the state argument,
 * and back navigation is passed up through onBackClick. Strings that come from the state are shown
 * as they are, with no formatting here.
 */
package com.daltelor.muchbetter.domain.gamification

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ListItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.daltelor.muchbetter.R
import com.daltelor.muchbetter.theme.MBTheme3
import com.daltelor.muchbetter.theme.TopBar
import com.daltelor.muchbetter.domain.gamification.ComposableSingletonsCoinsStatementScreenKt.coinsStatementPreview

/**
 * Stateless composable, so it recomposes whenever the caller passes a new state; onBackClick is
 * only forwarded to the top bar.
 */
@Composable
fun CoinsStatementScreen(
    state: CoinsStatementUiState,
    onBackClick: () -> Unit
) {
    // The Scaffold's padding values are applied to the inner Column so that the balance and the
    // list start below the top bar instead of under it.
    Scaffold(
        topBar = {
            TopBar(
                titleResId = R.string.coins_statement,
                onBackClick = onBackClick,
            )
        },
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
        ) {
            Text(
                buildAnnotatedString {
                    append(stringResource(R.string.mb_coins_balance))
                    withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                        // The leading space separates the label from the number, and only this
                        // part is bold; with coinsCount 120 the bold span is " 120".
                        append(" ${state.coinsCount}")
                    }
                },
                Modifier
                    .fillMaxWidth()
                    .padding(vertical = 16.dp)
                    .padding(bottom = 18.dp),
                fontSize = 20.sp,
                textAlign = TextAlign.Center
            )
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
            ) {
                // An empty list still yields exactly one lazy item, a centred bold message, so the
                // area below the balance is never blank.
                if (state.statementItems.isEmpty()) {
                    item {
                        Text(
                            stringResource(R.string.coins_no_transactions),
                            Modifier
                                .padding(
                                    vertical = 24.dp,
                                    horizontal = 16.dp
                                )
                                .fillMaxSize(),
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Bold,
                            textAlign = TextAlign.Center
                        )
                    }
                } else {
                    // The index is ignored. Each entry is a Column holding a row and a divider, so
                    // a divider also follows the last entry.
                    itemsIndexed(state.statementItems) { _, item ->
                        Column {
                            ListItem(
                                headlineContent = {
                                    Row(
                                        horizontalArrangement = Arrangement.SpaceBetween,
                                        verticalAlignment = Alignment.Top,
                                        modifier = Modifier.fillMaxWidth()
                                    ) {
                                        // The left side stacks the title over a smaller grey date,
                                        // with 6 dp between them.
                                        Column {
                                            Text(
                                                item.title,
                                                modifier = Modifier.padding(bottom = 6.dp)
                                            )
                                            Text(
                                                item.date,
                                                fontSize = 14.sp,
                                                color = Color.Gray
                                            )
                                        }
                                        // The coins value is a ready-made string, not a number.
                                        // SpaceBetween pushes it to the right edge, and it is
                                        // centred vertically even though the Row aligns its
                                        // children to the top.
                                        Text(
                                            item.coins,
                                            Modifier.align(Alignment.CenterVertically),
                                            fontSize = 22.sp,
                                            fontWeight = FontWeight.Bold,
                                            textAlign = TextAlign.Center
                                        )
                                    }
                                },
                                modifier = Modifier.fillMaxWidth()
                            )
                            // The divider is inset 16 dp on each side and drawn 1 dp thick in
                            // light grey.
                            HorizontalDivider(
                                Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = 16.dp, vertical = 8.dp),
                                with(LocalDensity.current) { 1.dp },
                                Color.LightGray
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * A design-time preview only. It wraps coinsStatementPreview in MBTheme3 so the screen picks up
 * the app theme.
 */
@Preview
@Composable
private fun PreviewCoinsStatementScreen() {
    MBTheme3 {
        coinsStatementPreview()
    }
}
