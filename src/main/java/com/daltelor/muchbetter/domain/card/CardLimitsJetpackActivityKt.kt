/*
 * Shows a card's spending limits on one screen: a rendering of the card itself, then rounded boxes
 * listing each limit period's amount, the amount still available and the transactions left.
 * CardLimitsScreen takes the card details and two lists of CardSubLimitPeriod, one for cash and
 * one for point-of-sale. It keeps a selected tab index that decides which list is passed to
 * RoundedBoxListPreview. That function turns each period into a RoundedBoxItemData of display
 * strings and hands the result to RoundedBoxList, which draws one RoundedBoxItem per entry. The
 * tab row is shown only for physical cards.
 */
package com.daltelor.muchbetter.domain.card

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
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
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ShapeDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.graphics.toColorInt

import com.daltelor.muchbetter.R
import com.daltelor.muchbetter.api.wallet.model.Card
import com.daltelor.muchbetter.api.wallet.model.CardSubLimitPeriod
import com.daltelor.muchbetter.theme.MBTheme3
import com.daltelor.muchbetter.theme.TopBar
import com.daltelor.muchbetter.util.Formatter

import java.math.BigDecimal

import coil.compose.AsyncImage

/**
 * Preview with sample data; "PHYSICAL" is passed as cardStatus so the tab row is visible and the
 * cash list is selected first.
 */
@Preview(showBackground = true)
@Composable
private fun PreviewCardLimitsScreen() {
    MBTheme3 {
        var card = Card("1", "123456****7890", "123", "01/24", "01/27", "PHYSICAL", cardStatus = "ACTIVE",
            cardState = "ACTIVE", isActive = true, isFrozen = false)

        val cardInformation = CardInformation(
            "cardimageUrl",
            "A Sample",
            "01/27",
            "123456****789423",
            cardType = "PHYSICAL",
        )

        var cardLimit =
            CardSubLimitPeriod("1", "12.00", "250.00", "1", "10")

        val cashLimits = listOf(cardLimit)

        // Reassigning cardLimit does not alter cashLimits, because listOf already holds the first
        // object; cash and point-of-sale get different single entries.
        cardLimit = CardSubLimitPeriod("30", "300.00", "250.00", "10", "3")

        val posLimits = listOf(cardLimit)

        val currencySymbol = "R"

        // No-op back action, so the top bar's back button does nothing in the preview.
        val navigateUp = {}


        CardLimitsScreen(card, cardInformation, "PHYSICAL", cashLimits, posLimits, currencySymbol, navigateUp)
    }
}

