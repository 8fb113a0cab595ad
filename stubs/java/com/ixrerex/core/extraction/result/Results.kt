// Stand-ins for the verification SDK's extraction results (the SDK's own code is not in the tree).
package com.ixrerex.core.extraction.result

import android.graphics.Bitmap
import com.ixrerex.commons.camera.ImageMetadata
import com.ixrerex.core.camera.CameraConnectionData
import com.ixrerex.sdk.enums.IxrerexCredentialPart

/** What was captured for a part under a classifier, in a batch of images. */
open class ExtractionResult @JvmOverloads constructor(
    val part: IxrerexCredentialPart?,
    val classifier: String,
    val batchId: String? = null,
)

/** A captured image. */
class ImageExtractionResult(
    val bitmap: Bitmap?,
    part: IxrerexCredentialPart?,
    classifier: String,
    batchId: String?,
    val imageMetadata: ImageMetadata?,
    val cameraConnectionData: CameraConnectionData?,
) : ExtractionResult(part, classifier, batchId)
