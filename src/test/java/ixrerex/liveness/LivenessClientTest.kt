/*
 * Wires a DefaultDaClient to a CaptureProcessor through ProcessorCallback and collects every
 * update the processor's listener receives. One event carrying a display message, a colour and a
 * step name goes to handleAttributes. The message and the colour come out as two updates in that
 * order. The step is kept for the shot update the client builds afterwards.
 */
package ixrerex.liveness

import android.graphics.Color
import com.ixrerex.core.extraction.ExtractionClient
import com.ixrerex.core.extraction.ExtractionUpdateInterface
import com.ixrerex.core.extraction.ExtractionUpdateState
import com.ixrerex.core.extraction.liveness.extraction.LivenessUpdateState
import com.ixrerex.core.scope.DefaultScopeProvider
import com.ixrerex.liveness.DaClient2
import ixrerex.liveness.DefaultDaClient.Companion.handleAttributes
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The liveness client's display commands become hints for the selfie screen; its step is reported with the shot. */
@RunWith(RobolectricTestRunner::class)
class LivenessClientTest {
    @Test
    fun displayCommandsBecomeHintsAndTheStepGoesWithTheShot() {
        val updates = mutableListOf<ExtractionUpdateInterface>()
        val processor = CaptureProcessor(RuntimeEnvironment.getApplication(), DefaultScopeProvider())
        processor.listener = object : ExtractionClient.Listener {
            override fun onUpdate(update: ExtractionUpdateInterface) { updates += update }
            override fun onResult(result: Any?) {}
            override fun onProcessed(success: Boolean) {}
        }
        val client = DefaultDaClient(DefaultScopeProvider())
        client.livenessProcessorCallback = ProcessorCallback(processor)
        // handleAttributes is an extension imported from DefaultDaClient's companion, so it is
        // called with the client as receiver; the colour arrives as three fractions for red, green
        // and blue.
        client.handleAttributes(
            DaClient2.Event(
                "ux", 0L,
                arrayOf("display_message" to "face_keep_center", "photinus_color" to "1,0.5,0", "step_name" to "near_photinus")
            )
        )
        assertEquals(listOf(LivenessUpdateState.centerFace, LivenessUpdateState.updateColor), updates.map { it.state })
        // Each fraction is scaled by 255 and cut to a whole number: 1 gives 255, 0.5 gives 127
        // rather than 128, and 0 gives 0.
        assertEquals(Color.rgb(255, 127, 0), updates[1].data)
        val shot = client.buildShotTakenUpdate()
        assertEquals(ExtractionUpdateState.shotTaken, shot.state)
        // The step name near_photinus comes out as distance near in the shot's second data map.
        assertEquals("near", (shot.data2 as Map<*, *>)["distance"])
    }
}
