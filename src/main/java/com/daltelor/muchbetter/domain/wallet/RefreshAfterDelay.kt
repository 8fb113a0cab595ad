/*
 * Waits one second, runs the refresh callback, then clears the refreshing flag; if the callback
 * throws, the flag stays true.
 */
package com.daltelor.muchbetter.domain.wallet

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

private suspend fun refreshAfterDelay(onRefresh: () -> Unit, isRefreshing: MutableState<Boolean>) {
    delay(1000)
    onRefresh()
    isRefreshing.value = false
}
