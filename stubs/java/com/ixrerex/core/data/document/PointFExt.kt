// Stand-in for the verification SDK's point helper (the SDK's own code is not in the tree).
package com.ixrerex.core.data.document

import android.graphics.PointF

/** A new point at the same place. */
fun PointF.copy() = PointF(x, y)
