package com.ixrerex.liveness

import android.hardware.SensorEvent
import android.media.Image
import android.util.Log
import java.nio.ByteBuffer

/**
 * Wraps a native handle; a zero handle means closed. Being AutoCloseable, it can be released with
 * use.
 */
class DaClient2 private constructor(private val ptr: Long) : AutoCloseable {
    val isClosed: Boolean
        get() = ptr == 0L

    external override fun close()

    external fun isBusy(): Boolean

    /**
     * Sends a frame (image) to the DA client.
     */
    fun sendFrame(timestamp: Long, image: Image, rotation: Int) =
        sendFrame(timestamp, image, rotation, emptyArray())

    external fun sendFrame(timestamp: Long, image: Image, rotation: Int, attributes: Array<Pair<String, Any>>)

    /**
     * Sends a frame (image) to the DA client.
     */
    fun sendFrameNV21(
        timestamp: Long,
        image: ByteArray,
        width: Int,
        height: Int,
        rotation: Int,
        iso: Int,
    ) = sendFrameNV21(
        timestamp = timestamp,
        image = image,
        width = width,
        height = height,
        rotation = rotation,
        attributes = arrayOf("iso" to iso.toString()),
    )

    /**
     * The convenience overload above passes iso as the string attribute "iso".
     */
    external fun sendFrameNV21(
        timestamp: Long,
        image: ByteArray,
        width: Int,
        height: Int,
        rotation: Int,
        attributes: Array<Pair<String, Any>>,
    )

    /**
     * Sends a sensor event to the DA client.
     *
     * Only `TYPE_LINEAR_ACCELERATION`, `TYPE_GYROSCOPE`, and `TYPE_MAGNETIC_FIELD` sensor are supported at the moment. Please use [toDaClient2Event] for proper conversions.
     */
    fun sendSensorEvent(timestamp: Long, event: SensorEvent) {
        // Unsupported sensor types give null; those readings are logged and dropped, never sent.
        val da2Event = event.toDaClient2Event(timestamp)
        if (null != da2Event) {
            sendEvent(da2Event)
        } else {
            Log.w(TAG, "Unsupported sensor event: ${event.sensor.stringType}")
        }
    }

    /**
     * Sends a DA client event to the DA client.
     */
    external fun sendEvent(event: Event)

    /**
     * Sends a native DA client event to the DA client.
     */
    external fun sendNativeEvent(nativeEventPtr: Long)

    /**
     * Sets the event handler of the DA client.
     */
    external fun setEventHandler(eventHandler: EventHandler?)

    /**
     * Starts the DA client engine.
     */
    external fun start()

    /**
     * Stops the DA client engine.
     */
    external fun stop()

    /**
     * The DA client event.
     */
    class Event(val name: String, val timestamp: Long, val attributes: Array<out Pair<String, Any>>) {
        // Builds an owned Event from a view. String attributes stay String; every other attribute
        // is copied into a new direct ByteBuffer, so the Event no longer depends on the view's
        // buffer.
        constructor(eventView: EventView) : this(
            eventView.getName(),
            eventView.getTimestamp(),
            (0 until eventView.getAttributeCount()).map { index ->
                // Non-string values are copied out of the native data view
                val value: Any = eventView.getAttributeValueString(index)
                    ?: eventView.getAttributeValueDataView(index).let { view ->
                        ByteBuffer.allocateDirect(view.capacity()).apply {
                            // put also advances the source view's position, and leaves this
                            // buffer's position at its capacity.
                            put(view)
                            // Resets the position to 0 and the limit to the copied size, so
                            // readers see the whole copy, e.g. capacity 16 gives position 0, limit
                            // 16.
                            flip()
                        }
                    }
                eventView.getAttributeName(index) to value
            }.toTypedArray(),
        )

        // With duplicate names the first match wins; an absent name gives null.
        operator fun get(name: String): Any? =
            attributes.firstOrNull { it.first == name }?.second

        // Produces e.g. "[1000] accel: x = 0.1, y = 0.2"; a ByteBuffer value shows only its
        // capacity.
        override fun toString(): String = buildString {
            append("[").append(timestamp).append("] ").append(name).append(": ")

            attributes.forEachIndexed { index, (name, value) ->
                if (index != 0) append(", ")
                when (value) {
                    is String -> append("$name = ").append(value)
                    is ByteBuffer -> append("$name = ByteBuffer[").append(value.capacity()).append(']')
                    else -> append("$name = $value")
                }
            }
        }
    }

    /**
     * Event handler for the DA client event.
     */
    interface EventHandler {
        /**
         * Called when a response event is received.
         */
        fun onResponse(eventView: EventView)

        /**
         * Called when an event should be forwarded.
         */
        fun onEventForForwarding(nativeEventPtr: Long)
    }

    /**
     * Represents a view to a DA client event.
     */
    class EventView(private val ptr: Long) {
        /**
         * Converts a view into an instanced event.
         */
        fun copy() = Event(this)

        /**
         * Gets the DA client event name.
         */
        external fun getName(): String

        /**
         * Gets the DA client event timestamp.
         */
        external fun getTimestamp(): Long

        /**
         * Gets the number of attributes.
         */
        external fun getAttributeCount(): Int

        /**
         * Gets the name of the attribute.
         */
        external fun getAttributeName(index: Int): String

        /**
         * Gets the string value of the attribute or returns null if the value is not a string.
         */
        external fun getAttributeValueString(index: Int): String?

        /**
         * Gets the data view of the attribute.
         */
        external fun getAttributeValueDataView(index: Int): ByteBuffer

        companion object {
            /**
             * Kotlin runs companion init when EventView is initialized, so loadType runs before
             * any instance's native methods are reached.
             */
            init {
                loadType()
            }

            /**
             * Loads the native type.
             */
            @JvmStatic
            private external fun loadType()
        }
    }

    data class Config(
        val mode: String,
        val assetFileBuffer: ByteBuffer? = null,
        val overrideConfig: String? = null,
    ) {
        /**
         * Both fields may be set together, but at least one must be set, and a buffer is always
         * rejected unless it is direct.
         */
        init {
            // Refuse to load if the buffer is not direct, even when override config is set
            if (assetFileBuffer != null && !assetFileBuffer.isDirect)
                throw IllegalArgumentException("Asset file buffer must be allocated as direct")

            // Refuse to load if both asset file buffer and override config are not set
            if (assetFileBuffer == null && overrideConfig == null)
                throw IllegalArgumentException("assetFileBuffer or overrideConfig must be set")
        }
    }

    companion object {
        private const val TAG = "DaClient2"

        init {
            loadType()
        }

        /**
         * The constructor is private, so this is the only way to get an instance.
         */
        @JvmStatic
        external fun create(config: Config): DaClient2

        /**
         * Loads the native type.
         */
        @JvmStatic
        private external fun loadType()
    }
}
