/*
 * Feeds an event whose frames are keyed liveness_N through LivenessUtils.buildImageData and checks
 * the image data that comes back. It then checks which camera metadata fields
 * buildCameraMetadataPairs keeps. Frames come out by page number, not key order, and a frame with
 * no _type key is left out.
 */
package ixrerex.liveness

import com.ixrerex.commons.camera.Frame
import com.ixrerex.core.MobileContext
import com.ixrerex.liveness.DaClient2
import com.ixrerex.liveness.image.LivenessImageData
import java.nio.ByteBuffer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The liveness client's event becomes the selfie frames to upload, in page order, with their types. */
@RunWith(RobolectricTestRunner::class)
class LivenessFramesTest {
    private fun bytes() = ByteBuffer.wrap(byteArrayOf(1, 2, 3))

    @Test
    fun framesAreNumberedPagesWithATypeInPageOrder() {
        // The keys are out of page order, with 10 before 2; liveness_3 has no type key, and
        // best_image names liveness_10.
        val event = DaClient2.Event(
            "liveness_result", 0L,
            arrayOf(
                "liveness_10" to bytes(), "liveness_10_type" to "image/jpeg",
                "liveness_2" to bytes(), "liveness_2_type" to "image/webp", "liveness_2_timestamp" to "1000",
                "liveness_3" to bytes(),
                "best_image" to "liveness_10",
            )
        )
        val frames = LivenessUtils.buildImageData(event, MobileContext(RuntimeEnvironment.getApplication()), null)
            .map { it as LivenessImageData }
        // Page 2 comes before page 10 as numbers, although as strings 10 would sort first;
        // liveness_3 is dropped, and each MIME subtype becomes the upper-case file type.
        assertEquals(listOf("WEBP", "JPEG"), frames.map { it.getFileType() })
        assertEquals(listOf(false, true), frames.map { it.isBestSelfie })
        assertEquals(1000L, frames[0].getTimestamp())
        // The frame's data is a path that ends in tmp_, then the timestamp, then the page number.
        assertEquals(true, frames[0].getData()!!.endsWith("tmp_1000_2"))
    }

    @Test
    fun cameraMetadataLeavesOutUnknownValues() {
        // iso 0 counts as unknown; the shutter speed is in nanoseconds, so 10,000,000 gives 0.01.
        val metadata = Frame.Metadata(iso = 0, shutterSpeed = 10_000_000L, aperture = 1.8f)
        // The -1 argument adds no pair, just as iso 0 adds none.
        val pairs = LivenessUtils.buildCameraMetadataPairs(metadata, -1f).map { it.first to it.second }
        assertEquals(listOf("exposure_time" to "0.01", "f_number" to "1.8"), pairs)
    }
}
