package io.github.garvitia.libyuv

import java.nio.ByteBuffer

import unnamed.r93

class PlanePrimitive private constructor() {
    companion object {
        @JvmOverloads
        fun create(rowStride: Int, buffer: ByteBuffer, bufferSize: Int = buffer.capacity()): r93 {
            return r93(rowStride, buffer, bufferSize)
        }
    }
}
