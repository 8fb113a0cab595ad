// Stand-ins for the verification SDK's document finder settings and selection (the SDK's own code
// is not in the tree).
package com.ixrerex.core.models

import com.ixrerex.commons.camera.Size
import com.ixrerex.core.data.document.DocumentFormat
import com.ixrerex.core.model.StaticModel
import java.io.Serializable

class DocfinderSettingsModel : StaticModel, Serializable {
    /** Largest tilt of the top edge still counted as level, in radians. */
    var rotationTolerance = Math.toRadians(5.0)
    var frameRateThreshold = 5
    var violationLimit = 3
    var samplingTimeInMs = 1000L
    var modelInitTimeoutInMs = 10_000L
    /** The document's long side must fill at least this share of the guide. */
    var minAllowedRatio = 0.6
    /** The smallest ID on the preview, in pixels. */
    var minIdSize = Size(300, 190)
}

/** The physical document the user picked: its variant's format decides the guide. */
data class PhysicalSelectionModel(val variant: PhysicalVariant = PhysicalVariant()) : Serializable

data class PhysicalVariant(val format: DocumentFormat = DocumentFormat.ID1) : Serializable

enum class SupplementalImageCategory { FLASH, TILTED, CAMERACHALLENGE, UNSUPPORTED }

/** One extra image the backend asks for. */
data class SupplementalImage(
    val classifier: String,
    val holdStillTime: Long = 0L,
    val usabilityExpected: Boolean = false,
    val flash: Boolean = false,
    val minAngle: Int = 0,
    val maxAngle: Int = 0,
) : Serializable

data class SupplementalImageConfig(
    val category: SupplementalImageCategory,
    val images: List<SupplementalImage>,
    val manualEnabled: Boolean = false,
) : Serializable

/** What was read from the document. */
class DocumentDataModel : Serializable {
    val fields = linkedMapOf<String, String>()
}
