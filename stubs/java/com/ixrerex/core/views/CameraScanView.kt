// Stand-in for the verification SDK's camera scan view (the SDK's own code is not in the tree):
// the frame that holds the camera preview and the overlay drawn over it.
package com.ixrerex.core.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

class CameraScanView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    /** The overlay the scan draws on. */
    var drawView: View? = null
    /** Whether frames go to extraction. */
    var isExtracting = false
        private set

    fun setExtraction(enable: Boolean) {
        isExtracting = enable
    }
}
