// Stand-in for the verification SDK's processor handler (the SDK's own code is not in the tree):
// runs the processors a scan part's model asks for, one after another.
package com.ixrerex.core.processor

import android.graphics.Bitmap
import android.graphics.Rect
import com.ixrerex.commons.camera.CameraSettings
import com.ixrerex.commons.camera.Frame
import com.ixrerex.core.data.document.CornerPoints
import com.ixrerex.core.models.PhysicalIdScanPartModel
import com.ixrerex.core.processor.queue.ProcessorQueue
import ixrerex.core.ProcessOptions

/** Told when the handler moves to another processor. */
fun interface ProcessorSelectionCallback {
    fun onProcessorSelected(processor: ImageProcessorInterface)
}

interface ImageProcessorHandlerInterface {
    val processingDone: Boolean
    fun setProcessors(configs: List<ImageProcessorConfig<*>>)
    fun getCurrentProcessor(): ImageProcessorInterface?
    fun resetCurrentProcessor()
    /** Moves on when there is no current processor; false when none is left that can run. */
    fun selectNextProcessor(cameraSettings: CameraSettings, callback: ProcessorSelectionCallback): Boolean
    suspend fun doProcess(
        bitmap: Bitmap, cameraSettings: CameraSettings, edgeRoi: Rect?, metadata: Frame.Metadata,
        options: ProcessOptions, callback: suspend (ProcessorState, ImageProcessorInterface, Boolean) -> Unit,
    )
    /** Ends the current processor; true once all are done. */
    fun finishCurrentProcessor(): Boolean
}

class ImageProcessorHandler(
    private val queue: ProcessorQueue,
    private val factory: ImageProcessorFactoryInterface,
) : ImageProcessorHandlerInterface {
    private var current: ImageProcessorInterface? = null
    private var started = false

    override val processingDone: Boolean
        get() = started && current == null && queue.isEmpty()

    override fun setProcessors(configs: List<ImageProcessorConfig<*>>) {
        queue.clear()
        current = null
        started = false
        configs.mapNotNull { factory.createImageProcessor(it) }.forEach { queue.add(it) }
    }

    override fun getCurrentProcessor() = current

    override fun resetCurrentProcessor() {
        current?.reset()
    }

    override fun selectNextProcessor(cameraSettings: CameraSettings, callback: ProcessorSelectionCallback): Boolean {
        if (current != null) return true
        started = true
        while (true) {
            val next = queue.poll() ?: return false
            if (next.checkRequirements(cameraSettings)) {
                current = next
                callback.onProcessorSelected(next)
                return true
            }
        }
    }

    override suspend fun doProcess(
        bitmap: Bitmap, cameraSettings: CameraSettings, edgeRoi: Rect?, metadata: Frame.Metadata,
        options: ProcessOptions, callback: suspend (ProcessorState, ImageProcessorInterface, Boolean) -> Unit,
    ) {
        val processor = current ?: return
        val state = processor.process(bitmap, cameraSettings, edgeRoi ?: Rect(0, 0, bitmap.width, bitmap.height), metadata, CornerPoints())
        callback(state, processor, options.debug)
    }

    override fun finishCurrentProcessor(): Boolean {
        current = null
        return queue.isEmpty()
    }
}

/** Sets the handler up with the processors of a physical ID's part, the side's own capture first. */
fun ImageProcessorHandlerInterface.initProcessorsFromScanPartModel(model: PhysicalIdScanPartModel) {
    setProcessors(listOf<ImageProcessorConfig<*>>(
        com.ixrerex.core.processor.base.BaseProcessorConfig(ProcessorImage.BaseImage(model.credentialPart.name))
    ) + model.processorConfigs)
}
