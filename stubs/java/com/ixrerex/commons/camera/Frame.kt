// Stand-in for the verification SDK's camera frame (the SDK's own code is not in the tree): the
// image bytes with the capture details that the processing steps read.
package com.ixrerex.commons.camera

import com.ixrerex.core.camera.CameraConnectionData
import com.ixrerex.core.enums.FlashState
import java.io.Serializable

class Frame @JvmOverloads constructor(
    @JvmField val byteArray: ByteArray,
    @JvmField val metadata: Metadata,
    @JvmField val recycled: Boolean = false,
) {
    data class Metadata @JvmOverloads constructor(
        var size: Size = Size(0, 0),
        var rotation: Int = 0,
        var iso: Int = 0,
        var shutterSpeed: Long = 0L,
        var lensPosition: Float = 0f,
        var colorSpaceTransform: FloatArray? = null,
        var aperture: Float = 0f,
        var orientation: Int = 0,
        var isPortrait: Boolean = true,
        var imageFormat: Int = 0,
        var timestamp: Long = 0L,
        var isFlashOn: Boolean = false,
        var cameraConnectionData: CameraConnectionData? = null,
        var flashState: FlashState = FlashState.UNAVAILABLE,
    ) : Serializable {
        /** A copy whose size and transform are new objects, so edits don't reach this one. */
        fun deepCopy(): Metadata = copy(size = size.copy(), colorSpaceTransform = colorSpaceTransform?.copyOf())
    }
}
