/*
 * Suspends for 500 ms and then sets the owner's initialDelayPassed flag and logs, so capture can
 * begin only after this wait.
 */
package ixrerex.liveness

import com.ixrerex.commons.log.Log
import kotlinx.coroutines.delay

internal class CaptureDelay(private val owner: CaptureProcessor) {
    suspend operator fun invoke() {
        // wait before frames are captured
        delay(500L)
        owner.initialDelayPassed = true
        Log.i("LivenessExtractionClient", "Initial delay passed, starting to capture")
    }
}
