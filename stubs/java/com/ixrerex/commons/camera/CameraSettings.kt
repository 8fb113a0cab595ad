// Stand-in for the verification SDK's preview geometry (the SDK's own code is not in the tree):
// the view's surface size, the camera's preview size and that preview scaled to cover the view.
package com.ixrerex.commons.camera

import android.graphics.Rect
import java.io.Serializable

class CameraSettings : Serializable {
    var surface = Size(0, 0)
    var preview = Size(0, 0)
    var scaledPreview = Size(0, 0)
    var frontFacing = false
    var sensorRotation = 0
    @Transient
    var capabilities: CameraCapabilities? = null
}

/**
 * Maps a rect on the view's surface into preview pixels: the scaled preview is centred on the
 * surface, then scaled down to the preview size.
 */
fun surfaceToPreview(settings: CameraSettings, rect: Rect): Rect {
    val scaled = settings.scaledPreview
    val preview = settings.preview
    if (scaled.width == 0 || scaled.height == 0) return Rect(rect)
    val dx = (scaled.width - settings.surface.width) / 2f
    val dy = (scaled.height - settings.surface.height) / 2f
    val sx = preview.width.toFloat() / scaled.width
    val sy = preview.height.toFloat() / scaled.height
    return Rect(
        ((rect.left + dx) * sx).toInt(), ((rect.top + dy) * sy).toInt(),
        ((rect.right + dx) * sx).toInt(), ((rect.bottom + dy) * sy).toInt()
    )
}
