package com.ixrerex.core.processor

import com.ixrerex.commons.camera.ImageMetadata
import com.ixrerex.commons.camera.MeteringConfig
import com.ixrerex.commons.camera.Size

/**
 * Represents the current processing state of a processor.
 */
interface ProcessorState {

    /**
     * Ready for processing.
     */
    data object Ready : ProcessorState

    /**
     * The current frame is skipped.
     */
    data object Skip : ProcessorState

    /**
     * A frame is being processed.
     */
    data object Processing : ProcessorState

    /**
     * Requests the given metering configuration.
     */
    data class RequestMetering(val meteringConfig: MeteringConfig) : ProcessorState

    /**
     * Requests a picture to be taken.
     */
    data class TakePicture(
        val batchId: String? = null,
        val imageMetadata: ImageMetadata? = null,
        val outputSize: Size? = null
    ) : ProcessorState

    /**
     * Represents the time the user should hold still.
     *
     * @param time The hold still time.
     */
    data class HoldStill(val time: Long) : ProcessorState

    /**
     * Represents the cool down time before the next processing step.
     *
     * @param time The cool down time.
     */
    data class CoolDown(val time: Long) : ProcessorState

    /**
     * Processing is finished.
     */
    data class Finished(
        val batchId: String? = null,
        val result: Any? = null
    ) : ProcessorState
}
