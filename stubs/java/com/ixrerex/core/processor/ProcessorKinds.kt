// Stand-ins for the verification SDK's processor kinds (the SDK's own code is not in the tree):
// the configs of the base, tilted, flash and camera challenge captures, and the two processors
// the tree lacks.
package com.ixrerex.core.processor.base

import com.ixrerex.core.processor.ProcessorImage
import com.ixrerex.core.processor.SingleImageProcessorConfig

/** The plain capture of a side. */
class BaseProcessorConfig(override val image: ProcessorImage.BaseImage) : SingleImageProcessorConfig(image)