@Composable
fun CardLimitsScreen(
    card: Card?,
    cardInformation: CardInformation,
    cardStatus: String,
    cashLimits: List<CardSubLimitPeriod>,
    posLimits: List<CardSubLimitPeriod>,
    currencySymbol: String,
    navigateUp: () -> Unit
) {
    // Order matters: index 0 must be cash and index 1 point-of-sale, because the branch that picks
    // the list below tests selectedIndex == 0 for cash.
    val tabTitles = listOf(
        stringResource(R.string.card_limits_cash),
        stringResource(R.string.card_limits_point_of_sale)
    )

    // Physical cards open on the cash tab (0); any other status starts on point-of-sale (1). Since
    // remember has no key, a later change of cardStatus keeps the current index. Without the tab
    // row, non-physical cards can never switch away from point-of-sale.
    var selectedIndex by remember { mutableIntStateOf(if (cardStatus == "PHYSICAL") 0 else 1) }

    Scaffold(
        topBar = {
            TopBar(titleResId = R.string.card_limits_title, onBackClick = navigateUp)
        }) { paddingValues ->

        Column(
            modifier = Modifier.padding(paddingValues),
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .width(288.dp)
                    .padding(top = 16.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // A missing or blank textColor falls back to white before it reaches CardView,
                // which parses the string.
                val hexColor = card?.textColor ?: ""
                CardView(cardInformation, hexColor.ifBlank { "#FFFFFF" })
            }

            // Tabs are drawn only for physical cards. For other cards, selectedIndex stays at its
            // initial 1, so only posLimits are shown.
            if (cardStatus == "PHYSICAL") {
                // Display tabs
                Row(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .background(
                            MaterialTheme.colorScheme.secondaryContainer,
                            RoundedCornerShape(15)
                        )
                        .padding(1.dp)
                ) {
                    // Each tab gets an equal share of the row through weight(1f). Tapping a tab
                    // writes its index into selectedIndex, which recomposes the screen with the
                    // other list. The selected tab gets a highlighted background and bold text.
                    tabTitles.forEachIndexed { index, title ->
                        val selected = selectedIndex == index

                        val color = if (selected) MaterialTheme.colorScheme.surfaceContainerHighest
                        else Color.Transparent

                        Text(
                            text = title,
                            modifier = Modifier
                                .weight(1f)
                                .padding(1.dp)
                                .background(color, RoundedCornerShape(15))
                                .clickable { selectedIndex = index }
                                .padding(1.dp),
                            textAlign = TextAlign.Center,
                            fontSize = 14.sp,
                            fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal
                        )
                    }
                }
            }

            // Only the list for the selected tab is mapped and drawn. Switching tabs rebuilds the
            // boxes from the other list.
            if (selectedIndex == 0) {
                RoundedBoxListPreview(cashLimits, currencySymbol)
            } else {
                RoundedBoxListPreview(posLimits, currencySymbol)
            }
        }
    }
}

/**
 * Draws the card image with its text laid over the lower part, all in the given text colour.
 */
