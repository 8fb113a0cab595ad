// Stand-in for the verification SDK's bitmap helpers (the SDK's own code is not in the tree):
// decoding camera frames, cropping, rotating, scaling and saving images.
@file:JvmName("BitmapUtilKt")
package com.ixrerex.commons.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.YuvImage
import android.os.Build
import com.ixrerex.commons.camera.CameraSettings
import com.ixrerex.commons.camera.Frame
import com.ixrerex.commons.camera.Size
import com.ixrerex.core.models.AuthorizationModel
import java.io.ByteArrayOutputStream
import java.io.File

@Suppress("DEPRECATION")
val webpFormat: Bitmap.CompressFormat =
    if (Build.VERSION.SDK_INT >= 30) Bitmap.CompressFormat.WEBP_LOSSY else Bitmap.CompressFormat.WEBP

/** Writes the image to [file] for the session of [sessionKey]. */
fun Bitmap.saveBitmap(file: File, format: Bitmap.CompressFormat, quality: Int, sessionKey: AuthorizationModel.SessionKey?) {
    file.parentFile?.mkdirs()
    file.outputStream().use { compress(format, quality, it) }
}

/** An NV21 frame as a bitmap (through JPEG at full quality). */
fun ByteArray.nv21ToBitmap(width: Int, height: Int): Bitmap {
    val jpeg = ByteArrayOutputStream()
    YuvImage(this, ImageFormat.NV21, width, height, null).compressToJpeg(Rect(0, 0, width, height), 100, jpeg)
    val bytes = jpeg.toByteArray()
    return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
}

@JvmName("nv21ToBitmapOf")
fun nv21ToBitmap(bytes: ByteArray, width: Int, height: Int): Bitmap = bytes.nv21ToBitmap(width, height)

/** The bitmap turned clockwise by [degrees]; the original is recycled when asked. */
@JvmOverloads
fun Bitmap.rotate(degrees: Int, recycle: Boolean = false): Bitmap {
    if (degrees % 360 == 0) return this
    val rotated = Bitmap.createBitmap(this, 0, 0, width, height, Matrix().apply { postRotate(degrees.toFloat()) }, true)
    if (recycle && rotated !== this) recycle()
    return rotated
}

/** The part inside [roi], clipped to the bitmap. */
@JvmOverloads
fun Bitmap.crop(roi: Rect, recycle: Boolean = false): Bitmap {
    val r = Rect(roi).apply { if (!intersect(0, 0, width, height)) set(0, 0, width, height) }
    val cropped = Bitmap.createBitmap(this, r.left, r.top, r.width(), r.height())
    if (recycle && cropped !== this) recycle()
    return cropped
}

fun Bitmap.scale(size: Size, filter: Boolean): Bitmap = Bitmap.createScaledBitmap(this, size.width, size.height, filter)

/** The largest centred rect with the aspect ratio of [outputSize]. */
fun Bitmap.getCenterCropRoi(outputSize: Size): Rect {
    val ratio = outputSize.width.toFloat() / outputSize.height
    var w = width
    var h = (width / ratio).toInt()
    if (h > height) {
        h = height
        w = (height * ratio).toInt()
    }
    val left = (width - w) / 2
    val top = (height - h) / 2
    return Rect(left, top, left + w, top + h)
}

/**
 * Upright frame cut to what the scan view shows: rotated by the frame's rotation, then, with
 * [centerCrop], cut to the view's aspect ratio around the centre.
 */
fun Bitmap.cropRotateScale(metadata: Frame.Metadata, cameraSettings: CameraSettings, scanViewFrame: Rect, centerCrop: Boolean): Bitmap {
    val upright = rotate(metadata.rotation)
    if (!centerCrop || scanViewFrame.isEmpty) return upright
    return upright.crop(upright.getCenterCropRoi(Size(scanViewFrame.width(), scanViewFrame.height())))
}

/** Runs [block] with the bitmap and recycles it afterwards. */
suspend fun <R> Bitmap.use(block: suspend (Bitmap) -> R): R = try {
    block(this)
} finally {
    if (!isRecycled) recycle()
}
