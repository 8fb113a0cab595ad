/*
 * Holds composable lambdas for the coins statement screen. One is a preview that renders
 * CoinsStatementScreen with a fixed balance text and two sample StatementItem rows. The other is a
 * lazy-list item that shows the empty-history message followed by a light gray divider.
 */
package com.daltelor.muchbetter.domain.gamification

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.daltelor.muchbetter.R

object ComposableSingletonsCoinsStatementScreenKt {
  @JvmField
  public val coinsStatementPreview: @Composable () -> Unit = {
    val transactionHistory: List<StatementItem> = listOf(StatementItem("Item 1", "the date",
            "10 coins"), StatementItem("Item 2", "the date", "10 coins"))
    CoinsStatementScreen(CoinsStatementUiState("£100.00", transactionHistory), {})
  }

  @JvmField
  public val noTransactionsItem: @Composable LazyItemScope.() -> Unit = {
    Text(
        text = stringResource(R.string.coins_no_transactions),
        modifier = Modifier.fillMaxWidth().padding(16.dp, 4.dp),
        textAlign = TextAlign.Start
    )
    HorizontalDivider(
        modifier = Modifier.fillMaxWidth().padding(16.dp, 4.dp),
        thickness = with(LocalDensity.current) { 1.dp },
        color = Color.LightGray
    )
  }
}
