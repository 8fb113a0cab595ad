/*
 * Stops scanning on the controller's main dispatcher, passing true, and suspends until the call
 * finishes.
 */
package ixrerex.liveness

import kotlinx.coroutines.withContext

internal class DispatchMainTask(
    private val scanPart: LivenessScanPart
) {
    suspend operator fun invoke() {
        withContext(scanPart.controller.scopeProvider.mainDispatcher) {
            scanPart.onStopScanning(true)
        }
    }
}
