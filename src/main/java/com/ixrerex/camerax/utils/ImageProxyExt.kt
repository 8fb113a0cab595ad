package com.ixrerex.camerax.utils

import androidx.camera.core.ImageProxy
import com.ixrerex.core.util.ReflectionUtil
import java.nio.Buffer
import java.nio.ByteBuffer
import kotlin.experimental.inv

/**
 * Builds NV21 with the full Y plane first, then interleaved V,U pairs at quarter resolution. For
 * 640x480 that is 307200 Y bytes plus 153600 VU bytes, 460800 in total.
 */
internal fun ImageProxy.getNv21Bytes(): ByteArray {
    val ySize = width * height
    val uvSize = width * height / 4
    val size = ySize + (uvSize * 2)
    val result = ByteArray(size)

    val yPlaneBuffer = planes[0].buffer
    val uPlaneBuffer = planes[1].buffer
    val vPlaneBuffer = planes[2].buffer

    // Fill the buffer
    var writePos = 0
    var rowStride = planes[0].rowStride // may differ from width
    if (rowStride == width) {
        yPlaneBuffer.get(result, 0, ySize)
        writePos = ySize
    } else {
        // copy row by row since ImageProxy buffer length is rowStride*height
        // instead of width*height
        var readPos = -rowStride.toLong()
        while (writePos < ySize) {
            readPos += rowStride
            yPlaneBuffer.position(readPos.toInt())
            yPlaneBuffer.get(result, writePos, width)
            writePos += width
        }
    }

    rowStride = planes[2].rowStride
    var pixelStride = planes[2].pixelStride
    if (pixelStride == 2 && rowStride == width) {
        // Try to copy U and V planes at the same time if the V buffer directly precedes the U buffer.
        val uVeritFirst = getDirectBufferAddress(uPlaneBuffer)
        val vVeritFirst = getDirectBufferAddress(vPlaneBuffer)
        var veritFirst: Boolean
        if (uVeritFirst != -1L && vVeritFirst != -1L) {
            // If V sits exactly one byte before U, both planes view one interleaved buffer that is
            // already in NV21 order.
            veritFirst = vVeritFirst + 1L == uVeritFirst
        } else {
            // Without addresses, probe the overlap by writing to a writable V buffer
            if (!vPlaneBuffer.isReadOnly) {
                // Inverting V[1] changes U[0] only if the two buffers overlap. The original byte
                // is put back afterwards.
                val a = vPlaneBuffer[1]
                val b: Byte = a.inv()
                try {
                    vPlaneBuffer.put(1, b)
                    veritFirst = uPlaneBuffer[0] == b
                    vPlaneBuffer.put(1, a)
                } catch (ignored: Exception) {
                    veritFirst = false
                }
            } else {
                veritFirst = false
            }
        }
        if (veritFirst) {
            vPlaneBuffer.position(0)
            uPlaneBuffer.position(0)
            // U starts at V's second byte, so one V byte followed by all of U gives the complete
            // VU sequence.
            vPlaneBuffer[result, ySize, 1]
            uPlaneBuffer[result, ySize + 1, uPlaneBuffer.remaining()]
            return result
        }
    }
    // U and V have the same number and size
    // We can handle V and U together in the loop
    for (row in 0 until height / 2) {
        for (col in 0 until width / 2) {
            // The V plane's row and pixel strides are used for the U plane as well.
            val offset = row * rowStride + col * pixelStride
            result[writePos++] = vPlaneBuffer.get(offset)
            result[writePos++] = uPlaneBuffer.get(offset)
        }
    }
    return result
}

/**
 * Copies the first plane's whole capacity from position zero, including any row padding. Returns
 * an empty array when there is no plane.
 */
internal fun ImageProxy.getSinglePlaneByteArray(): ByteArray =
    planes.getOrNull(0)?.buffer?.let {
        val packedArray = ByteArray(it.capacity())
        it.rewind()
        it.get(packedArray)
        return packedArray
    } ?: ByteArray(0)

/**
 * Reads Buffer.address by reflection. Returns -1 for heap buffers or when the lookup throws.
 */
internal fun getDirectBufferAddress(buffer: ByteBuffer) = try {
    if (buffer.isDirect) {
        (ReflectionUtil
            .getMember<Any>(Buffer::class.java, "address", buffer, true) as Number)
            .toLong()
    } else {
        -1L
    }
} catch (e: Exception) {
    -1L
}
