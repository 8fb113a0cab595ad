// Stand-ins for the verification SDK's public views (the SDK's own code is not in the tree).
package com.ixrerex.sdk.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import java.io.Serializable

/** A frame that holds a help animation. */
class IxrerexAnimationView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs)

class IxrerexFileAttacher {
    /** What a file to attach must be: its types, size in bytes, pages, and where to get it. */
    data class IxrerexFileRequirements(
        val mimeTypes: List<String>,
        val maxFileSize: Int,
        val pdfMaxPages: Int,
        val url: String?,
    ) : Serializable
}
