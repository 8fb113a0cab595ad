// Stand-ins for the verification SDK's image processor framework (the SDK's own code is not in the
// tree): a processor takes frames with the document's corners and answers a ProcessorState, one
// requested image (or a series of them) at a time.
package com.ixrerex.core.processor

import android.graphics.Bitmap
import android.graphics.Rect
import android.os.SystemClock
import com.ixrerex.commons.camera.CameraSettings
import com.ixrerex.commons.camera.Frame
import com.ixrerex.core.data.document.CornerPoints
import com.ixrerex.core.data.scan.ScanResult
import com.ixrerex.core.models.FlashSettings
import com.ixrerex.core.models.SupplementalImage
import com.ixrerex.core.models.TiltRange

/** What a processor is set up with. */
interface ImageProcessorConfig<T : ProcessorImage>

open class SingleImageProcessorConfig(open val image: ProcessorImage) : ImageProcessorConfig<ProcessorImage>

open class MultiImageProcessorConfig(open val images: List<ProcessorImage>) : ImageProcessorConfig<ProcessorImage>

/** Data one processor fills, under its classifier. */
data class ProcessorData(val classifier: String, val data: ScanResult<*>)

/** A processor whose result is data rather than an image. */
interface SingleDataProcessorConfig {
    val processorData: ProcessorData
}

interface ImageProcessorInterface {
    val image: ProcessorImage
    val uhdImageRequired: Boolean
    val currentState: ProcessorState
    fun checkRequirements(cameraSettings: CameraSettings): Boolean
    fun process(bitmap: Bitmap, cameraSettings: CameraSettings, extractionArea: Rect, metadata: Frame.Metadata, corners: CornerPoints): ProcessorState
    fun capture(frame: Frame)
    fun reset()
}

interface ImageProcessorFactoryInterface {
    fun createImageProcessor(imageProcessorConfig: ImageProcessorConfig<*>): ImageProcessorInterface?
}

abstract class ImageProcessorBase<C : ImageProcessorConfig<*>>(val config: C) : ImageProcessorInterface {
    override var currentState: ProcessorState = ProcessorState.Ready
    override val uhdImageRequired: Boolean = false
    private var holdStillStart = 0L

    override fun checkRequirements(cameraSettings: CameraSettings) = true

    override fun capture(frame: Frame) {}

    override fun reset() {
        currentState = ProcessorState.Ready
        resetHoldStillTimestamp()
    }

    fun resetHoldStillTimestamp() {
        holdStillStart = 0L
    }

    /** True while the hold-still time has not passed since the first call after a reset. */
    fun shouldHoldStill(holdStillTime: Long): Boolean {
        val now = SystemClock.elapsedRealtime()
        if (holdStillStart == 0L) holdStillStart = now
        return now - holdStillStart < holdStillTime
    }
}

abstract class SingleImageProcessorBase<C : SingleImageProcessorConfig, I : ProcessorImage>(config: C) : ImageProcessorBase<C>(config) {
    @Suppress("UNCHECKED_CAST")
    override val image: I
        get() = config.image as I
}

/** Takes its images in order; [imageStarted] is true until the first frame of the current image. */
abstract class MultiImageProcessorBase<C : MultiImageProcessorConfig, I : ProcessorImage>(config: C) : ImageProcessorBase<C>(config) {
    @Suppress("UNCHECKED_CAST")
    val images: List<I> = config.images as List<I>
    private var index = 0
    var imageStarted = true

    val currentImage: I
        get() = images[index]
    val nextImage: I?
        get() = images.getOrNull(index + 1)
    val nextImages: List<I>
        get() = images.drop(index + 1)
    override val image: ProcessorImage
        get() = currentImage

    fun moveToNextImage() {
        if (index < images.lastIndex) index++
        imageStarted = true
        resetHoldStillTimestamp()
    }

    override fun reset() {
        super.reset()
        index = 0
        imageStarted = true
    }
}

/** A supplemental flash image of the backend's list. */
fun SupplementalImage.asFlashImage() =
    ProcessorImage.FlashImage(classifier, holdStillTime, usabilityExpected, FlashSettings(flash))

/** A supplemental tilted image of the backend's list. */
fun SupplementalImage.asTiltedImage() =
    ProcessorImage.TiltedImage(classifier, flash, TiltRange(minAngle, maxAngle), holdStillTime, usabilityExpected)
