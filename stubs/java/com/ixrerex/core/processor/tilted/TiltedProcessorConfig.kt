// Stand-in for the verification SDK's tilted capture config (the SDK's own code is not in the tree).
package com.ixrerex.core.processor.tilted

import com.ixrerex.core.processor.MultiImageProcessorConfig
import com.ixrerex.core.processor.ProcessorImage

/** The tilted images, smallest angle first. */
class TiltedProcessorConfig(override val images: List<ProcessorImage.TiltedImage>) : MultiImageProcessorConfig(images)
