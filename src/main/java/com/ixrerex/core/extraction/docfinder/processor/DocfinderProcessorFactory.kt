/*
 * Maps a processor config to the processor for its type. Base and tilted configs get processors
 * that share the factory's alignment settings, while flash and camera challenge configs get
 * processors built from the config alone. Any other config type yields null, so callers must
 * handle a missing processor.
 */
package com.ixrerex.core.extraction.docfinder.processor

import com.ixrerex.core.extraction.docfinder.processor.base.DocfinderBaseImageProcessor
import com.ixrerex.core.extraction.docfinder.processor.tilted.TiltedImageProcessor
import com.ixrerex.core.processor.ImageProcessorConfig
import com.ixrerex.core.processor.ImageProcessorFactoryInterface
import com.ixrerex.core.processor.ImageProcessorInterface
import com.ixrerex.core.processor.alignment.AlignmentConfig
import com.ixrerex.core.processor.base.BaseProcessorConfig
import com.ixrerex.core.processor.challenge.CameraChallengeImageProcessor
import com.ixrerex.core.processor.challenge.CameraChallengeProcessorConfig
import com.ixrerex.core.processor.flash.FlashImageProcessor
import com.ixrerex.core.processor.flash.FlashProcessorConfig
import com.ixrerex.core.processor.tilted.TiltedProcessorConfig

/**
 * The default AlignmentConfig is used when none is passed, and the same instance goes to every
 * base and tilted processor this factory creates.
 */
class DocfinderProcessorFactory(private val alignmentConfig: AlignmentConfig = AlignmentConfig()) :
    ImageProcessorFactoryInterface {

    override fun createImageProcessor(imageProcessorConfig: ImageProcessorConfig<*>): ImageProcessorInterface? {
        return when (imageProcessorConfig) {
            is BaseProcessorConfig -> DocfinderBaseImageProcessor(imageProcessorConfig, alignmentConfig)
            is FlashProcessorConfig -> FlashImageProcessor(imageProcessorConfig)
            is TiltedProcessorConfig -> TiltedImageProcessor(imageProcessorConfig, alignmentConfig)
            is CameraChallengeProcessorConfig -> CameraChallengeImageProcessor(imageProcessorConfig)
            else -> null
        }
    }

}
