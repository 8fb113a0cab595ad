/*
 * Runs the scan part's start callback on the controller's main dispatcher and suspends until it
 * returns.
 */
package ixrerex.liveness

import kotlinx.coroutines.withContext

internal class DispatchMainSetup(
    private val scanPart: LivenessScanPart
) {
    suspend operator fun invoke() {
        withContext(scanPart.controller.scopeProvider.mainDispatcher) {
            scanPart.onPartStarted()
        }
    }
}
