/*
 * Shows a wearable's spending limits and lets the user open the custom-limit screen or reset
 * limits to their defaults. The activity reads the wearable id from its launch intent, asks the
 * view model to load the card and its limits on each start, and passes the view model's values
 * into a single composable screen. That screen draws the wearable image, the action buttons and
 * one card per limit period. Each period's strings are converted into display rows, and its
 * amounts are computed with BigDecimal. The reset flow calls the view model, then reloads the same
 * data that onStart loads.
 */
package com.daltelor.muchbetter.domain.wearables

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import com.daltelor.muchbetter.util.DialogHelper
import com.daltelor.muchbetter.util.ViewUtils
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.daltelor.muchbetter.R
import com.daltelor.muchbetter.api.wallet.model.CardSubLimitPeriod
import com.daltelor.muchbetter.domain.card.CardInformation
import com.daltelor.muchbetter.theme.MBTheme3
import com.daltelor.muchbetter.theme.TopBar
import com.daltelor.muchbetter.util.Formatter
import java.math.BigDecimal

@AndroidEntryPoint
class WearablesLimitsActivity : Hilt_WearablesLimitsActivity() {

    companion object {
        private const val PARAM_WEARABLE_ID = "wearable_id"

        /**
         * Builds the only intent this activity reads; without the wearable_id extra, onStart loads
         * nothing and the reset callback closes the screen.
         */
        fun start(context: Context, wearableId: String) {
            val intent = Intent(context, WearablesLimitsActivity::class.java)
            intent.putExtra(PARAM_WEARABLE_ID, wearableId)
            context.startActivity(intent)
        }
    }

    private val viewModel: WearablesLimitsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // An empty id is used here only as the cardId passed on to the custom-limit button, so the
        // screen can still be drawn.
        val wearableId = intent.getStringExtra(PARAM_WEARABLE_ID) ?: ""

        setContent {
            val cardInformation = viewModel.cardInformation
            val card = viewModel.card
            val isCardFrozened = card?.isFrozen ?: false
            // Hides both action buttons when true; it is evaluated on every recomposition of this
            // block.
            val isCountryBlocked = viewModel.checkIfCountryIsLimitBlocked()
            val hasCustomValues = viewModel.hasCustomValues
            val limits = viewModel.cardLimitsPOS
            val currencyCode = viewModel.currencyCode

            WearablesLimitsScreen(
                cardId = wearableId,
                information = cardInformation,
                isFrozen = isCardFrozened,
                hideActions = isCountryBlocked,
                showSecondButton = hasCustomValues,
                periods = limits,
                currency = currencyCode,
                onSecondButton = { onResetLimits() },
                onBack = { finish() },
            )
        }
    }

    /**
     * Reloading in onStart rather than onCreate means that returning from the custom-limit screen
     * fetches the new values again. The subscription goes into disposables, which holds the
     * activity's Rx subscriptions.
     */
    override fun onStart() {
        super.onStart()
        intent.getStringExtra(PARAM_WEARABLE_ID)?.let { wearableId ->
            viewModel.updateCardData(wearableId)
            disposables.add(viewModel.fetchCardLimits(wearableId).subscribe({ }, { }))
        }
    }

    //! Reset all limits to default values
    internal fun onResetLimits() {
        // Hides the keyboard before the asynchronous reset starts.
        ViewUtils.hideKeyboard(activity = this)
        val wearableId = intent.getStringExtra(PARAM_WEARABLE_ID) ?: ""
        // observeOn moves both the success and error callbacks to the main thread, which is needed
        // because they show a dialog or call finish.
        disposables.add(
            viewModel.resetCustomLimits(wearableId).observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // ! Refresh card information and limits
                    intent.getStringExtra(PARAM_WEARABLE_ID)?.let { wearableId ->
                        viewModel.updateCardData(wearableId)
                        // Repeats the onStart reload so that the limits and the reset button
                        // reflect the defaults. The elvis branch closes the activity when the id
                        // extra is absent.
                        disposables.add(
                            viewModel.fetchCardLimits(wearableId).subscribe(
                                { },
                                { },
                            ),
                        )
                    } ?: finish()
                }) {
                    // On failure the user sees an alert, and the current limits stay on screen.
                    DialogHelper.showAlert(
                        this, "WearablesLimitsActivity", "onChangeName", it,
                    )
                },
        )
    }
}

