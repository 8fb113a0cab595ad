/*
 * Non-instantiable holder for a Plane factory. @JvmOverloads gives Java callers a two-argument
 * create whose bufferSize defaults to the buffer's capacity.
 */
package io.github.garvitia.libyuv

import java.nio.ByteBuffer

class PlanePrimitive private constructor() {
    companion object {
        @JvmOverloads
        fun create(rowStride: Int, buffer: ByteBuffer, bufferSize: Int = buffer.capacity()): Plane {
            return Plane(rowStride, buffer, bufferSize)
        }
    }
}
