// Stand-in for the verification SDK's processor queue (the SDK's own code is not in the tree).
package com.ixrerex.core.processor.queue

import com.ixrerex.core.processor.ImageProcessorInterface

/** The processors still to run, in order. */
class ProcessorQueue {
    private val processors = ArrayDeque<ImageProcessorInterface>()

    fun clear() = processors.clear()
    fun add(processor: ImageProcessorInterface) = processors.addLast(processor)
    fun poll(): ImageProcessorInterface? = processors.removeFirstOrNull()
    fun isEmpty() = processors.isEmpty()
}
