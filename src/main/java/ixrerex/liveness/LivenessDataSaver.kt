/*
 * Completes a liveness run from a client event. It dispatches shotTaken and then livenessFinished;
 * if a session still exists, it builds a LivenessDataModel from the event's image and file data
 * and saves it through LivenessDataCoroutine on the main dispatcher.
 */
package ixrerex.liveness

import com.ixrerex.core.data.ScanMode
import com.ixrerex.core.data.scan.DataState
import com.ixrerex.core.extraction.ExtractionUpdateInterface
import com.ixrerex.core.extraction.liveness.extraction.LivenessDataModel
import com.ixrerex.core.extraction.liveness.extraction.LivenessUpdateState
import com.ixrerex.liveness.DaClient2
import kotlinx.coroutines.withContext

internal class LivenessDataSaver(private val owner: DefaultDaClient, private val event: DaClient2.Event) {
    suspend operator fun invoke() {
        // send shotTaken + livenessFinished
        owner.dispatchUpdate(owner.buildShotTakenUpdate())
        owner.dispatchUpdate(ExtractionUpdateInterface.build(LivenessUpdateState.livenessFinished, null))

        // save liveness data
        val session = owner.session ?: return
        val model = LivenessDataModel()

        // Any scan mode other than IXREREX_PREMIUM is saved as IXREREX_LIVENESS.
        model.type = if (session.scanMode == ScanMode.IXREREX_PREMIUM) ScanMode.IXREREX_PREMIUM else ScanMode.IXREREX_LIVENESS
        model.passed = null
        // Holding clientLock keeps stopClient from running while the frames and blob are built
        // from the event.
        synchronized(owner.clientLock) {
            model.frames = LivenessUtils.buildImageData(event, session.context, owner.faceTimes)
            model.blob = LivenessUtils.buildFileData(event, session.context)
        }
        model.state = DataState.SAVED

        val daCoroutine = LivenessDataCoroutine(owner, model, null)
        // invoke suspends until the save coroutine returns on the main dispatcher.
        withContext(owner.scopeProvider.mainDispatcher) {
            daCoroutine.invokeSuspend(Unit)
        }
    }
}
