/*
 * Waits for hide() to finish before clearing isSheetOpen, so if hide() throws, as on cancellation,
 * the flag stays true.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package com.daltelor.muchbetter.domain.profile

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState

 suspend fun hideBottomSheet(bottomSheetState: SheetState, isSheetOpen: MutableState<Boolean>) {
    bottomSheetState.hide()
    isSheetOpen.value = false
}