@Composable
private fun CardView(cardInformation: CardInformation, cardTextColor: String) {

    // toColorInt throws IllegalArgumentException for a string it cannot parse, such as one missing
    // the leading "#". A non-blank but malformed textColor will therefore fail here.
    val color = Color(cardTextColor.toColorInt())

    // Forces left-to-right layout so the PAN, CVC and expiry keep the order of a physical card
    // even in right-to-left locales.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .width(288.dp)
                .padding(bottom = 16.dp),
            contentAlignment = Alignment.TopCenter
        ) {
            // Shows the card placeholder drawable while the URL loads and also when loading fails.
            AsyncImage(
                model = cardInformation.cardImageUrl,
                contentDescription = stringResource(R.string.card_title),
                placeholder = painterResource(R.drawable.card_placeholder),
                error = painterResource(R.drawable.card_placeholder)
            )
            // Drawn after the image inside the same Box, so it sits on top of it, anchored to the
            // bottom centre.
            Column(
                modifier = Modifier
                    .width(288.dp)
                    .align(Alignment.BottomCenter),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Column(
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(bottom = 8.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The prepaid label appears only for physical cards and is pushed to the right
                    // edge of the PAN column.
                    if (cardInformation.cardType == "PHYSICAL") {
                        Text(
                            text = stringResource(R.string.card_prepaid),
                            modifier = Modifier.align(Alignment.End),
                            color = color
                        )
                    }

                    Text(
                        text = cardInformation.maskedPan,
                        color = color,
                        fontSize = 18.sp,
                        fontFamily = FontFamily.Monospace
                    )
                }
                Row(
                    modifier = Modifier.padding(start = 16.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Thin white outline with a 10% white fill that frames the CVC; the text
                    // inside still uses the card's text colour.
                    Box(
                        modifier = Modifier
                            .border(1.dp, Color.White, RoundedCornerShape(8.dp))
                            .background(Color.White.copy(alpha = 0.1f), RoundedCornerShape(8.dp)),
                        contentAlignment = Alignment.TopStart
                    ) {
                        Column(
                            modifier = Modifier.padding(4.dp),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            Text(text = "CVC", color = color, fontSize = 8.sp)
                            Text(
                                text = cardInformation.cvv,
                                color = color,
                                fontSize = 12.sp,
                                fontFamily = FontFamily.Monospace
                            )
                        }
                    }
                    Column(
                        modifier = Modifier.padding(start = 8.dp, top = 4.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Text(text = "EXP", color = color, fontSize = 8.sp)
                        Text(
                            text = cardInformation.expiryDate,
                            color = color,
                            fontSize = 12.sp,
                            fontFamily = FontFamily.Monospace
                        )
                    }
                }
                // Short name of the cardholder, indented to line up with the CVC box above.
                Text(
                    text = cardInformation.userShortName,
                    modifier = Modifier.padding(start = 16.dp, top = 4.dp, bottom = 16.dp),
                    color = color,
                    fontSize = 11.sp
                )
            }
        }
    }
}

/**
 * Draws one bordered card with a bold title and a row for each label/value pair. Dividers separate
 * the rows, so a list of n pairs gets n-1 dividers and an empty list shows only the title.
 */
@Composable
fun RoundedBoxItem(title: String, items: List<Pair<String, String>>) {

    Card(
        modifier = Modifier.padding(16.dp),
        shape = ShapeDefaults.Large,
        border = BorderStroke(1.dp, MaterialTheme.colorScheme.secondaryContainer)
    ) {
        Column(
            modifier = Modifier.padding(8.dp)
        ) {
            // Title
            Text(
                text = title,
                modifier = Modifier.padding(8.dp),
                style = MaterialTheme.typography.titleLarge.copy(fontWeight = FontWeight.Bold)
            )

            Spacer(modifier = Modifier.height(4.dp))

            items.forEachIndexed { index, (startText, endText) ->
                // Add separator except for the first item
                if (index > 0) {
                    HorizontalDivider(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(1.dp),
                        color = Color.LightGray
                    )
                }

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(8.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    // weight(1f) makes the label take the leftover width and wrap if it is long,
                    // so the value stays on one line at the right edge.
                    Text(
                        text = startText,
                        modifier = Modifier.weight(1f)
                    )
                    Text(
                        text = endText,
                        modifier = Modifier.align(Alignment.CenterVertically)
                    )
                }
            }
        }
    }
}

/**
 * Each entry always produces exactly three rows in a fixed order: my limit, available now,
 * transactions. LazyColumn composes only the boxes that are on screen.
 */
@Composable
private fun RoundedBoxList(items: List<RoundedBoxItemData>) {
    LazyColumn {
        items(items) { item ->
            RoundedBoxItem(
                title = item.title, items = listOf(
                    item.myLimit to item.myLimitValue,
                    item.availableNow to item.availableNowValue,
                    item.transactions to item.transactionsValue
                )
            )
        }
    }
}

/**
 * Converts raw limit periods into display strings. The amounts are parsed with BigDecimal(String),
 * which throws NumberFormatException on text that is empty or not numeric.
 */
@Composable
private fun RoundedBoxListPreview(items: List<CardSubLimitPeriod>, currencySymbol: String) {

    val limitItems = items.map { item ->
        RoundedBoxItemData(
            title = when (item.period.toIntOrNull()) {
                1 -> stringResource(R.string.cards_limits_daily_title)
                31 -> stringResource(R.string.cards_limits_monthly_title)
                365 -> stringResource(R.string.cards_limits_yearly_title)
                else -> stringResource(R.string.card_limits_period_days)
                    .replace("%d", item.period.toIntOrNull().toString())
            },
            myLimit = stringResource(R.string.limits_my_limit),
            myLimitValue = Formatter.getFormattedAmount(currencySymbol, BigDecimal(item.limit), 0),
            availableNow = stringResource(R.string.limits_available_now),
            availableNowValue = Formatter.getFormattedAmount(
                currencySymbol,
                BigDecimal(item.limit).subtract(BigDecimal(item.usage)),
                0
            ),
            transactions = stringResource(R.string.card_limits_transactions),
            transactionsValue = BigDecimal(item.frequency).subtract(BigDecimal(item.no))
                .toPlainString()
        )
    }

    // The mapped list can be empty, in which case the LazyColumn draws no boxes.
    RoundedBoxList(limitItems)
}
