package com.ixrerex.core.processor

import com.ixrerex.commons.camera.CaptureSettings
import com.ixrerex.core.models.FlashSettings
import com.ixrerex.core.models.TiltRange
import java.io.Serializable

// Image requested by a processor, identified by its classifier string.
@Suppress("PropertyName")
interface ProcessorImage : Serializable {
    /**
     * Implementations are Serializable, so any property type they add must be serializable too.
     */
    val classifier: String
    /**
     * Defaults differ by type: BaseImage uses DEFAULT_HOLD_STILL_TIME, FlashImage and
     * ChallengeImage use 0, and TiltedImage has no default, so its callers must always pass one.
     */
    val holdStillTime: Long
    /**
     * Every implementation defaults this to false, so it is only true when set explicitly.
     */
    val usabilityExpected: Boolean

    /**
     * This image will just be captured without any additional image settings.
     */
    data class BaseImage(
        override val classifier: String,
        override val holdStillTime: Long = DEFAULT_HOLD_STILL_TIME,
        override val usabilityExpected: Boolean = false
    ) : ProcessorImage

    /**
     * This image is captured for the given [tiltRange].
     */
    data class TiltedImage(
        override val classifier: String,
        val flash: Boolean,
        val tiltRange: TiltRange,
        override val holdStillTime: Long,
        override val usabilityExpected: Boolean = false
    ) : ProcessorImage

    /**
     * This image is captured with the given flash [settings].
     */
    data class FlashImage(
        override val classifier: String,
        override val holdStillTime: Long = 0L,
        override val usabilityExpected: Boolean = false,
        val settings: FlashSettings
    ) : ProcessorImage

    /**
     * This image is captured with additional capture [settings].
     */
    data class ChallengeImage(
        override val classifier: String,
        val settings: CaptureSettings,
        @Suppress("PropertyName")
        val setupThreshold: Float = 0F,
        @Suppress("PropertyName")
        val coolDownThreshold: Float = 0F,
        override val holdStillTime: Long = 0L,
        override val usabilityExpected: Boolean = false
    ) : ProcessorImage

    companion object {
        /**
         * Only BaseImage uses this as its default.
         */
        const val DEFAULT_HOLD_STILL_TIME = 1500L
    }
}
