package com.daltelor.muchbetter.domain.more

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Every key in occupationKeys must be present in occupationMap, because getValue throws
 * NoSuchElementException for a missing key.
 */
fun LazyListScope.reasonSheetItems(
    occupationKeys: List<String>,
    occupationMap: Map<String, String>,
    closeSheet: (String?) -> Unit
) {
    items(occupationKeys) {
        Row(
            modifier = Modifier
                .height(48.dp)
                .padding(4.dp)
                .fillMaxWidth()
                .clickable {
                    // Hands the clicked key, not its display text, to the caller.
                    closeSheet(it)
                },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Text(text = occupationMap.getValue(it), modifier = Modifier.padding(8.dp))
        }
    }
}

// Forwards edits of the US taxpayer id field to the view model
internal fun taxpayerIdNumberUSHandler(viewModel: TaxResidencyViewModel): (String) -> Unit =
    viewModel::updateTaxpayerIdNumberUS

private suspend fun openSheet(
    bottomSheetState: SheetState,
    isSheetOpen: MutableState<Boolean>
) {
    // The flag is raised before show() and cleared only after hide() returns, so it stays true
    // while the sheet is visible or animating.
    isSheetOpen.value = true
    bottomSheetState.show()
}

private suspend fun closeSheet(
    bottomSheetState: SheetState,
    isSheetOpen: MutableState<Boolean>
) {
    bottomSheetState.hide()
    isSheetOpen.value = false
}
