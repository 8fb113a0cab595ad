package com.daltelor.muchbetter.domain.wearables

import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState

private suspend fun launchCloseSheet(
    bottomSheetState: SheetState,
    isSheetOpen: MutableState<Boolean>,
) {
    // The sheet is hidden before the flag is cleared.
    bottomSheetState.hide()
    isSheetOpen.value = false
}

private suspend fun openSheet(
    bottomSheetState: SheetState,
    isSheetOpen: MutableState<Boolean>,
) {
    // The flag is set first, so the sheet exists when shown.
    isSheetOpen.value = true
    bottomSheetState.show()
}
