// Stand-in for the verification SDK's extraction client base (the SDK's own code is not in the
// tree): takes camera frames one at a time, runs the subclass's processing on the latest one and
// hands updates and the result to the scan part that listens.
package com.ixrerex.core.extraction

import android.content.Context
import android.graphics.Rect
import com.ixrerex.commons.camera.CameraSettings
import com.ixrerex.commons.camera.Frame
import com.ixrerex.core.model.StaticModel
import com.ixrerex.core.performance.FrameRateObserver
import com.ixrerex.core.persistence.DataManager
import com.ixrerex.core.scope.ScopeProviderInterface
import com.ixrerex.sdk.enums.IxrerexCredentialPart
import ixrerex.core.processExtraction
import java.util.concurrent.atomic.AtomicBoolean

abstract class ExtractionClient(val context: Context, val scopeProvider: ScopeProviderInterface) {
    /** Hears what the client finds. */
    interface Listener {
        fun onUpdate(update: ExtractionUpdateInterface)
        fun onResult(result: Any?)
        fun onProcessed(success: Boolean)
    }

    /** Held while a frame is processed; [awaitFrame] waits until one is fed. */
    class ExtractionLock {
        private val signal = Object()
        @Volatile
        var hasFrame = false

        fun awaitFrame() = synchronized(signal) {
            while (!hasFrame) signal.wait(100)
            hasFrame = false
        }

        fun frameFed() = synchronized(signal) {
            hasFrame = true
            signal.notifyAll()
        }
    }

    var listener: Listener? = null
    var shouldInitAsync = false
    var isConfigured = false
        private set
    var isCanceled = false
        private set
    var configuredPart: IxrerexCredentialPart? = null
    val debugMode = AtomicBoolean(false)
    val extractionLock = ExtractionLock()
    var frameRateObserver: FrameRateObserver? = null
    lateinit var frameData: Frame
    lateinit var cameraSettings: CameraSettings
    var extractionArea = Rect()
    private var centerCrop = false

    val centerCropExtractionArea: Boolean
        get() = centerCrop

    fun setCenterCropExtractionArea(centerCrop: Boolean) {
        this.centerCrop = centerCrop
    }

    fun setConfigured(configured: Boolean) {
        isConfigured = configured
    }

    open fun configure(dataManager: DataManager, configurationModel: StaticModel) {
        isConfigured = true
    }

    open fun init() {
        isCanceled = false
    }

    /** Whether a new frame is wanted now. */
    open fun shouldFeed(): Boolean = !isCanceled && isConfigured

    /** Hands a preview frame over for processing. */
    fun feed(frame: Frame, cameraSettings: CameraSettings, extractionArea: Rect) {
        frameData = frame
        this.cameraSettings = cameraSettings
        this.extractionArea = extractionArea
        extractionLock.frameFed()
    }

    abstract fun process(frame: Frame, cameraSettings: CameraSettings, extractionArea: Rect)

    /** Processes the next fed frame. */
    suspend fun extract() = processExtraction()

    open fun capture(frame: Frame) {}

    open fun cancel() {
        isCanceled = true
    }

    open fun destroy() {
        cancel()
        listener = null
    }

    /** The reason the client fell back to manual capture, once it did. */
    var fallbackReason: com.ixrerex.sdk.enums.IxrerexFallbackReason? = null
        private set

    open fun triggerFallback(reason: com.ixrerex.sdk.enums.IxrerexFallbackReason) {
        fallbackReason = reason
        cancel()
    }

    fun publishUpdate(update: ExtractionUpdateInterface) {
        listener?.onUpdate(update)
    }

    fun publishResult(result: Any?) {
        listener?.onResult(result)
    }

    fun setResult(success: Boolean) {
        listener?.onProcessed(success)
    }
}
