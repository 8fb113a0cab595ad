/*
 * Turns a camera frame's NV21 bytes into a bitmap of the frame's size, then crops, rotates and
 * scales it using the frame metadata, camera settings, scan view frame and the client's
 * center-crop area. The work runs on the Default dispatcher.
 */
package ixrerex.core

import android.graphics.Rect

import com.ixrerex.commons.camera.CameraSettings
import com.ixrerex.commons.camera.Frame
import com.ixrerex.commons.utils.cropRotateScale
import com.ixrerex.commons.utils.nv21ToBitmap
import com.ixrerex.core.extraction.manual.ManualPictureClient

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun cropFrame(
    extractionClient: ManualPictureClient,
    frame: Frame,
    cameraSettings: CameraSettings,
    scanViewFrame: Rect,
) = withContext(Dispatchers.Default) {
    frame.byteArray.nv21ToBitmap(
        frame.metadata.size.width,
        frame.metadata.size.height
    ).cropRotateScale(
        frame.metadata,
        cameraSettings,
        scanViewFrame,
        extractionClient.centerCropExtractionArea
    )
}
