// Stand-in for the verification SDK's metering request (the SDK's own code is not in the tree): a
// point on a surface of the given size and which of AE, AF and AWB it is for.
package com.ixrerex.commons.camera

import java.io.Serializable

data class MeteringConfig(val meteringPoint: MeteringPoint, val meteringMode: MeteringMode) : Serializable {
    data class MeteringPoint(val x: Float, val y: Float, val width: Float, val height: Float) : Serializable
    data class MeteringMode(val ae: Boolean, val af: Boolean, val awb: Boolean) : Serializable

    class Builder {
        private var point = MeteringPoint(0f, 0f, 1f, 1f)
        private var mode = MeteringMode(ae = true, af = true, awb = false)

        fun point(x: Int, y: Int, width: Int, height: Int) = apply {
            point = MeteringPoint(x.toFloat(), y.toFloat(), width.toFloat(), height.toFloat())
        }

        /** Focus and exposure at the point; white balance too when [awb] is set. */
        @JvmOverloads
        fun mode(aeAf: Boolean, awb: Boolean = false) = apply { mode = MeteringMode(aeAf, aeAf, awb) }

        fun build() = MeteringConfig(point, mode)
    }
}
