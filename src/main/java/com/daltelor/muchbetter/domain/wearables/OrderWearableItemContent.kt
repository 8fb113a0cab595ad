/*
 * Renders one row of the wearable ordering list: given an index, it reads the card design,
 * resolves its text from string resources and passes everything to OrderWearableItem. A design
 * without sufficient funds gets an insufficient-balance notice followed by a highlighted top-up
 * phrase as its instructions, and enabled is passed as false. Otherwise the instructions are three
 * bullet points and the row is enabled.
 */
package com.daltelor.muchbetter.domain.wearables

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle

import com.daltelor.muchbetter.R
import com.daltelor.muchbetter.domain.card.buildBulletPoints
import com.daltelor.muchbetter.theme.greyXX5

import kotlin.jvm.functions.Function4

internal class OrderWearableItemContent(
        private val items: List<CardDesignUi>,
        private val onOrderClick: (CardDesignUi) -> Unit)
{
    @Composable
    operator fun invoke(scope: LazyItemScope, i: Int)
    {
        // The index must lie within items; an out-of-range value throws from the list lookup.
        val item = items[i]
        val image = item.portraitImageUrl
        val placeholder = ColorPainter(greyXX5)
        // A null design name falls back to the generic wearables card title.
        val name = item.name ?: stringResource(R.string.wearables_card_title)
        val description = stringResource(R.string.card_physical_card_description)
        val instructions = if (!item.sufficientFunds) {
            buildAnnotatedString {
                append(stringResource(R.string.wearables_insufficient_balance_to_buy))

                withStyle(SpanStyle(color = MaterialTheme.colorScheme.primary)) {
                    // The leading space separates the primary-coloured top-up phrase from the
                    // preceding sentence.
                    append(" ${stringResource(R.string.cards_top_up_now)}")
                }
            }
        } else {
            buildBulletPoints(listOf(
                    stringResource(R.string.wearables_card_bullet_1),
                    stringResource(R.string.wearables_card_bullet_2),
                    stringResource(R.string.wearables_card_bullet_3)))
        }
        val price = item.price
        val enabled = item.sufficientFunds
        val isPromotional = item.isPromotional
        // Keyed on both callback and item, so the same lambda is reused across recompositions
        // until either one changes.
        val onOrder = remember(onOrderClick, item) { { onOrderClick(item) } }

        OrderWearableItem(
                image,
                placeholder,
                name,
                description,
                instructions,
                price,
                enabled,
                onOrder,
                isPromotional)
    }
}
