// Stand-in for the verification SDK's flash state (the SDK's own code is not in the tree): the
// camera2 FLASH_STATE of the latest capture result.
package com.ixrerex.core.enums

enum class FlashState {
    UNAVAILABLE, CHARGING, READY, FIRED, PARTIAL;

    companion object {
        /** Maps CaptureResult.FLASH_STATE (0..4, in the same order); unknown values are UNAVAILABLE. */
        @JvmStatic
        fun fromCaptureRequest(value: Int): FlashState = entries.getOrElse(value) { UNAVAILABLE }
    }
}
