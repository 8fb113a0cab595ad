/*
 * Waits for the configured startMaxLoadingTime and then calls finishStart, whether or not loading
 * has completed.
 */
package ixrerex.core

import com.ixrerex.core.Controller
import com.ixrerex.core.models.SettingsModel

import kotlinx.coroutines.delay

internal suspend fun Controller.startTimeout() {
    val timeoutTime = dataManager.get(SettingsModel::class.java).startMaxLoadingTime
    delay(timeoutTime)
    finishStart()
}
