/*
 * Connects a DaClient2 event stream and a LivenessUX session to the processor's update channel,
 * and owns their lifecycle. start resets any earlier run, stores the callback and session, then
 * launches LivenessStarter on the main scope to build the client and UX. reset and the stop
 * methods tear these down, each under its own lock. handleAttributes turns client event attributes
 * into update states and sends them through dispatchUpdate, which also accrues how long each
 * guidance state was on screen. onFinishRun either relaunches the start coroutine after an error
 * or launches the stop coroutine.
 */
package ixrerex.liveness

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.hardware.SensorEvent
import android.hardware.SensorManager
import android.os.SystemClock
import androidx.core.content.ContextCompat
import com.ixrerex.commons.log.Log
import com.ixrerex.core.extraction.ExtractionUpdateInterface
import com.ixrerex.core.extraction.ExtractionUpdateState
import com.ixrerex.core.extraction.liveness.extraction.LivenessUpdateState
import com.ixrerex.core.models.TimeModel
import com.ixrerex.core.scope.ScopeProviderInterface
import com.ixrerex.core.sensors.Sensor
import com.ixrerex.core.sensors.SensorConfig
import com.ixrerex.core.sensors.SensorProxy
import com.ixrerex.core.sensors.SensorType
import com.ixrerex.core.sensors.sensorFactory
import com.ixrerex.liveness.DaClient2
import com.ixrerex.liveness.LivenessUX
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.launch

/**
 * Implements LivenessUX.RunHandler because LivenessStarter passes this instance to LivenessUX.run.
 */
