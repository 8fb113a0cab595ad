// Stand-ins for the verification SDK's extraction updates (the SDK's own code is not in the tree):
// what an extraction client tells the scan screen, as a state code with its data.
package com.ixrerex.core.extraction

/** One update: a state code and up to two values. */
class ExtractionUpdateInterface private constructor(val state: Int, val data: Any?, val data2: Any?) {
    companion object {
        @JvmStatic
        @JvmOverloads
        fun build(state: Int, data: Any?, data2: Any? = null) = ExtractionUpdateInterface(state, data, data2)
    }
}

/** State codes every extraction client uses. */
object ExtractionUpdateState {
    const val centerId = 100
    const val moveCloser = 101
    const val tooClose = 102
    const val holdStill = 103
    const val holdStraight = 104
    const val rotate = 105
    const val tilt = 106
    const val flash = 107
    const val metering = 108
    const val lockExposureAndWhiteBalance = 109
    const val setChallenge = 110
    const val resetOverlay = 111
    const val documentClassified = 112
    const val shotTaken = 113
    const val skipImage = 114
    const val saveImage = 115
    const val saveDebugImage = 116
}
