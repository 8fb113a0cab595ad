package com.ixrerex.core.camera

import android.graphics.ImageFormat
import android.media.ImageReader
import ixrerex.core.StackTraceFormatter

class DefaultCameraConnection : CameraConnectionInterface {

    /**
     * Probes ImageReader creation; an empty array means it succeeded, otherwise the failure's
     * stack trace, filtered to Ixrerex frames, is returned.
     */
    override fun get(): CameraConnectionData {
        try {
            ImageReader.newInstance(1, 1, ImageFormat.NV21, 1)
            return CameraConnectionData(emptyArray())
        } catch (e: Exception) {
            return CameraConnectionData(
                StackTraceFormatter.formatStackTrace(
                    e
                ) {
                    // Only keep stack frames from Ixrerex's own packages
                    it.className.startsWith("com.ixrerex") || it.className.startsWith("ixrerex.")
                }
            )
        }
    }
}
