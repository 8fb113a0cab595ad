/*
 * Waits for a frame on the extraction lock, then processes the frame data, camera settings and
 * extraction area while holding that lock's monitor, so no other code synchronized on it runs
 * meanwhile.
 */
package ixrerex.core

import com.ixrerex.commons.log.Log
import com.ixrerex.core.extraction.ExtractionClient

internal
suspend
fun
ExtractionClient.processExtraction()
{
    try
    {
        this.extractionLock.awaitFrame()

        synchronized(this.extractionLock)
        {
            // do the actual data extraction
            this.process(this.frameData, this.cameraSettings, this.extractionArea)
        }

        // call frameRateObserver if set
        frameRateObserver?.doFrame()
    }
    catch (ex: Throwable)
    {
        Log.printStackTrace(ex)
        setResult(false)
    }
}
