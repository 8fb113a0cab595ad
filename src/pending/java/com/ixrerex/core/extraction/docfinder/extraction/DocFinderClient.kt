/*
 * Runs on-device document finding for a physical ID scan part, turning camera frames into corner
 * points, guidance updates and captured images. configure() stores the CDN feature model and sets
 * up the processors, and it must run before init(). init() builds a mandatory corner-detection
 * classifier and an optional document classifier from that model, then starts frame-rate
 * observation. Each processed frame becomes a bitmap, is passed through the corner classifier and
 * is mapped to absolute CornerPoints. It is then fed to the image processor handler, and
 * publishState turns the processor state it returns into published updates. A shared lock guards
 * cancel, destroy, shouldFeed and the launch of frame processing, while captureSettingsApplied
 * links camera challenge states to corner detection and frame-rate observation.
 */
package com.ixrerex.core.extraction.docfinder.extraction

import android.content.Context
import android.graphics.Bitmap
import android.graphics.PointF
import android.graphics.Rect
import android.os.SystemClock
import com.ixrerex.analytics.Analytics
import com.ixrerex.analytics.MetaInfo
import com.ixrerex.analytics.MobileEvents
import com.ixrerex.commons.camera.CameraSettings
import com.ixrerex.commons.camera.Frame
import com.ixrerex.commons.camera.Size
import com.ixrerex.commons.log.Log
import com.ixrerex.commons.utils.crop
import com.ixrerex.commons.utils.getCenterCropRoi
import com.ixrerex.commons.utils.rotate
import com.ixrerex.commons.utils.use
import com.ixrerex.core.camera.CameraConnectionData
import com.ixrerex.core.cdn.CDNDecryptException
import com.ixrerex.core.cdn.CDNEncryptedEntry
import com.ixrerex.core.cdn.CDNFeatureModel
import com.ixrerex.core.data.document.CornerPoints
import com.ixrerex.core.environment.Environment
import com.ixrerex.core.extraction.ExtractionClient
import com.ixrerex.core.extraction.ExtractionUpdateInterface
import com.ixrerex.core.extraction.ExtractionUpdateState
import com.ixrerex.core.extraction.ProcessingTimesRecorder
import com.ixrerex.core.extraction.docfinder.classifier.Classifier
import com.ixrerex.core.extraction.docfinder.classifier.CornerDetectionClassifier
import com.ixrerex.core.extraction.docfinder.classifier.DocumentClassifier
import com.ixrerex.core.extraction.docfinder.classifier.DocumentClassifierResult
import com.ixrerex.core.extraction.docfinder.processor.DocfinderProcessorFactory
import com.ixrerex.core.extraction.docfinder.processor.base.DocfinderBaseImageProcessor
import com.ixrerex.core.extraction.docfinder.processor.tilted.TiltedProcessorState
import com.ixrerex.core.extraction.result.DataExtractionResult
import com.ixrerex.core.extraction.result.ExtractionResult
import com.ixrerex.core.extraction.result.ExtractionResultProvider
import com.ixrerex.core.extraction.result.ImageExtractionResult
import com.ixrerex.core.models.DocfinderSettingsModel
import com.ixrerex.core.models.ExtractionModeModel
import com.ixrerex.core.models.PhysicalIdScanPartModel
import com.ixrerex.core.performance.FrameRateCallback
import com.ixrerex.core.performance.FrameRateCheck
import com.ixrerex.core.persistence.DataManager
import com.ixrerex.core.processor.ImageProcessorHandler
import com.ixrerex.core.processor.ImageProcessorHandlerInterface
import com.ixrerex.core.processor.ProcessorImage
import com.ixrerex.core.processor.ProcessorState
import com.ixrerex.core.processor.alignment.AlignmentConfig
import com.ixrerex.core.processor.alignment.AlignmentProcessorState
import com.ixrerex.core.processor.challenge.CameraChallengeProcessorState
import com.ixrerex.core.processor.flash.FlashProcessorState
import com.ixrerex.core.processor.initProcessorsFromScanPartModel
import com.ixrerex.core.processor.queue.ProcessorQueue
import com.ixrerex.core.model.StaticModel
import com.ixrerex.core.scope.ScopeProviderInterface
import com.ixrerex.core.util.deviceUtil
import com.ixrerex.sdk.data.IxrerexTiltState
import com.ixrerex.sdk.enums.IxrerexFallbackReason
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONException
import java.io.IOException
import java.util.concurrent.TimeUnit
import unnamed.DebugFileHelper

