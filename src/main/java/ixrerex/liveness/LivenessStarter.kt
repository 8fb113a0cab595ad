/*
 * Builds one liveness run for a DefaultDaClient. It starts the sensors, loads the client library,
 * creates and starts a DaClient2 under clientLock and announces it with attachClient. It then
 * creates a LivenessUX under uxLock and runs it with the owner as run handler. Any exception in
 * these steps is logged, recorded as an analytics event and passed to LivenessErrorHandler.
 */
package ixrerex.liveness

import com.ixrerex.analytics.Analytics
import com.ixrerex.analytics.MobileEvents
import com.ixrerex.commons.log.Log
import com.ixrerex.core.data.ScanMode
import com.ixrerex.core.environment.Environment
import com.ixrerex.core.extraction.ExtractionUpdateInterface
import com.ixrerex.core.extraction.liveness.extraction.LivenessUpdateState
import com.ixrerex.core.cdn.CDNDecryptException
import com.ixrerex.liveness.DaClient2
import com.ixrerex.liveness.LivenessUX

internal class LivenessStarter(
    private val owner: DefaultDaClient,
    private val session: LivenessProcessorConfig,
    private val callback: ProcessorCallback
) {
    operator fun invoke() {
        try {
            owner.startSensors(session.context, session.timeModel)

            Environment.loadDaClientLib(session.context, true)
            synchronized(owner.clientLock) {
                // The config mode is "premium" for IXREREX_PREMIUM and "standard" for any other
                // scan mode. When create returns null, attaching the handler and starting are
                // skipped, and attachClient still carries the null client.
                owner.client =
                    DaClient2.create(
                        DaClient2.Config(
                            if (session.scanMode == ScanMode.IXREREX_PREMIUM) "premium" else "standard",
                            session.assets,
                            session.livenessSettingsModel.configOverride
                        )
                    ).also {
                        it?.setEventHandler(owner.clientEventHandler)
                        it?.start()
                    }
                // attachClient is dispatched while clientLock is still held, so the published pair
                // matches the client just stored.
                owner.dispatchUpdate(
                    ExtractionUpdateInterface.build(
                        LivenessUpdateState.attachClient,
                        Pair(owner.client, owner.clientEventHandler)
                    )
                )
            }

            synchronized(owner.uxLock) {
                // Passing the owner to run means the end of the UX run reaches
                // DefaultDaClient.onFinishRun.
                owner.livenessUX = LivenessUX.create(LivenessUtils.buildLivenessConfigurations(session)).also {
                    it?.setEventHandler(owner.uxEventHandler)
                    it?.run(owner)
                }
            }
        } catch (e: Exception) {
            Log.w(DefaultDaClient.TAG, "Failed to start liveness!")
            // CDNDecryptException gets its own analytics name, so asset decryption failures are
            // counted apart from other init failures.
            Analytics.add(
                MobileEvents.misc(
                    if (e is CDNDecryptException) "livenessAssetsDecryptionFailed" else "livenessInitFailed"
                )
            )
            LivenessErrorHandler(callback.processor).invoke(e)
        }
    }
}
