// Stand-in for the verification SDK's dimension helper (the SDK's own code is not in the tree).
package com.ixrerex.commons.utils

import android.content.Context
import kotlin.math.roundToInt

/** [dp] in pixels of the context's display. */
fun dpToPx(dp: Int, context: Context): Int = (dp * context.resources.displayMetrics.density).roundToInt()
