// Stand-in for the verification SDK's scan overlay interface (the SDK's own code is not in the tree).
package com.ixrerex.core.overlay

import com.ixrerex.core.extraction.ExtractionUpdateInterface

/** Draws the hints of extraction updates over the camera preview. */
interface Overlay {
    fun update(update: ExtractionUpdateInterface)
}
