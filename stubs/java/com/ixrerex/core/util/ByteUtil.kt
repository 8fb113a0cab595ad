// Stand-in for the verification SDK's byte helpers (the SDK's own code is not in the tree).
package com.ixrerex.core.util

/** The low byte of each value. */
fun byteArrayOfInts(vararg ints: Int) = ByteArray(ints.size) { ints[it].toByte() }

/** Index of the first occurrence of [sequence], or -1. */
fun ByteArray.findSequence(sequence: ByteArray): Int {
    if (sequence.isEmpty()) return 0
    outer@ for (i in 0..size - sequence.size) {
        for (j in sequence.indices) if (this[i + j] != sequence[j]) continue@outer
        return i
    }
    return -1
}
