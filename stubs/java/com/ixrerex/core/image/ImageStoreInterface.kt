// Stand-in for the verification SDK's image store interface (the SDK's own code is not in the tree).
package com.ixrerex.core.image

import android.graphics.Bitmap
import android.graphics.Rect
import com.ixrerex.commons.camera.Frame
import com.ixrerex.commons.camera.ImageData
import com.ixrerex.core.models.AuthorizationModel

interface ImageStoreInterface {
    fun configure(sessionKey: AuthorizationModel.SessionKey, compressFormat: Bitmap.CompressFormat, compressQuality: Int, mimeType: String, fileType: String)
    fun add(imageData: ImageData, frame: Frame, extractionArea: Rect)
    fun delete(data: ImageData)
    fun start()
    fun stop(awaitTermination: Boolean)
}
