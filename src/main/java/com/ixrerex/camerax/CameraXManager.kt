/*
 * Drives a device camera through CameraX for the SDK's camera manager contract, and falls back to
 * another camera path when CameraX cannot open one. setup stores the configuration, creates a
 * fresh lifecycle owner and, on the executor, initializes the provider, chooses a lens, binds
 * preview, analysis and capture use cases to that owner and fills in the preview settings.
 * Starting and stopping the preview moves the owner between RESUMED and CREATED. A paused stop
 * instead makes the next start rebind everything. The caller hears about results through a weakly
 * held callback on the main scope. cameraAccessLock guards the bound camera across binding, torch,
 * facing and preview changes, and a state error or bind failure asks the callback to fall back.
 */
package com.ixrerex.camerax

import android.content.Context
import android.graphics.ImageFormat
import android.view.Surface
import android.view.View
import androidx.camera.camera2.interop.Camera2Interop
import androidx.camera.core.CameraSelector
import androidx.camera.core.CameraState
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.core.resolutionselector.ResolutionSelector
import androidx.camera.core.resolutionselector.ResolutionStrategy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import com.ixrerex.analytics.Analytics
import com.ixrerex.analytics.MetaInfo
import com.ixrerex.analytics.MobileEvents
import com.ixrerex.commons.camera.CameraCallbackInterface
import com.ixrerex.commons.camera.CameraCapabilities
import com.ixrerex.commons.camera.CameraManagerConfig
import com.ixrerex.commons.camera.CameraManagerInterface
import com.ixrerex.commons.camera.CameraSettings
import com.ixrerex.commons.camera.CaptureSettings
import com.ixrerex.commons.camera.Frame
import com.ixrerex.commons.camera.ImageData
import com.ixrerex.commons.camera.MeteringConfig
import com.ixrerex.commons.camera.Size
import com.ixrerex.commons.camera.renderer.opengl.ShaderProvider
import com.ixrerex.commons.log.Log
import com.ixrerex.commons.utils.DeviceRotationManager
import com.ixrerex.core.plugins.Plugin
import com.ixrerex.sdk.enums.IxrerexCameraFacing
import java.lang.ref.WeakReference
import java.util.concurrent.CancellationException
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import ixrerex.camerax.CameraSettingsApplier
import ixrerex.camerax.HighResolutionSupportProperty
import ixrerex.camerax.CameraEffectHandler
import ixrerex.camerax.CameraEffectWrapper
import ixrerex.camerax.CameraSettingsHandler
import ixrerex.camerax.CameraProviderInitializer
import ixrerex.camerax.CameraXProvider
import ixrerex.camerax.CaptureResultCallback
import ixrerex.camerax.EffectHandler
import ixrerex.camerax.FrameAnalyzer
import ixrerex.camerax.ImageCaptureCallback
import ixrerex.camerax.LifecycleProvider
import ixrerex.camerax.LifecycleOwnerHolder
import ixrerex.camerax.PreviewHolder
import ixrerex.camerax.PreviewHolderContract
import ixrerex.camerax.RequestFocusReference
import ixrerex.camerax.StateAwareLifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import ixrerex.core.GlProgram

/**
 * The constructor takes interfaces, but every use casts them to CameraXProvider,
 * LifecycleOwnerHolder, PreviewHolder and CameraEffectHandler. Any injected replacement must be an
 * instance of those classes, or the first use throws ClassCastException.
 */
