/*
 * Exposes the DynamicRange2 constants through the DynamicRange companion, so callers can write
 * DynamicRange.SDR and the like, and maps encoding integers to readable names.
 */
package com.ixrerex.commons.camera.renderer.graphics

import ixrerex.core.DynamicRange2

val DynamicRange.Companion.UNSPECIFIED: DynamicRange2
    get() = DynamicRange2.UNSPECIFIED

val DynamicRange.Companion.SDR: DynamicRange2
    get() = DynamicRange2.SDR

val DynamicRange.Companion.HDR_UNSPECIFIED_10_BIT: DynamicRange2
    get() = DynamicRange2.HDR_UNSPECIFIED_10_BIT

val DynamicRange.Companion.HLG_10_BIT: DynamicRange2
    get() = DynamicRange2.HLG_10_BIT

val DynamicRange.Companion.HDR10_10_BIT: DynamicRange2
    get() = DynamicRange2.HDR10_10_BIT

val DynamicRange.Companion.HDR10_PLUS_10_BIT: DynamicRange2
    get() = DynamicRange2.HDR10_PLUS_10_BIT

val DynamicRange.Companion.DOLBY_VISION_8_BIT: DynamicRange2
    get() = DynamicRange2.DOLBY_VISION_8_BIT

val DynamicRange.Companion.DOLBY_VISION_10_BIT: DynamicRange2
    get() = DynamicRange2.DOLBY_VISION_10_BIT

/**
 * Codes 0 to 6 map to names, so 4 gives HDR10; any other value, including negatives, gives
 * <Unknown>. Bit depth is not part of the label.
 */
private fun getEncodingLabel(encoding: Int): String {
    return when (encoding) {
        0 -> "UNSPECIFIED"
        1 -> "SDR"
        2 -> "HDR_UNSPECIFIED"
        3 -> "HLG"
        4 -> "HDR10"
        5 -> "HDR10_PLUS"
        6 -> "DOLBY_VISION"
        else -> "<Unknown>"
    }
}