/**
 * The default handler is built with AlignmentConfig(0.12f, 0.32f, settings), and the same
 * 0.12f/0.32f pair serves as the padding ratios of the final saved-image crop in
 * handleTakeImageState.
 */
class DocFinderClient(context: Context, scopeProvider: ScopeProviderInterface, private val settings: DocfinderSettingsModel,
                      private val imageProcessorHandler: ImageProcessorHandlerInterface = ImageProcessorHandler(ProcessorQueue(), DocfinderProcessorFactory(AlignmentConfig(0.12f, 0.32f, settings))),
                      private val processingTimesRecorder: ProcessingTimesRecorder = ProcessingTimesRecorder()) : ExtractionClient(context, scopeProvider), FrameRateCallback {

    companion object {
        private const val TAG = "DocFinderClient"

        /**
         * Reads the eight recognitions as four x/y pairs, taking (0,1), (2,3), (4,5) and (6,7) as
         * the corners in that order, with each confidence holding a coordinate relative to the
         * crop. A relative x of 0.25 with cropWidth 800 and cropPositionX 0 gives 200. Any count
         * other than eight yields an empty CornerPoints, so an empty classifier result does too.
         */
        private fun getAbsoluteCornerPointsFromRelativeRecognitions(recognitions: List<Classifier.Recognition>, cropWidth: Int, cropHeight: Int, cropPositionX: Int, cropPositionY: Int): CornerPoints {
            if (recognitions.size != 8) {
                return CornerPoints()
            }
            recognitions.forEach { recognition ->
                val normalizedConfidence = recognition.confidence
                // A value outside 0..1 rejects the whole set, and NaN also fails this range test,
                // so one bad coordinate empties the result.
                if (normalizedConfidence !in 0f..1f) {
                    return CornerPoints()
                }
            }

            val cornerPoints = ArrayList<PointF>()
            for (i in 0..3) {
                val x = recognitions[i * 2].confidence * cropWidth + cropPositionX
                val y = recognitions[i * 2 + 1].confidence * cropHeight + cropPositionY
                cornerPoints.add(i, PointF(x, y))
            }
            return CornerPoints(cornerPoints[0], cornerPoints[1], cornerPoints[2], cornerPoints[3])
        }

        /**
         * Pads each side by half of the ratio times the document extent, swapping the two ratios
         * for portrait documents. For a landscape document 400 wide and 250 high with ratios 0.12
         * and 0.32, the horizontal padding is 24 and the vertical padding is 40, which gives a
         * 448x330 rect. Ratios of 0 give the tight bounding rect of the corners. The rect is not
         * clamped here, so it can reach past the bitmap edges.
         */
        private fun calculateCropArea(points: CornerPoints, docWidthRatio: Float, docHeightRatio: Float): Rect {
            val horizontalPadding: Float
            val verticalPadding: Float

            if (points.idPortrait) {
                horizontalPadding = (points.width * docHeightRatio) / 2
                verticalPadding = (points.height * docWidthRatio) / 2
            } else {
                horizontalPadding = (points.width * docWidthRatio) / 2
                verticalPadding = (points.height * docHeightRatio) / 2
            }

            val docSize = Size((horizontalPadding * 2 + points.width).toInt(), (2 * verticalPadding + points.height).toInt())
            Log.d(TAG, "Document Crop Area | Size: $docSize")
            return Rect(
                    (points.left - horizontalPadding).toInt(),
                    (points.top - verticalPadding).toInt(),
                    (points.right + horizontalPadding).toInt(),
                    (points.bottom + verticalPadding).toInt()
            )
        }
    }

    /**
     * Built from the settings threshold and violation limit, and consulted by onFramesSampled for
     * every sampled batch.
     */
    override var frameRateCheck: FrameRateCheck? = FrameRateCheck(settings.frameRateThreshold, settings.violationLimit)

    /**
     * Set by handleTakeImageState to either a centered output-size crop or the padded corner crop.
     */
    private var cropRoi = Rect()

    /**
     * Reset to 0 on each take-image pass, so only a nonzero document angle applied in that pass
     * stays here.
     */
    private var rotationAngle: Int = 0

    /**
     * Updated only when document classification is requested for a take-image pass.
     */
    private var corners = CornerPoints()

    private var initLog: String = ""

    /**
     * Assigned in configure and read by init to build both classifiers, and later by
     * reportDocumentClassification for the model file name.
     */
    private var featureModel: CDNFeatureModel? = null
    /**
     * True from a CameraChallengeProcessorState.ApplyCaptureSettings state until the next Finished
     * state. While it is set, recognizeCorners returns no recognitions and frame-rate observation
     * is stopped.
     */
    private var captureSettingsApplied: Boolean = false

    /**
     * Stays null when init fails, which makes shouldFeed return false.
     */
    private var cornerClassifier: CornerDetectionClassifier? = null
    /**
     * Optional: init continues without it, and runDocumentClassification then does nothing.
     */
    private var documentClassifier: DocumentClassifier? = null
    /**
     * Only the launch in process runs under this lock; the coroutine body runs later, outside it.
     */
    private val lock = Any()

    init {
        // The TensorFlow runtime is loaded here, before init() creates any classifier.
        Environment.loadTensorflow(context)
        shouldInitAsync = true
        setCenterCropExtractionArea(true)
    }

    /**
     * Holding the lock keeps cancellation from interleaving with destroy, shouldFeed or a frame
     * launch, and the timing recorder starts over afterwards.
     */
    override fun cancel() {
        synchronized(lock) {
            super.cancel()
            cornerClassifier?.cancel()
            documentClassifier?.cancel()
            processingTimesRecorder.reset()
        }
    }

    /**
     * Hands the frame to the current processor on the background dispatcher, or reports a negative
     * result right away when no processor is active.
     */
    override fun capture(frame: Frame) {
        super.capture(frame)
        val processor = imageProcessorHandler.getCurrentProcessor()
        if (processor != null) {
            scopeProvider.mainScope.launch(scopeProvider.backgroundDispatcher) {
                processor.capture(frame)
            }
        }
        else setResult(false)
    }

    /**
     * A model of any other type marks the client unconfigured and leaves featureModel and the
     * processors untouched.
     */
    override fun configure(dataManager: DataManager, configurationModel: StaticModel) {
        super.configure(dataManager, configurationModel)

        if (configurationModel !is PhysicalIdScanPartModel) {
            Log.w(TAG, "Configuration model must be an instance of ${PhysicalIdScanPartModel::class.simpleName}")
            setConfigured(false)
            return
        }

        featureModel = dataManager.get(CDNFeatureModel::class.java)

        imageProcessorHandler.initProcessorsFromScanPartModel(configurationModel)
    }

    override fun destroy() {
        synchronized(lock) {
            super.destroy()
            cornerClassifier?.destroy()
            documentClassifier?.destroy()
        }
    }

    /**
     * The corner model is mandatory, so a missing entry, a failed creation or a missing native
     * library triggers a SCANNING_ERROR fallback and returns before frame-rate observation starts.
     * Failures of the document classifier are only logged and reported, and initialization carries
     * on.
     */
    override fun init() {
        super.init()
        val start = SystemClock.uptimeMillis()

        val features = featureModel

        // Covers both a configure call that never stored a feature model and a model without the
        // corner-detection entry.
        if (features == null || !features.has("docfinderModel")) {
            Analytics.add(MobileEvents.misc("docFinderModelNotAvailable"))
            triggerFallback(IxrerexFallbackReason.SCANNING_ERROR)
            return
        }

        val deviceClass = classifierDevice
        val cdnDocfinder = features.get("docfinderModel")

        try {
            // has() can be true while get() still returns null, and that case takes the same
            // fallback path with its own event name.
            if (cdnDocfinder != null) {
                if (cdnDocfinder.isPreloadedFile) {
                    Analytics.add(MobileEvents.misc("docFinderPreloaded"))
                }
                cornerClassifier = createClassifier(cdnDocfinder, deviceClass) as CornerDetectionClassifier
            } else {
                Analytics.add(MobileEvents.misc("docfinderModelNotAvailable"))
                triggerFallback(IxrerexFallbackReason.SCANNING_ERROR)
                return
            }
        } catch (e: Exception) {
            if (cdnDocfinder != null) {
                if (cdnDocfinder.isAssetFile && deviceUtil.isDebug(context)) {
                    DebugFileHelper.onModelAssetFailed(cdnDocfinder.file)
                }
            }
            Log.e(TAG, "Failed to create docfinderModel classifier.", e)
            // Removes the entry that failed to load from the feature model.
            features.clean("docfinderModel")

            val analyticsState: String
            // Decryption failures are reported separately from every other creation error.
            analyticsState = if (e is CDNDecryptException) {
                "docfinderModelDecryptionFailed"
            } else {
                "docFinderModelInitFailed"
            }
            Analytics.add(MobileEvents.misc(analyticsState))
            triggerFallback(IxrerexFallbackReason.SCANNING_ERROR)
            return
        } catch (e: UnsatisfiedLinkError) {
            Log.e(TAG, "Failed to create docfinderModel classifier.", e)
            Analytics.add(MobileEvents.exception(e))
            Analytics.add(MobileEvents.misc("docfinderModelUnsatifiedLink"))
            triggerFallback(IxrerexFallbackReason.SCANNING_ERROR)
            return
        }

        val documentClassModel = features.get("classifierOnDeviceV2")
        try {
            if (documentClassModel != null) {
                if (documentClassModel.isPreloadedFile) {
                    Analytics.add(MobileEvents.misc("classifierOnDevicePreloaded"))
                }
                documentClassifier = createClassifier(documentClassModel, deviceClass) as DocumentClassifier
            } else {
                // Throwing into the catch below sends a missing entry through the same cleanup and
                // "classifierOnDeviceInitFailed" reporting as a failed creation.
                throw IllegalArgumentException("Could not find encrypted model classifierOnDeviceV2")
            }
        } catch (e: Exception) {
            if (documentClassModel != null) {
                if (documentClassModel.isAssetFile && deviceUtil.isDebug(context)) {
                    DebugFileHelper.onModelAssetFailed(documentClassModel.file)
                }
            }

            Log.e(TAG, "Failed to create classifierOnDeviceV2 classifier.", e)
            features.clean("classifierOnDeviceV2")

            val analyticsState: String
            analyticsState = if (e is CDNDecryptException) {
                "classifierOnDeviceDecryptionFailed"
            } else {
                "classifierOnDeviceInitFailed"
            }
            Analytics.add(MobileEvents.misc(analyticsState))
        } catch (e: UnsatisfiedLinkError) {
            Log.e(TAG, "Failed to create classifierOnDeviceV2 classifier.", e)
            Analytics.add(MobileEvents.exception(e))
            Analytics.add(MobileEvents.misc("classifierOnDeviceUnsatifiedLink"))
        }

        // The settings value is in milliseconds, while the observer takes nanoseconds, so 1000 ms
        // becomes 1,000,000,000 ns.
        val samplingTime = TimeUnit.NANOSECONDS.convert(settings.samplingTimeInMs, TimeUnit.MILLISECONDS)
        startFrameRateObservation(samplingTime, this)
        Log.d(TAG, "Frame rate observation initialised with:\n${settings.frameRateThreshold} FPS threshold\n$samplingTime Ns sampling time\n${settings.violationLimit} violation limit")

        // The measured duration covers both classifier creations and the observer start.
        val duration = SystemClock.uptimeMillis() - start
        initLog = "Initialization: $duration ms"

        val extras = MetaInfo().apply {
            put("initTime", duration)
        }
        Analytics.add(MobileEvents.performance(TAG, extras))
        Log.v(TAG, initLog)

        // The current processor is reset only after the classifiers exist, so processing starts at
        // the handler's reset state.
        imageProcessorHandler.resetCurrentProcessor()
    }

    /**
     * A failed check triggers a LOW_PERFORMANCE fallback and stores ExtractionModeModel(false) in
     * the data manager. The check is repeated for every sampled batch that comes in.
     */
    override fun onFramesSampled(frames: Int) {
        frameRateCheck?.let { check ->
            if (!check.checkFrameRate(frames)) {
                Analytics.add(MobileEvents.misc("docFinderFrameRateFallback"))
                triggerFallback(IxrerexFallbackReason.LOW_PERFORMANCE)

                // Disable Docfinder
                dataManager?.put(ExtractionModeModel::class.java, ExtractionModeModel(false))
                Log.w(TAG, "DocFinder disabled for the session - Reason: fallback")
            }
        }
    }

    /**
     * With data extraction off, the frame is answered at once with invalidCorners and a negative
     * result. Otherwise the work moves to the background: bitmap, corner recognitions, absolute
     * points, processor state, then the published updates.
     */
    override fun process(frame: Frame, cameraSettings: CameraSettings, extractionArea: Rect) {
        synchronized(lock) {
            if (dataExtraction) {
                scopeProvider.mainScope.launch(scopeProvider.backgroundDispatcher) {
                    val bitmap = convertFrameToBitmap(frame, cameraSettings, extractionArea)
                    val recognitions = recognizeCorners(bitmap)
                    // Offsets of 0 keep the points in the bitmap's own coordinates.
                    val points = getAbsoluteCornerPointsFromRelativeRecognitions(recognitions, bitmap.width, bitmap.height, 0, 0)
                    val image = ProcessorImage(bitmap, points)
                    // The updates are published before setResult(false) reports the frame done.
                    publishState(imageProcessorHandler.process(image), image, points)
                    dumpProcessingTimesDebugInfo(TAG)
                    setResult(false)
                }
            } else {
                publishUpdate(ExtractionUpdateInterface.build(DocFinderUpdateState.invalidCorners, null))
                setResult(false)
            }
        }
    }

    /**
     * Frames are wanted only once a corner classifier exists and reports itself active.
     */
    override fun shouldFeed(): Boolean {
        synchronized(lock) {
            cornerClassifier?.let {
                return it.isActive
            }
            return false
        }
    }

    private suspend fun convertFrameToBitmap(frame: Frame, cameraSettings: CameraSettings, extractionArea: Rect): Bitmap {
        return withContext(scopeProvider.backgroundDispatcher) {
            frame.toBitmap(cameraSettings, extractionArea)
        }
    }

    /**
     * Resets the processing-time recorder under the lock shared with cancel.
     */
    private fun dumpProcessingTimesDebugInfo(label: String) {
        synchronized(lock) {
            processingTimesRecorder.reset()
        }
    }

    /**
     * Corners are recomputed from the recognitions at bitmap scale. When classifyDocument is set,
     * the tight corner crop is classified and the corners are kept. A requested outputSize selects
     * a debug image with a centered crop, and otherwise a saved image with the padded corner crop.
     * The crop is rotated by the document angle only when rotateImage is set and that angle is
     * nonzero.
     */
    private suspend fun handleTakeImageState(
            bitmap: Bitmap,
            takePicture: ProcessorState.TakePicture,
            recognitions: List<Classifier.Recognition>,
            classifier: String,
            classifyDocument: Boolean,
            cameraConnectionData: CameraConnectionData,
            rotateImage: Boolean
    ) {
        val documentCorners = getAbsoluteCornerPointsFromRelativeRecognitions(recognitions, bitmap.width, bitmap.height, 0, 0)
        if (classifyDocument) {
            corners = documentCorners
            // Ratios of 0 crop exactly to the corner bounds, and the crop is closed by use once
            // classification returns.
            bitmap.crop(calculateCropArea(documentCorners, 0f, 0f), false).use {
                runDocumentClassification(it)
            }
        }

        val outputSize = takePicture.outputSize
        val updateState: Int
        if (outputSize != null) {
            updateState = ExtractionUpdateState.saveDebugImage
            cropRoi = bitmap.getCenterCropRoi(outputSize)
        } else {
            Log.d(TAG, "Final document corners projected to image: $documentCorners")
            updateState = ExtractionUpdateState.saveImage
            cropRoi = calculateCropArea(documentCorners, 0.12f, 0.32f)
        }
        rotationAngle = 0
        val croppedBitmap = bitmap.crop(cropRoi, true)
        val resultBitmap = if (rotateImage && documentCorners.rotationAngle != 0) {
            rotationAngle = documentCorners.rotationAngle
            croppedBitmap.rotate(rotationAngle, true)
        } else {
            croppedBitmap
        }
        publishUpdate(
                ExtractionUpdateInterface.build(
                        updateState,
                        ImageExtractionResult(resultBitmap, configuredPart, classifier, takePicture.batchId, takePicture.imageMetadata, cameraConnectionData)
                )
        )
    }

    private fun logClassificationsDebugInfo(result: DocumentClassifierResult) {
        // Debug output only; nothing is logged at the configured log level
    }

    private fun publishState(state: ProcessorState, image: ProcessorImage, points: CornerPoints) {
        // Alignment and hold-still states publish corner feedback and guidance, then return, so
        // the general state handling below never sees them.
        if (state is AlignmentProcessorState || state is ProcessorState.HoldStill) {
            val baseImageData = (imageProcessorHandler.getCurrentProcessor() as? DocfinderBaseImageProcessor)?.baseImageData
            if (state is ProcessorState.HoldStill) {
                // Falls back to the raw corner list when the current processor exposes no base
                // image data.
                publishUpdate(ExtractionUpdateInterface.build(DocFinderUpdateState.validCorners, baseImageData ?: points.asList()))
                publishUpdate(ExtractionUpdateInterface.build(ExtractionUpdateState.holdStill, state.time))
            } else if (state !is AlignmentProcessorState.Valid) {
                if (baseImageData != null && baseImageData.sendRotateUpdate) {
                    publishUpdate(ExtractionUpdateInterface.build(ExtractionUpdateState.rotate, null))
                }
                publishUpdate(ExtractionUpdateInterface.build(DocFinderUpdateState.invalidCorners, baseImageData ?: points.asList()))
            }
            when (state) {
                is AlignmentProcessorState.CenterId -> publishUpdate(ExtractionUpdateInterface.build(ExtractionUpdateState.centerId, null))
                is AlignmentProcessorState.TooClose -> publishUpdate(ExtractionUpdateInterface.build(ExtractionUpdateState.tooClose, null))
                is AlignmentProcessorState.MoveCloser -> publishUpdate(ExtractionUpdateInterface.build(ExtractionUpdateState.moveCloser, null))
                is AlignmentProcessorState.HoldStraight -> publishUpdate(ExtractionUpdateInterface.build(ExtractionUpdateState.holdStraight, null))
                else -> Log.v(TAG, "Nothing to publish for state: $state")
            }
            return
        }

        when (state) {
            is ProcessorState.Finished -> {
                // Restarts frame-rate observation that an earlier ApplyCaptureSettings state had
                // stopped.
                if (captureSettingsApplied) {
                    captureSettingsApplied = false
                    frameRateObserver?.start()
                }
                val result = state.result
                // A result that provides its own extraction result is asked for it; any other
                // result gets a plain ExtractionResult with the part, classifier and batch id.
                val extractionResult = if (result is ExtractionResultProvider) {
                    result.getExtractionResult(configuredPart, image.classifier, state.batchId)
                } else {
                    ExtractionResult(configuredPart, image.classifier, state.batchId)
                }
                // Meta info is attached only when the extraction result is a DataExtractionResult.
                val metaInfo = (extractionResult as? DataExtractionResult)?.metaInfo
                (imageProcessorHandler.getCurrentProcessor() as? DocfinderBaseImageProcessor)?.baseImageData?.let {
                    publishUpdate(ExtractionUpdateInterface.build(DocFinderUpdateState.validCorners, it, null))
                }
                publishUpdate(ExtractionUpdateInterface.build(ExtractionUpdateState.shotTaken, extractionResult, metaInfo))
            }
            is ProcessorState.Skip -> publishUpdate(
                    ExtractionUpdateInterface.build(ExtractionUpdateState.skipImage, ExtractionResult(configuredPart, image.classifier))
            )
            is FlashProcessorState.Flash -> publishUpdate(ExtractionUpdateInterface.build(ExtractionUpdateState.flash, state.requestedState))
            is ProcessorState.RequestMetering -> publishUpdate(ExtractionUpdateInterface.build(ExtractionUpdateState.metering, state.meteringConfig))
            is TiltedProcessorState.Flash -> publishUpdate(ExtractionUpdateInterface.build(ExtractionUpdateState.flash, state.requestedState))
            is TiltedProcessorState.Tilt -> publishUpdate(
                    ExtractionUpdateInterface.build(ExtractionUpdateState.tilt, IxrerexTiltState(state.currentAngle, state.targetAngle))
            )
            is CameraChallengeProcessorState.ApplyCaptureSettings -> {
                // Stops frame-rate observation until the next Finished state restarts it, and the
                // flag also suppresses corner detection in the meantime.
                captureSettingsApplied = true
                frameRateObserver?.stop()
                publishUpdate(ExtractionUpdateInterface.build(ExtractionUpdateState.setChallenge, state.settings))
            }
            else -> Log.v(TAG, "Nothing to publish for state: $state")
        }
    }

    /**
     * An empty list here makes getAbsoluteCornerPointsFromRelativeRecognitions return an empty
     * CornerPoints for the frame.
     */
    private suspend fun recognizeCorners(bitmap: Bitmap): List<Classifier.Recognition> {
        // No corner detection while camera challenge capture settings are applied
        if (captureSettingsApplied) {
            return emptyList()
        }
        return withContext(scopeProvider.backgroundDispatcher) {
            cornerClassifier?.recognizeImage(bitmap) ?: emptyList()
        }
    }

    /**
     * Each entry is put under its key as "label;confidence;aboveThreshold", for example
     * "x;0.9;true", together with the file of the classifier model.
     */
    private fun reportDocumentClassification(result: DocumentClassifierResult) {
        val metaInfo = MetaInfo()
        for (entry in result.entries) {
            metaInfo.put(entry.key, "${entry.label};${entry.confidence};${entry.aboveThreshold}")
        }
        metaInfo.put("file", featureModel?.get("classifierOnDeviceV2")?.file)
        Analytics.add(MobileEvents.misc("classifierOnDeviceV2", metaInfo))
    }

    /**
     * A missing document classifier returns from the block without logging or reporting anything.
     */
    private suspend fun runDocumentClassification(bitmap: Bitmap) {
        withContext(scopeProvider.backgroundDispatcher) {
            val result = documentClassifier?.classify(bitmap) ?: return@withContext
            logClassificationsDebugInfo(result)
            reportDocumentClassification(result)
        }
    }

    /**
     * Publishes a skipImage update carrying an ExtractionResult for the configured part and the
     * given classifier.
     */
    private fun skipImage(classifier: String) {
        publishUpdate(
                ExtractionUpdateInterface.build(ExtractionUpdateState.skipImage, ExtractionResult(configuredPart, classifier))
        )
    }

    @Throws(CDNDecryptException::class, IOException::class, JSONException::class)
    private fun createClassifier(cdnEntry: CDNEncryptedEntry, deviceClass: Classifier.Device): Classifier {
        val start = SystemClock.uptimeMillis()
        Log.v(TAG, "Creating $cdnEntry classifier (device=%s, numThreads=%d) $deviceClass, 4")
        val classifier = Classifier.create(context, cdnEntry, 4, settings.modelInitTimeoutInMs)
        Log.v(TAG, "$cdnEntry classifier creation time: ${SystemClock.uptimeMillis() - start}")
        return classifier
    }
}
