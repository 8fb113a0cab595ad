// Stand-ins for the verification SDK's check handlers (the SDK's own code is not in the tree): a
// screen that shows the captured image for the user to confirm or reject.
package com.ixrerex.core.handler

import android.graphics.Bitmap
import com.ixrerex.sdk.enums.IxrerexCredentialPart
import com.ixrerex.sdk.enums.IxrerexScanStep

abstract class CheckHandler {
    /** The images handed to the screen, by part. */
    val bitmaps = linkedMapOf<IxrerexCredentialPart, Bitmap>()
    var attached = true
        private set

    abstract fun isValidForScanStep(step: IxrerexScanStep?): Boolean

    fun addBitmap(part: IxrerexCredentialPart, bitmap: Bitmap) {
        bitmaps[part] = bitmap
    }

    fun detach() {
        attached = false
        bitmaps.clear()
    }
}
