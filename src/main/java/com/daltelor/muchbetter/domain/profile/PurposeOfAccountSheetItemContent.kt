/*
 * Draws one 48dp clickable row for a list index, labelled with the text the map holds for that
 * entry, and passes the raw entry to closeSheet on tap. The list fixes the order and the map
 * supplies the display text, so each list entry must also be a map key.
 */
package com.daltelor.muchbetter.domain.profile

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class PurposeOfAccountSheetItemContent {
    private val items: List<String>
    private val closeSheet: (String) -> Unit
    private val purposeOfAccountList : Map< String, String>

    constructor(items: List<String>, closeSheet: (String) -> Unit, purposeOfAccountList: Map<String, String>) {
        this.items = items
        this.closeSheet = closeSheet
        this.purposeOfAccountList = purposeOfAccountList

    }

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Throws IndexOutOfBoundsException when index is outside 0 until items.size.
        val item = items[index]
        Row(
            modifier = Modifier
                .height(48.dp)
                .padding(4.dp)
                .fillMaxWidth()
                .clickable {
                    closeSheet.invoke(item)
                },

            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // getValue throws NoSuchElementException for an entry missing from the map, rather
            // than drawing a blank row.
            Text(text = purposeOfAccountList.getValue(item), modifier = Modifier.padding(8.dp))
        }
    }


}