@Composable
private fun RoundedBoxItem(
   title: String,
   list: List<Pair<String, String>>
) {
   // Each period is drawn as its own elevated card with a title followed by label and value rows.
   ElevatedCard(modifier = Modifier.padding(24.dp)) {
      Column(
         modifier = Modifier
            .padding(16.dp),
         verticalArrangement = Arrangement.spacedBy(8.dp)
      ) {
         Text(
            text = title,
            modifier = Modifier
               .padding(bottom = 8.dp),
            style = MaterialTheme.typography.titleLarge
         )
         // Because the divider is added only when the index is above zero, it appears between rows
         // and never above the first one.
         list.forEachIndexed { index, pair ->
            if (index > 0) HorizontalDivider()
            Row(
               modifier = Modifier,
               horizontalArrangement = Arrangement.SpaceBetween,
               verticalAlignment = Alignment.CenterVertically
            ) {
               // Weight 1f lets the label take the remaining width, so the value stays
               // right-aligned in the row.
               Text(
                  text = pair.first,
                  modifier = Modifier
                     .weight(1f)
               )
               Text(text = pair.second)
            }
         }
      }
   }
}

@Composable
private fun RoundedBoxList(
   periods: List<CardSubLimitPeriod>,
   currency: String,
) {
   // Turns each period's string fields into display text, reading the string resources while
   // composing.
   val items = periods.map { period ->
      // The period is given in days; a day, a month and a year have their own titles.
      val days = period.period.toIntOrNull()
      // A period of "1" gives the daily title and "31" the monthly one. For "7", the else branch
      // replaces "%d" in the days template, giving the template's text with 7.
      val title = when (days) {
         1 -> stringResource(R.string.cards_limits_daily_title)
         31 -> stringResource(R.string.cards_limits_monthly_title)
         365 -> stringResource(R.string.cards_limits_yearly_title)
         else -> stringResource(R.string.card_limits_period_days).replace(
            "%d",
            days.toString()
         )
      }
      val myLimit = stringResource(R.string.limits_my_limit)
      // BigDecimal(String) throws NumberFormatException when the limit is not numeric, so the
      // period strings must hold plain numbers.
      val myLimitValue = Formatter.getFormattedAmount(
         currency,
         BigDecimal(period.limit),
         0
      )
      val availableNow = stringResource(R.string.limits_available_now)
      // The available amount is limit minus usage. For limit "100" and usage "30", the formatter
      // receives 70. The result can be negative when usage exceeds the limit.
      val availableValue = Formatter.getFormattedAmount(
         currency,
         BigDecimal(period.limit).subtract(BigDecimal(period.usage)),
         0
      )
      val transactions = stringResource(R.string.card_limits_transactions)
      // Transactions still left in the period.
      val transactionsValue = BigDecimal((period.frequency)).subtract(
         BigDecimal(
            period.no
         )
      ).toPlainString()

      RoundedBoxItemData(
         title = title,
         myLimit = myLimit,
         myLimitValue = myLimitValue,
         availableNow = availableNow,
         availableNowValue = availableValue,
         transactions = transactions,
         transactionsValue = transactionsValue
      )
   }
   // Resolves to the overload that takes RoundedBoxItemData, which only lays out the items that
   // have already been built.
   RoundedBoxList(items)
}

@Composable
private fun RoundedBoxList(
   items: List<RoundedBoxItemData>,
) {
   LazyColumn() {
      // The index-based items(count) form looks each entry up by position, and the three pairs fix
      // the row order as limit, available, then transactions.
      items(items.size) { index ->
         val item = items[index]
         RoundedBoxItem(
            title = item.title,
            list = listOf(
               item.myLimit to item.myLimitValue,
               item.availableNow to item.availableNowValue,
               item.transactions to item.transactionsValue
            )
         )
      }
   }
}