internal class DefaultDaClient(@JvmField internal val scopeProvider: ScopeProviderInterface) :
    LivenessUX.RunHandler {
    companion object {
        const val TAG = "DefaultDaClient"

        @JvmStatic
        fun DefaultDaClient.handleAttributes(event: DaClient2.Event) {
            event.attributes.forEach {
                val data = it.second
                if (data !is String) return

                when (it.first) {
                    // display info
                    "display_message" -> {
                        when (data) {
                            "start" -> {
                                dispatchUpdate(
                                    ExtractionUpdateInterface.build(LivenessUpdateState.moveFaceIntoFrame, null)
                                )
                            }

                            "face_keep_center" -> {
                                dispatchUpdate(
                                    ExtractionUpdateInterface.build(LivenessUpdateState.centerFace, null)
                                )
                            }

                            "face_hold_still" -> {
                                // holdStill carries the session's minimum time per distance as its
                                // value, which is null when no session is set, and it also
                                // triggers a debug frame dump on the processor.
                                dispatchUpdate(
                                    ExtractionUpdateInterface.build(
                                        ExtractionUpdateState.holdStill,
                                        session?.livenessSettingsModel?.minTimePerDistanceInMs
                                    )
                                )
                                DebugFrameDumpAction(livenessProcessorCallback.processor).invoke()
                            }

                            "face_tilt_up" -> {
                                dispatchUpdate(
                                    ExtractionUpdateInterface.build(LivenessUpdateState.faceTiltUp, null)
                                )
                            }

                            "face_tilt_down" -> {
                                dispatchUpdate(
                                    ExtractionUpdateInterface.build(LivenessUpdateState.faceTiltDown, null)
                                )
                            }

                            "face_tilt_right" -> {
                                dispatchUpdate(
                                    ExtractionUpdateInterface.build(LivenessUpdateState.faceTiltRight, null)
                                )
                            }

                            "face_tilt_left" -> {
                                dispatchUpdate(
                                    ExtractionUpdateInterface.build(LivenessUpdateState.faceTiltLeft, null)
                                )
                            }

                            "face_move_closer" -> {
                                dispatchUpdate(
                                    ExtractionUpdateInterface.build(LivenessUpdateState.moveFaceCloser, null)
                                )
                            }

                            "face_keep_center_severe" -> {
                                dispatchUpdate(
                                    ExtractionUpdateInterface.build(LivenessUpdateState.moveFaceIntoFrame, null)
                                )
                            }

                            "face_move_away" -> {
                                dispatchUpdate(
                                    ExtractionUpdateInterface.build(LivenessUpdateState.faceTooClose, null)
                                )
                            }

                            "face_none_detected" -> {
                                dispatchUpdate(
                                    ExtractionUpdateInterface.build(LivenessUpdateState.moveFaceIntoFrame, null)
                                )
                            }

                            "face_not_upright" -> {
                                dispatchUpdate(
                                    ExtractionUpdateInterface.build(LivenessUpdateState.levelEyesAndDevice, null)
                                )
                            }

                            "more_captures_needed" -> {
                                // A finished capture first emits shotTaken with the current meta
                                // info, then nextPosition; neither is a tracked state in
                                // dispatchUpdate, so the state durations are not changed.
                                dispatchUpdate(buildShotTakenUpdate())
                                dispatchUpdate(
                                    ExtractionUpdateInterface.build(LivenessUpdateState.nextPosition, null)
                                )
                            }

                            "face_stop_movement" -> {
                                dispatchUpdate(
                                    ExtractionUpdateInterface.build(LivenessUpdateState.centerFace, null)
                                )
                            }

                            else -> {
                                Log.d(TAG, "unhandled display command: $data")
                            }

                        }
                    }

                    "camera_command" -> {
                        // Lock and unlock share one state with a boolean value, true to lock and
                        // false to unlock; any other camera command is ignored without a log.
                        if (data == "lock_exposure_and_white_balance") {
                            dispatchUpdate(
                                ExtractionUpdateInterface.build(ExtractionUpdateState.lockExposureAndWhiteBalance, true)
                            )
                        } else if (data == "unlock_exposure_and_white_balance") {
                            dispatchUpdate(
                                ExtractionUpdateInterface.build(ExtractionUpdateState.lockExposureAndWhiteBalance, false)
                            )
                        }
                    }

                    "photinus_color" -> {
                        // The value holds comma-separated float channels in 0..1. Exactly three
                        // are needed, and any -1 means no colour, which gives TRANSPARENT.
                        // Example: "1,0.5,0" gives rgb(255, 127, 0) because 0.5 * 255 = 127.5
                        // truncates to 127, while "1,0.5" has two parts and gives TRANSPARENT.
                        val rgba = data
                            .split(",")
                            .map { c -> c.toFloat() }
                            .let {
                                if (it.size != 3 || it.any { v -> v == -1.0f }) {
                                    Color.TRANSPARENT
                                } else {
                                    Color.rgb(
                                        (it[0] * 0xFF).toInt(),
                                        (it[1] * 0xFF).toInt(),
                                        (it[2] * 0xFF).toInt()
                                    )
                                }
                            }

                        Log.d("Converted color $data -> ${"#%08X".format(rgba)}")
                        dispatchUpdate(
                            ExtractionUpdateInterface.build(LivenessUpdateState.updateColor, rgba)
                        )
                    }

                    "step_name" -> {
                        // distanceState is written under distanceLock because buildShotTakenUpdate
                        // reads it under the same lock.
                        synchronized(distanceLock) {
                            Log.v(TAG, "Distance captured: $data")
                            distanceState = Distance.fromStepName(data)
                        }
                    }

                    "ui_command" -> {
                        // Hints resize the overlay: "hint_move_away" uses the FAR size and
                        // "hint_move_closer" the NEAR size; other UI commands are ignored.
                        if (data == "hint_move_away") {
                            updateOverlay(Distance.FAR)
                        } else if (data == "hint_move_closer") {
                            updateOverlay(Distance.NEAR)
                        }
                    }

                    else -> {
                        Log.d(TAG, "Unhandled attribute: ${it.first} with value: $data")
                    }
                }
            }
        }

        /**
         * Fills the proxy's sensor list. The linear accelerometer and gyroscope share one config
         * with the given retry count, while the light sensor gets its own config.
         */
        private fun addSensors(sensorDelay:TimeModel, maxConnectRetries: Int, sensors: MutableList<Sensor>) {
            val sensorConfig = SensorConfig(sensorDelay, maxConnectRetries)
            sensors.add(sensorFactory.getSensor(SensorType.LINEAR_ACCELEROMETER,sensorConfig))
            sensors.add(sensorFactory.getSensor(SensorType.GYROSCOPE,sensorConfig))
            sensors.add(sensorFactory.getSensor(SensorType.LIGHT,SensorConfig(sensorDelay, SensorManager.SENSOR_DELAY_NORMAL)))
        }
    }

    /**
     * Guards distanceState between handleAttributes and buildShotTakenUpdate.
     */
    private val distanceLock = Any()
    /**
     * clientLock guards client and uxLock guards livenessUX; LivenessStarter and LivenessDataSaver
     * also take these locks.
     */
    @JvmField internal val clientLock = Any()
    @JvmField internal val uxLock = Any()

    /**
     * Set by start. dispatchUpdate and onFinishRun read it, so calling them before start throws
     * UninitializedPropertyAccessException; isReady checks isInitialized instead.
     */
    internal lateinit var livenessProcessorCallback: ProcessorCallback
    /**
     * Non-null from start until reset; only this class can assign it.
     */
    internal var session: LivenessProcessorConfig? = null
        private set

    private var sensorProxy: SensorProxy? = null
    @JvmField internal var client: DaClient2? = null
    @JvmField internal var livenessUX: LivenessUX? = null
    private var distanceState = Distance.INITIAL
    /**
     * Both handlers are built once per instance and reused across runs; LivenessStarter attaches
     * them to each new client and UX.
     */
    internal val clientEventHandler = DefaultDaClientEventHandler(LivenessUxForwarder(this), DaClientEventDispatcher(this))
    internal val uxEventHandler = UxEventHandler(DaClientForwarder(this), LivenessUxEventDispatcher(this))

    /**
     * Cleared on reset and read by LivenessDataSaver when it builds frame data.
     */
    internal val faceTimes = ConcurrentHashMap<String, Long>()

    /**
     * Accumulates per-state display durations and also serves as the monitor for dispatchUpdate.
     */
    private val stateTracker = ExtractionStateTracker()

    /**
     * True only when start has set both the callback and the session, and the client and UX both
     * exist and are not closed; each handle is checked under its own lock.
     */
    internal val isReady: Boolean
        get() {
            if (!this::livenessProcessorCallback.isInitialized || session == null) {
                return false
            }

            synchronized(clientLock) {
                if (client == null || client?.isClosed == true) {
                    return false
                }
            }
            synchronized(uxLock) {
                if (livenessUX == null || livenessUX?.isClosed() == true) {
                    return false
                }
            }
            return true
        }

    /**
     * Stops the sensors, then the UX, then the client, and then clears the session, the tracker
     * and the face times; start calls this first, so a repeated start tears down the earlier run
     * before building a new one.
     */
    fun reset() {
        sensorProxy?.stop()
        stopUx()
        stopClient()

        session = null
        stateTracker.reset()
        faceTimes.clear()
    }

    /**
     * Under clientLock, stops the client, detaches its event handler and closes it, then leaves
     * client null so isReady reports false.
     */
    fun stopClient() {
        synchronized(clientLock) {
            client?.also {
                it.stop()
                it.setEventHandler(null)
                it.close()
            }
            client = null
        }
    }

    /**
     * The UX is only detached and closed, with no separate stop, and livenessUX ends up null
     * either way.
     */
    fun stopUx() {
        synchronized(uxLock) {
            livenessUX?.also {
                it.setEventHandler(null)
                it.close()
            }
            livenessUX = null
        }
    }

    /**
     * RunHandler callback for the end of a UX run. With an exception, it reports the error and
     * then relaunches the start coroutine on the main scope; with none, it launches the stop
     * coroutine.
     */
    override fun onFinishRun(e: Exception?) {
        Log.logThreadInfoWithMessage("onFinishRun: Exception=${e?.message}", TAG)
        if (e != null) {
            LivenessErrorHandler(livenessProcessorCallback.processor).invoke(e)
            scopeProvider.mainScope.launch {
                ProcessorStartCoroutine(this@DefaultDaClient, null).invokeSuspend(Unit)
            }
        } else {
            scopeProvider.mainScope.launch {
                ProcessorStopCoroutine(this@DefaultDaClient, null).invokeSuspend(Unit)
            }
        }
    }

    /**
     * Order matters: reset clears the previous run before the new session is stored, and
     * updateOverlay needs the callback already set because dispatchUpdate publishes through its
     * processor. Client and UX creation happens later in the launched LivenessStarter, so start
     * returns before they exist.
     */
    internal fun start(callback: ProcessorCallback, session: LivenessProcessorConfig) {
        reset()
        this.livenessProcessorCallback = callback
        this.session = session

        Log.i(TAG, "Starting ${CaptureProcessor::class.simpleName}")
        updateOverlay(Distance.INITIAL)

        scopeProvider.mainScope.launch {
            LivenessStarter(this@DefaultDaClient, session, callback).invoke()
        }
    }

    /**
     * Retries are 0 when the session context holds HIGH_SAMPLING_RATE_SENSORS and 3 otherwise,
     * including when there is no session or context.
     */
    internal fun startSensors(context: Context, sensorDelay: TimeModel) {
        val maxConnectRetries =
            if (session?.context?.let {
                    ContextCompat.checkSelfPermission(
                        it,
                        Manifest.permission.HIGH_SAMPLING_RATE_SENSORS
                    ) == PackageManager.PERMISSION_GRANTED
                } == true
            ) 0 else 3
        // Only accelerometer and gyroscope events get a callback to the client; the light sensor
        // is registered but not forwarded here.
        sensorProxy = SensorProxy { sensors -> addSensors(sensorDelay, maxConnectRetries, sensors) }.apply {
            setCallback(listOf(SensorType.LINEAR_ACCELEROMETER, SensorType.GYROSCOPE)) { event ->
                forwardSensorEvent(event)
            }
            start(context)
        }
    }

    /**
     * Stamped with uptimeMillis; the event is dropped when no client is set.
     */
    private fun forwardSensorEvent(value: SensorEvent) {
        client?.sendSensorEvent(SystemClock.uptimeMillis(), value)
    }

    /**
     * Builds the meta info while holding distanceLock, so the accumulated durations are paired
     * with a distance that step_name cannot change at the same moment.
     */
    internal fun buildShotTakenUpdate(): ExtractionUpdateInterface {
        return synchronized(distanceLock) {
            ExtractionUpdateInterface.build(
                ExtractionUpdateState.shotTaken,
                null,
                stateTracker.buildMetaInfo(distanceState)
            )
        }
    }

    /**
     * Square size per distance: NEAR gives 0.625, FAR gives 0.7125, and INITIAL or any other value
     * gives 0.8.
     */
    internal fun updateOverlay(distance: Distance) {
        val squareSize = when (distance) {
            Distance.NEAR -> 0.625F
            Distance.FAR -> 0.7125F
            else -> 0.8F
        }
        dispatchUpdate(ExtractionUpdateInterface.build(ExtractionUpdateState.resetOverlay, squareSize))
    }

    /**
     * Before publishing, records which guidance state is on screen: each tracked state closes the
     * previous one by adding now minus its start time to that state's total. Example: centerFace
     * at 1000 ms and then holdStill at 1800 ms adds 800 to centerFace and starts holdStill at
     * 1800. Untracked states such as shotTaken leave the tracker as it is, and publishing happens
     * after the lock is released.
     */
    internal fun dispatchUpdate(update: ExtractionUpdateInterface) {
        synchronized(stateTracker) {
            update.state?.let {
                val trackedStateType = when (it) {
                    LivenessUpdateState.moveFaceIntoFrame -> "noFace"
                    LivenessUpdateState.centerFace -> "centerFace"
                    LivenessUpdateState.faceTooClose -> "faceTooClose"
                    LivenessUpdateState.moveFaceCloser -> "moveFaceCloser"
                    LivenessUpdateState.levelEyesAndDevice -> "levelEyesAndDevice"
                    LivenessUpdateState.faceTiltUp -> "tiltFaceUp"
                    LivenessUpdateState.faceTiltDown -> "tiltFaceDown"
                    LivenessUpdateState.faceTiltLeft -> "tiltFaceLeft"
                    LivenessUpdateState.faceTiltRight -> "tiltFaceRight"
                    ExtractionUpdateState.holdStill -> "holdStill"
                    else -> null
                }

                if (trackedStateType != null) {
                    val timestamp = System.currentTimeMillis()

                    //update tracked state
                    stateTracker.currentState?.also { type ->
                        val lastDuration = stateTracker.stateDurations[type] ?: 0L
                        // The first tracked state after a reset has no previous state or start
                        // time, so nothing is added.
                        stateTracker.stateStartTime?.also { starttime ->
                            stateTracker.stateDurations[type] = lastDuration + (timestamp - starttime)
                        }
                    }
                    stateTracker.stateStartTime = timestamp
                    stateTracker.currentState = trackedStateType
                }
            }
        }

        PublishUpdateHandler(livenessProcessorCallback.processor).invoke(update)
    }
}
