// Stand-ins for internals of the verification SDK's liveness capture (the SDK's own code is not in
// the tree): the extraction client the liveness client reports to, the callback holding it, the UX
// event handler and the handling of the client's data blob.
package ixrerex.liveness

import android.content.Context
import android.graphics.Rect
import com.ixrerex.commons.camera.CameraSettings
import com.ixrerex.commons.camera.Frame
import com.ixrerex.core.extraction.ExtractionClient
import com.ixrerex.core.scope.ScopeProviderInterface
import com.ixrerex.liveness.DaClient2
import com.ixrerex.liveness.LivenessUX
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope

/** The liveness extraction client: frames go to the native client, which decides when it is done. */
class CaptureProcessor(context: Context, scopeProvider: ScopeProviderInterface) : ExtractionClient(context, scopeProvider) {
    @JvmField val debugFrameRequested = AtomicBoolean(false)
    @JvmField val finished = AtomicBoolean(false)
    @Volatile
    var initialDelayPassed = false

    override fun process(frame: Frame, cameraSettings: CameraSettings, extractionArea: Rect) {
        setResult(false)
    }

    fun onLivenessError(e: Exception) = LivenessErrorHandler(this).invoke(e)
}

/** Holds the processor that the liveness client reports to. */
class ProcessorCallback(@JvmField val processor: CaptureProcessor)

/** Hands the UX's events on: forwarded native events to the client, responses to the dispatcher. */
class UxEventHandler(
    private val forwarder: Function1<Any?, Any?>,
    private val dispatcher: Function1<Any?, Any?>,
) : LivenessUX.EventHandler {
    override fun onReceiveEvent(event: DaClient2.EventView) {
        dispatcher(event.copy())
    }

    override fun onReceiveEventForForwarding(nativeEvent: Long) {
        forwarder(nativeEvent)
    }
}

/** Saves the liveness result that arrived with a "server_data_blob" event. */
internal class ServerDataCoroutine(private val owner: DefaultDaClient, private val event: DaClient2.Event, completion: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = LivenessDataSaver(owner, event).invoke()
}
