// Stand-in for the verification SDK's per-image capture details (the SDK's own code is not in the tree).
package com.ixrerex.commons.camera

import java.io.Serializable

sealed class ImageMetadata : Serializable {
    /** A tilted capture: the document's tilt angle and whether the flash was on. */
    data class Tilted(val angle: Int, val flash: Boolean) : ImageMetadata()
}
