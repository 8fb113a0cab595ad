/*
 * Records which sheet to show and marks it open before show() suspends, so both values are already
 * set while the sheet animates and stay set if show() throws.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package com.daltelor.muchbetter.domain.profile

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState

suspend fun showBottomSheet(bottomSheetType: BottomSheetType, bottomSheetState: SheetState, currentBottomSheet: MutableState<BottomSheetType>, isSheetOpen: MutableState<Boolean>) {
    currentBottomSheet.value = bottomSheetType
    isSheetOpen.value = true
    bottomSheetState.show()
}