@Composable
private fun WearableView(
   information: CardInformation,
   isFrozen: Boolean
) {
   // A frozen wearable is dimmed to 75% opacity. The clip rounds the corners of both the image and
   // the overlay.
   Box(
      modifier = Modifier
         .padding(16.dp)
         .alpha(if (isFrozen) 0.75f else 1f)
         .height(212.dp)
         .clip(shape = RoundedCornerShape(12.dp)),
      contentAlignment = Alignment.Center,
   ) {
      // The grey default wearable drawable is shown both while the URL loads and when it fails or
      // is null.
      AsyncImage(
         model = information.cardImageUrl,
         contentDescription = null,
         modifier = Modifier.fillMaxSize(),
         placeholder = painterResource(id = R.drawable.ic_default_grey_wearable),
         error = painterResource(id = R.drawable.ic_default_grey_wearable)
      )
      // Declared after the AsyncImage, so the freeze image is drawn on top and cropped to fill the
      // rounded box.
      if (isFrozen) {
         Image(
            painter = painterResource(id = R.drawable.freeze_card_image),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
         )
      }
   }
}


@Composable
private fun WearablesLimitsScreen(
   cardId: String,
   information: CardInformation,
   isFrozen: Boolean,
   hideActions: Boolean,
   showSecondButton: Boolean,
   periods: List<CardSubLimitPeriod>,
   currency: String,
   onSecondButton: () -> Unit,
   onBack: () -> Unit
) {
   // The context is captured here because the click lambda below runs outside composition and
   // cannot read LocalContext.
   val context = LocalContext.current
   MBTheme3 {
      Scaffold(topBar = {
         TopBar(
            R.string.wearable_limits_title,
            onBackClick = onBack
         )
      }) { it ->
         Column(
            modifier = Modifier.padding(it),
            verticalArrangement = Arrangement.Top,
         ) {
            WearableView(information, isFrozen)
            // When actions are hidden, both buttons disappear, but the image and the limit list
            // remain.
            if (hideActions.not()) {
               Column(
                  modifier = Modifier.fillMaxWidth(),
                  verticalArrangement = Arrangement.Top,
                  horizontalAlignment = Alignment.CenterHorizontally
               ) {
                  // Opens the editor for the same card id this screen received, which may be
                  // empty.
                  TextButton(onClick = { WearableCustomLimitActivity.start(context, cardId) }) {
                     Text(stringResource(R.string.wearable_limits_title))
                  }
                  // The reset button is shown only when the view model reports custom values, so
                  // there is nothing to reset otherwise.
                  if (showSecondButton) {
                     TextButton(onClick = onSecondButton) {
                        Text(stringResource(R.string.cards_limits_reset_limits))
                     }
                  }
               }
            }
            // The list sits inside a Column under the image, with the LazyColumn scrolling its own
            // items.
            RoundedBoxList(periods = periods, currency = currency)
         }
      }
   }
}

@Preview
@Composable
private fun WearablesLimitsScreenPreview() {
   // Uses a default CardInformation, so the preview shows the placeholder wearable image.
   val information = CardInformation()
   // One period of 1 day and one of 31 days, so the preview shows the daily and monthly titles.
   val list = listOf(
      CardSubLimitPeriod("1", "5", "10", "2", "1"),
      CardSubLimitPeriod("31", "5", "10", "2", "1"))

   WearablesLimitsScreen(
      currency = "GBP",
      information = information,
      isFrozen = false,
      hideActions = false,
      showSecondButton = true,
      periods = list,
      cardId = "",
      onBack = { },
      onSecondButton = { }
   )
}

@Preview
@Composable
private fun WearablesLimitsScreenFrozenPreview() {
   // Identical to the previous preview except for isFrozen, so the two previews can be compared
   // for the dimming and the overlay.
   val information = CardInformation()
   val list = listOf(
      CardSubLimitPeriod("1", "5", "10", "2", "1"),
      CardSubLimitPeriod("31", "5", "10", "2", "1"))

   WearablesLimitsScreen(
      currency = "GBP",
      information = information,
      isFrozen = true,
      hideActions = false,
      showSecondButton = true,
      periods = list,
      cardId = "",
      onBack = { },
      onSecondButton = { }
   )
}
