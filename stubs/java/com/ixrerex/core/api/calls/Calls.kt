// Stand-ins for the verification SDK's backend calls (the SDK's own code is not in the tree): an
// upload is a multipart body of parts with their header lines; the vendor's server is not called.
package com.ixrerex.core.api.calls

class UploadCall {
    /** The parts added so far: header lines, body and length. */
    val parts = mutableListOf<Triple<List<String>, Any, Int>>()

    fun addPart(headers: Array<String>, body: Any, length: Int) {
        parts += Triple(headers.toList(), body, length)
    }
}

class UsabilityCall