class CameraXManager(
    private val mainScope: CoroutineScope = CoroutineScope(Dispatchers.Main.immediate),
    private val cameraProvider: CameraProviderInitializer = CameraXProvider(),
    private val lifecycleHandler: LifecycleProvider = LifecycleOwnerHolder(mainScope),
    private val cameraUi: PreviewHolderContract = PreviewHolder(),
    private var executor: Executor = Executors.newSingleThreadExecutor(),
    private var cameraXEffectHandler: EffectHandler = CameraEffectHandler(),
) : CameraManagerInterface, Plugin {
    override val version = "4.17.0 (1)"
    private var context: WeakReference<Context>? = null
    private var rotationManager: DeviceRotationManager? = null
    /**
     * Target preview and analysis resolution from the config. When it is null,
     * previewResolutionSelector uses the FHD default.
     */
    private var requestedSize: Size? = null
    private var shouldUseShader = false
    /**
     * A val whose width and height are overwritten in updateCameraSettings with the analysis
     * resolution CameraX actually chose. The object stays the same, so callers holding it see the
     * update.
     */
    override val previewSize = Size(0, 0)
    override val cameraSettings = CameraSettings()
    override val frameMetadata = Frame.Metadata()
    /**
     * Read by other parts of the program.
     */
    override var collectCameraConnection: Boolean = true
    /**
     * True only when front facing was requested and the provider does not report a missing front
     * camera. A provider that is still null counts as having one.
     */
    override var isFrontFacing: Boolean = false
        private set
    /**
     * Set by stopPreview(pause). When true, startPreview rebinds through initCamera instead of
     * just resuming the lifecycle, and focus requests and facing changes are ignored.
     */
    override var isPausePreview: Boolean = false

    /**
     * Decides the ImageCapture flash mode at bind time and whether the torch is switched on after
     * initCamera, which also requires hasFlash.
     */
    private var enableFlashOnStart: Boolean = false
    override val focusing: Boolean = false

    @JvmField
    var cameraCallback: WeakReference<CameraCallbackInterface>? = null

    /**
     * The camera lambda takes cameraAccessLock on every call, so capability queries see the camera
     * that binding set most recently.
     */
    override val cameraCapabilities: CameraCapabilities = CameraXCapabilities(
        cameraProvider,
        HighResolutionSupportProperty(this),
        { synchronized(cameraAccessLock) { camera } }
    )

    /**
     * The bound camera returned by the provider. It is null before the first successful bind and
     * after destroy. Most accessors cast it to CameraSettingsApplier and do nothing when it is
     * null.
     */
    private var camera: CameraSettingsHandler? = null
    private var preview: Preview? = null
    private var imageCapture: ImageCapture? = null
    private var imageAnalysis: ImageAnalysis? = null

    /**
     * Set as a side effect whenever CameraX runs captureResolutionSelector's filter. It is true
     * when the last checked size list contained the exact UHD size.
     */
    @JvmField
    var hasHighResolutionSupport: Boolean = false
    private var currentLensFacing = 0

    /**
     * synchronized is reentrant, so initCamera can call bindUseCases, initPreview, startPreview
     * and setFlash while already holding it.
     */
    private val cameraAccessLock = Any()

    /**
     * Observes the bound camera's state on the lifecycle owner, and bindUseCases moves it to each
     * new camera. OPEN lets the preview holder schedule its capture. An error is always logged and
     * reported. Fallback happens only for errors while pending open, opening or open, so errors
     * during closing or closed are just recorded.
     */
    private val stateObserver: Observer<CameraState> =
        Observer { state ->
            if (state.type == CameraState.Type.OPEN) {
                (cameraUi as PreviewHolder).scheduleCapture()
            }
            state.error?.let {
                Analytics.add(
                    MobileEvents.misc(
                        "cameraXError", MetaInfo().apply {
                            // Records the state type and the error, separated by a pipe.
                            put("additionalData", "${state.type}|${it}")
                        }
                    )
                )
                Log.e("CameraX Error - State ${state.type} - Error: $it")
                if (listOf(
                        CameraState.Type.PENDING_OPEN,
                        CameraState.Type.OPENING,
                        CameraState.Type.OPEN
                    ).contains(state.type)
                )
                    fallbackToCamera1()
            }
        }

    /**
     * Camera2 session callback on the preview use case. adjustCaptureSettings takes its snapshot
     * as the current exposure values.
     */
    @JvmField
    val imageAnalysisCaptureCallback = CaptureResultCallback()

    /**
     * Call before any other method. It clears whatever the provider had bound, replaces the
     * lifecycle owner so old use cases are not tied to the new session, and finishes by binding
     * asynchronously on the executor.
     */
    override fun setup(
        context: Context,
        config: CameraManagerConfig,
        cameraCallback: CameraCallbackInterface
    ) {
        Log.d("CameraXManager", "Setting up ${CameraXManager::class.simpleName}")
        this.context = WeakReference(context)
        (cameraProvider as CameraXProvider).run {
            this.cameraProvider?.unbindAll()
            this.cameraProvider = null
        }
        (lifecycleHandler as LifecycleOwnerHolder).owner = StateAwareLifecycleOwner(mainScope)
        rotationManager = config.rotationManager
        // isFlashOn reads the torch of any camera still held from an earlier session. A lit torch
        // therefore carries over into the new setup.
        enableFlashOnStart = isFlashOn || config.enableFlashOnStart
        requestedSize = config.requestedSize
        shouldUseShader = config.shouldUseShader
        isFrontFacing = config.requestedCameraFacing == IxrerexCameraFacing.FRONT
                && (cameraProvider as CameraXProvider).cameraProvider?.hasCamera(CameraSelector.DEFAULT_FRONT_CAMERA) != false
        (lifecycleHandler as LifecycleOwnerHolder).owner.moveToState(Lifecycle.State.CREATED)
        RequestFocusReference(this)
        this.cameraCallback = WeakReference(cameraCallback)
        // Binding runs off the calling thread. Callbacks from it are posted back to mainScope.
        executor.execute { initCamera() }
    }

    override fun setupUiViews(context: Context, addView: (View) -> Unit) {
        (cameraUi as PreviewHolder).obtainViews(context, addView)
    }

    /**
     * Without a pause this only resumes the lifecycle, and CameraX starts the already bound use
     * cases. After a paused stop the flag is cleared first, so the startPreview that initCamera
     * calls at its end takes the resume branch instead of rebinding again.
     */
    override fun startPreview() {
        synchronized(cameraAccessLock) {
            Log.i("CameraXManager", "Starting preview")
            if (isPausePreview) {
                isPausePreview = false
                initCamera(false)
            } else {
                (lifecycleHandler as LifecycleOwnerHolder).owner.moveToState(Lifecycle.State.RESUMED)
            }
        }
    }

    /**
     * Cancels callbacks still queued on mainScope, such as onPreviewAvailable, so none arrive
     * after the stop. It turns the torch off and drops the owner to CREATED, which stops the use
     * cases without unbinding them.
     */
    override fun stopPreview(pause: Boolean) {
        Log.i("CameraXManager", "Stopping preview")
        mainScope.coroutineContext.cancelChildren(CancellationException("Preview stopped"))
        setFlash(false)
        (lifecycleHandler as LifecycleOwnerHolder).owner.moveToState(Lifecycle.State.CREATED)
        isPausePreview = pause
    }

    /**
     * Order matters here. The owner goes to DESTROYED and the use cases are unbound before the
     * shader, the views, the state observer and the provider are released. The callback is cleared
     * last, so nothing is reported after teardown.
     */
    override fun destroy() {
        (lifecycleHandler as LifecycleOwnerHolder).owner.moveToState(Lifecycle.State.DESTROYED)
        unbindUseCases()
        rotationManager = null
        isPausePreview = false
        requestedSize = null
        context?.clear()
        context = null
        (cameraXEffectHandler as CameraEffectHandler).run {
            wrapper?.shaderEffect?.release()
            wrapper = null
        }
        (cameraUi as PreviewHolder).run {
            // Same call the state observer makes on OPEN, made here before the view references are
            // dropped.
            scheduleCapture()
            previewRef?.get()?.let {
                it.setOnClickListener(null)
                it.setOnTouchListener(null)
            }
            previewRef?.clear()
            previewRef = null
            imageRef?.clear()
            imageRef = null
        }
        (camera as CameraSettingsApplier?)?.camera?.cameraInfo?.cameraState?.removeObserver(stateObserver)
        camera = null
        (cameraProvider as CameraXProvider).run {
            this.cameraProvider?.unbindAll()
            this.cameraProvider = null
        }
        cameraCallback = null
    }

    /**
     * Flips the current facing. setCameraFacing downgrades a front request to back when the
     * provider reports no front camera.
     */
    override fun changeCamera() {
        setCameraFacing(
            if (isFrontFacing) IxrerexCameraFacing.BACK
            else IxrerexCameraFacing.FRONT
        )
    }

    /**
     * The callback is invoked on the main scope. It is therefore cancelled like the other
     * callbacks if stopPreview runs first.
     */
    private fun fallbackToCamera1(): Job = mainScope.launch {
        cameraCallback?.get()?.onCameraFallback()
    }

    /**
     * Needs a bound camera and does nothing otherwise, so it must follow bindUseCases. It
     * refreshes cameraSettings, then computes the frame orientation and stores it with the NV21
     * format and the portrait flag in frameMetadata, which frames read.
     */
    private fun initPreview(lensFacing: Int, withCameraCallbacks: Boolean = true) {
        synchronized(cameraAccessLock) {
            (camera as CameraSettingsApplier?)?.let { boundCamera ->
                val screenPortrait = rotationManager?.isScreenPortrait ?: true
                val sensorRotation = boundCamera.camera.cameraInfo?.sensorRotationDegrees ?: 0
                updateCameraSettings(screenPortrait, sensorRotation)
                val sensorRotationDegrees = boundCamera.camera.cameraInfo?.sensorRotationDegrees ?: 0
                val displayRotation = when (rotationManager?.displayRotation ?: 0) {
                    Surface.ROTATION_270 -> 270
                    Surface.ROTATION_90 -> 90
                    Surface.ROTATION_180 -> 180
                    else -> 0
                }
                // the front camera is mirrored, so its rotation is counted the other way round
                val orientation =
                    if (lensFacing == CameraSelector.LENS_FACING_FRONT)
                        (360 - (sensorRotationDegrees + displayRotation) % 360) % 360
                    else
                        (sensorRotationDegrees - displayRotation + 360) % 360
                frameMetadata.run {
                    this.orientation = orientation
                    imageFormat = ImageFormat.NV21
                    isPortrait = screenPortrait
                }
                if (withCameraCallbacks) mainScope.launch {
                    cameraCallback?.get()?.onPreviewAvailable(cameraSettings)
                }
            }
        }
    }

    /**
     * Rebuilds all use cases from scratch. Earlier ones are unbound first, so only one set is ever
     * bound to the provider.
     */
    private fun bindUseCases(
        lensFacing: Int,
        withCameraCallbacks: Boolean = true,
    ) {
        unbindUseCases()
        val cameraSelector = CameraSelector.Builder().requireLensFacing(lensFacing).build()
        currentLensFacing = lensFacing

        val previewBuilder = Preview.Builder()
            .setResolutionSelector(previewResolutionSelector)
        // Attaches the capture callback to the preview's session, so exposure snapshots come from
        // the running preview.
        Camera2Interop.Extender(previewBuilder).setSessionCaptureCallback(imageAnalysisCaptureCallback)
        preview = previewBuilder.build()
        (cameraUi as PreviewHolder).previewRef?.get()?.surfaceProvider?.let {
            preview?.setSurfaceProvider(it)
        }

        imageAnalysis = ImageAnalysis.Builder()
            .setResolutionSelector(previewResolutionSelector)
            .setOutputImageFormat(androidImageFormat)
            .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
            .build()

        imageCapture = ImageCapture.Builder()
            .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
            .setResolutionSelector(captureResolutionSelector)
            .setFlashMode(if (enableFlashOnStart) ImageCapture.FLASH_MODE_ON else ImageCapture.FLASH_MODE_OFF)
            .build()

        // The analyzer is attached only while the callback is still reachable. Otherwise frames
        // are produced but not analyzed.
        cameraCallback?.get()?.let { cameraCallback ->
            imageAnalysis?.setAnalyzer(executor, FrameAnalyzer(this, cameraCallback))
        }

        if (shouldUseShader) {
            (cameraXEffectHandler as CameraEffectHandler).run {
                // Releases the previous shader effect before making a new one, so each rebind owns
                // exactly one effect. With shouldUseShader off, any existing wrapper is kept and
                // passed to the bind.
                wrapper?.let {
                    it.shaderEffect.release()
                    wrapper = null
                }
                wrapper = CameraEffectWrapper()
            }
        }

        try {
            val boundCamera =
                (cameraProvider as CameraXProvider).bindUseCases(
                    (lifecycleHandler as LifecycleOwnerHolder).owner,
                    cameraSelector,
                    (cameraXEffectHandler as CameraEffectHandler).wrapper,
                    preview,
                    imageCapture,
                    imageAnalysis
                )
            (camera as CameraSettingsApplier?)?.camera?.cameraInfo?.cameraState?.removeObserver(stateObserver)
            boundCamera?.camera?.cameraInfo?.cameraState?.observe(
                (lifecycleHandler as LifecycleOwnerHolder).owner,
                stateObserver
            )
            camera = boundCamera

            // Skipped when startPreview rebinds after a pause, so callers are not told again about
            // a camera they already have.
            if (withCameraCallbacks) mainScope.launch {
                cameraCallback?.get()?.onCameraAvailable()
            }
        } catch (e: Exception) {
            Log.e("CameraXManager", "Use case binding failed $e")
            fallbackToCamera1()
        }
    }

    override fun fillImageData(imageData: ImageData) {
        imageData.cameraPosition =
            if (isFrontFacing) ImageData.CameraPosition.FRONT
            else ImageData.CameraPosition.BACK
        imageData.orientationMode = rotationManager?.screenOrientation
    }

    /**
     * Does nothing until the preview view has a non-zero size. It copies the chosen analysis
     * resolution into previewSize, then derives the preview and scaled sizes that cover the view
     * while keeping the camera ratio.
     */
    private fun updateCameraSettings(isPortrait: Boolean, sensorRotationDegrees: Int) {
        val previewSize = (cameraUi as PreviewHolder).previewRef?.get()?.let {
            Size(it.width, it.height)
        } ?: Size(0, 0)
        if (!previewSize.isEmpty) {
            imageAnalysis?.resolutionInfo?.resolution?.let {
                this.previewSize.width = it.width
                this.previewSize.height = it.height
            }
            cameraSettings.run {
                surface = previewSize
                preview =
                    with(this@CameraXManager.previewSize) {
                        when {
                            ratio == 1f -> Size(width, height)
                            isPortrait -> flip()
                            else -> copy()
                        }
                    }
                val ratio = this@CameraXManager.previewSize.ratio
                var (width, height) = previewSize
                val bigger = if (width > height) width else height
                val smaller = if (width > height) height else width
                val screenRatio = bigger.toFloat() / smaller.toFloat()
                // A square camera frame is stretched to the view's longer side on both axes.
                if (ratio == 1f) {
                    if (width > height) height = width else width = height
                } else {
                    if (isPortrait) {
                        // Example in portrait: view 1080x2340 with ratio 16/9. screenRatio is
                        // 2340/1080, about 2.17, which is larger than the ratio, so width becomes
                        // (2340/1.778).toInt() = 1316. The scaled preview is 1316x2340, filling
                        // the height and overflowing the width.
                        if (ratio >= screenRatio) height = (ratio * width).toInt()
                        else width = (height / ratio).toInt()
                    } else {
                        // Example in landscape: view 2340x1080 with ratio 16/9. The ratio is below
                        // about 2.17, so height becomes (2340/1.778).toInt() = 1316, giving
                        // 2340x1316.
                        if (ratio <= screenRatio) height = (width / ratio).toInt()
                        else width = (ratio * height).toInt()
                    }
                }
                scaledPreview = Size(width, height)
                frontFacing = this@CameraXManager.isFrontFacing
                this.sensorRotation = sensorRotationDegrees
                capabilities = cameraCapabilities
                (cameraXEffectHandler as CameraEffectHandler).wrapper?.run {
                    // Keeps the shader's frame size in step with the preview size computed just
                    // above.
                    shaderEffect.frameSize = cameraSettings.preview
                }
            }
        }
    }

    /**
     * Has effect only when a shader wrapper exists, which requires shouldUseShader at the last
     * bind.
     */
    override fun enableShader(
        enable: Boolean,
        onEnable: (GlProgram) -> Unit,
        onRender: (GlProgram) -> Unit,
    ) {
        (cameraXEffectHandler as CameraEffectHandler).wrapper?.shaderEffect?.enableShader(enable, onEnable, onRender)
    }

    override fun setShader(shaderProvider: ShaderProvider) {
        (cameraXEffectHandler as CameraEffectHandler).wrapper?.shaderEffect?.setShader(shaderProvider)
    }

    /**
     * The analyzer is cleared before unbinding, so no frame reaches FrameAnalyzer once the use
     * cases are dropped. Nulling the fields makes captureImage and setCameraFacing treat the
     * camera as unbound.
     */
    private fun unbindUseCases() {
        imageAnalysis?.clearAnalyzer()
        (cameraProvider as CameraXProvider).cameraProvider?.unbindAll()

        imageCapture = null
        imageAnalysis = null
        preview = null
    }

    override fun adjustCaptureSettings(settings: CaptureSettings) {
        (camera as CameraSettingsApplier?)?.let {
            // The settings are applied against the latest exposure values seen in the preview
            // session.
            val exposureSettings = imageAnalysisCaptureCallback.snapshot()
            it.applySettings(settings, exposureSettings)
        }
    }

    override fun captureImage() {
        // Does nothing when no capture use case is bound. The result is handled on the analysis
        // executor.
        imageCapture?.takePicture(executor, ImageCaptureCallback(this))
    }

    override fun setFlash(turnFlashOn: Boolean) {
        Log.i("CameraXManager", "Flash is turned on: $turnFlashOn")
        synchronized(cameraAccessLock) { (camera as CameraSettingsApplier?)?.enableTorch(turnFlashOn, executor) }
    }

    /**
     * Always records the new facing. It rebinds immediately only when the preview is bound, not
     * paused, a camera exists and the owner is at least STARTED. Otherwise the facing waits for
     * the next initCamera.
     */
    override fun setCameraFacing(facing: IxrerexCameraFacing) {
        isFrontFacing = if (facing == IxrerexCameraFacing.FRONT)
            (cameraProvider as CameraXProvider).cameraProvider?.hasCamera(CameraSelector.DEFAULT_FRONT_CAMERA) != false
        else
            false

        if (preview?.let {
                (cameraProvider as CameraXProvider).cameraProvider?.isBound(it) == true
            } == true && !isPausePreview && camera != null &&
            (lifecycleHandler as LifecycleOwnerHolder).owner.registry.currentState.isAtLeast(
                Lifecycle.State.STARTED
            )
        ) {
            synchronized(cameraAccessLock) {
                try {
                    (cameraUi as PreviewHolder).captureSnapshot()
                    setFlash(false)
                    val newFacing =
                        if (isFrontFacing) CameraSelector.LENS_FACING_FRONT else CameraSelector.LENS_FACING_BACK
                    bindUseCases(newFacing)
                    initPreview(newFacing)
                } catch (e: Exception) {
                    // Failures here are only logged and do not trigger fallback.
                    Log.printStackTrace(e)
                }
            }
        }
    }

    override val isFlashOn: Boolean
        get() = synchronized(cameraAccessLock) {
            (camera as CameraSettingsApplier?)?.torchEnabled ?: false
        }

    /**
     * Rebinds on the executor with callbacks, keeping the current facing and pause state.
     */
    override fun reinitCamera() {
        executor.execute { initCamera() }
    }

    /**
     * The context is held weakly. If it is already collected, nothing happens and no fallback is
     * raised.
     */
    private fun initCamera(withCameraCallbacks: Boolean = true) {
        synchronized(cameraAccessLock) {
            context?.get()?.let { context ->
                (cameraProvider as CameraXProvider).initialize(context) { success ->
                    if (!success) {
                        fallbackToCamera1()
                        return@initialize
                    }
                    val provider = cameraProvider as CameraXProvider
                    // Lens choice: front when requested and present, otherwise back, otherwise
                    // front. No camera at all leads to fallback.
                    val lensFacing =
                        if (isFrontFacing && provider.cameraProvider?.hasCamera(CameraSelector.DEFAULT_FRONT_CAMERA) == true) {
                            CameraSelector.LENS_FACING_FRONT
                        } else if (provider.cameraProvider?.hasCamera(CameraSelector.DEFAULT_BACK_CAMERA) == true) {
                            CameraSelector.LENS_FACING_BACK
                        } else if (provider.cameraProvider?.hasCamera(CameraSelector.DEFAULT_FRONT_CAMERA) == true) {
                            CameraSelector.LENS_FACING_FRONT
                        } else
                            null
                    if (lensFacing == null) {
                        fallbackToCamera1()
                        return@initialize
                    }
                    bindUseCases(lensFacing, withCameraCallbacks)
                    initPreview(lensFacing, withCameraCallbacks)
                    // A paused stop leaves the owner at CREATED. The use cases stay bound until
                    // startPreview clears the pause.
                    if (!isPausePreview) {
                        startPreview()
                    }
                    if (cameraCapabilities.hasFlash && enableFlashOnStart) setFlash(true)
                }
            }
        }
    }

    /**
     * Rebuilt on each bind, so a new requestedSize from setup takes effect. Sizes are kept only
     * when width divided by height equals the target ratio exactly as a float. Among those,
     * CameraX picks the target size or the closest smaller, then larger, one.
     */
    private val previewResolutionSelector: ResolutionSelector
        get() = with(requestedSize ?: CameraManagerInterface.FHD_CAMERA_RESOLUTION) {
            ResolutionSelector.Builder()
                .setResolutionFilter { supportedSizes, _ ->
                    supportedSizes.filter { it.width.toFloat() / it.height == ratio }
                }
                .setResolutionStrategy(
                    ResolutionStrategy(
                        android.util.Size(width, height),
                        ResolutionStrategy.FALLBACK_RULE_CLOSEST_LOWER_THEN_HIGHER
                    )
                )
                .build()
        }

    /**
     * Capture always targets UHD with the same exact ratio filter. The filter also records whether
     * the exact UHD size was among the candidates.
     */
    private val captureResolutionSelector: ResolutionSelector
        get() = with(CameraManagerInterface.UHD_CAMERA_RESOLUTION) {
            ResolutionSelector.Builder()
                .setResolutionFilter { supportedSizes, _ ->
                    hasHighResolutionSupport = supportedSizes.firstOrNull {
                        width == it.width && height == it.height
                    } != null
                    supportedSizes.filter { it.width.toFloat() / it.height == ratio }
                }
                .setResolutionStrategy(
                    ResolutionStrategy(
                        android.util.Size(width, height),
                        ResolutionStrategy.FALLBACK_RULE_CLOSEST_LOWER_THEN_HIGHER
                    )
                )
                .build()
        }

    private val androidImageFormat: Int
        get() = ImageAnalysis.OUTPUT_IMAGE_FORMAT_YUV_420_888

    override val isExposureAndWhiteBalanceLocked: Boolean
        get() = synchronized(cameraAccessLock) { (camera as CameraSettingsApplier?)?.isAeAndAwbLocked() ?: false }

    override fun setExposureAndWhiteBalanceLock(lock: Boolean) {
        (camera as CameraSettingsApplier?)?.setAeAwbLock(lock)
    }

    override fun requestMetering(meteringConfig: MeteringConfig) {
        (camera as CameraSettingsApplier?)?.startMetering(meteringConfig)
    }

    /**
     * The tap is mapped against the surface size stored by updateCameraSettings. Requests are
     * ignored while paused or before that surface is known.
     */
    override fun requestFocus(x: Int, y: Int) {
        if (!isPausePreview) {
            Log.d("CameraXManager", "Focus requested on $x $y!")
            if (!cameraSettings.surface.isEmpty) {
                val builder = MeteringConfig.Builder()
                builder.point(x, y, cameraSettings.surface.width, cameraSettings.surface.height)
                builder.mode(true)
                val config = builder.build()
                (camera as CameraSettingsApplier?)?.startMetering(config)
            }
        }
    }
}
