/*
 * Feeds camera frames and session lifecycle to a native client and keeps only liveness status
 * events from it. init loads the native library and launches an init coroutine on the main scope
 * only when the settings are enabled; start, stop and sendFrame use daClient under clientLock and
 * skip it while it is null; destroy detaches the client and closes it on the background scope.
 */
package com.ixrerex.liveness

import android.content.Context
import com.ixrerex.commons.camera.Frame
import com.ixrerex.core.camera.CameraDataSettingsModel
import com.ixrerex.core.environment.Environment
import com.ixrerex.core.scope.ScopeProviderInterface
import ixrerex.liveness.DaClientCloseCoroutine
import ixrerex.liveness.DaClientInitCoroutine
import ixrerex.liveness.EventSender
import kotlinx.coroutines.launch
import kotlin.Pair

class StandaloneCameraData: CameraData(), DaClient2.EventHandler {

    /**
     * Wall-clock milliseconds, used both for the start_session event and for every frame.
     */
    override fun getTimestamp(): Long
        {
            return System.currentTimeMillis()
        }

    override fun init(context: Context, cameraDataSettingsModel: CameraDataSettingsModel, scopeProvider: ScopeProviderInterface) {
        super.init(context, cameraDataSettingsModel, scopeProvider)
        if (cameraDataSettingsModel.enabled && Environment.loadDaClientLib(context)) {
            scopeProvider.mainScope.launch {
                DaClientInitCoroutine(this@StandaloneCameraData, context, cameraDataSettingsModel, null).invokeSuspend(Unit)
            }
        }
    }

    /**
     * The client starts and gets the start_session event before the superclass starts, all inside
     * the lock.
     */
    override fun start() {
        synchronized(clientLock) {
            daClient?.let {
                it.start()
                EventSender.sendEvent(it, "start_session", emptyArray(), getTimestamp())
            }
            super.start()
        }
    }

    /**
     * The reverse of start: the superclass stops first, then the client.
     */
    override fun stop() {
        super.stop()
        synchronized(clientLock) {
            daClient?.let {
                it.stop()
            }
        }
    }

    /**
     * Clearing the field first makes later start, stop or sendFrame calls skip the client, while
     * the captured reference is closed asynchronously; with no scopeProvider or background scope,
     * no close coroutine is launched.
     */
    override fun destroy() {
        val daClient = daClient
        this.daClient = null

        synchronized(clientLock) {
            scopeProvider?.backgroundScope?.launch {
                DaClientCloseCoroutine(daClient).invokeSuspend(Unit)
            }
        }

        super.destroy()
    }

    override fun sendFrame(frame: Frame) {
        synchronized(clientLock) {
            daClient?.let {
                // extra params
                val extras = arrayOf<Pair<String, Any>>()

               it.sendFrameNV21(getTimestamp(), frame.byteArray, frame.metadata.size.width, frame.metadata.size.height, frame.metadata.rotation, extras)
            }
        }
    }

    override fun onEventForForwarding(nativeEventPtr: Long) {
        // no-op
    }

    /**
     * Only camera_liveness_status events are saved, as copies; all other names are ignored.
     */
    override fun onResponse(eventView: DaClient2.EventView) {
        when (eventView.getName()) {
            "camera_liveness_status" -> {
                saveEvent(eventView.copy())
            }
            else -> { /* no-op */ }
        }
    }
}
