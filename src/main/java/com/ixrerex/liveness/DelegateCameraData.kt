/*
 * Connects CameraData to a shared DefaultDaClientEventHandler. It takes the client, registers an
 * adapter as the handler's secondary listener, and saves only camera_liveness_status events.
 */
package com.ixrerex.liveness

import android.content.Context
import com.ixrerex.core.camera.CameraDataSettingsModel
import com.ixrerex.core.scope.ScopeProviderInterface
import ixrerex.liveness.DefaultDaClientEventHandler

class DelegateCameraData(
    client: DaClient2,
    private val delegate: DefaultDaClientEventHandler,
) : CameraData() {
    init {
        this.daClient = client
        delegate.secondaryListener = ixrerex.liveness.EventHandlerAdapter(this)
    }

    fun handleEvent(event: DaClient2.Event) {
        if (event.name == "camera_liveness_status") {
            saveEvent(event)
        }
    }

    override fun init(
        context: Context,
        cameraDataSettingsModel: CameraDataSettingsModel,
        scopeProvider: ScopeProviderInterface,
    ) {
        super.init(context, cameraDataSettingsModel, scopeProvider)
        // Disabled settings detach the listener and clear the client and scope right after init,
        // so start and stop send nothing.
        if (!cameraDataSettingsModel.enabled) {
            destroy()
        }
    }

    override fun destroy() {
        delegate.secondaryListener = null
        super.destroy()
    }
}
