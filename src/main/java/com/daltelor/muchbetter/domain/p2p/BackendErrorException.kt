package com.daltelor.muchbetter.domain.p2p

/**
 * Thrown when the backend responds with structured error details
 * (error code + details).
 *
 * [errorCode] is the error code reported by the backend.
 * [errorDetails] is the error description reported by the backend.
 */
class BackendErrorException(
    val errorCode: String,
    val errorDetails: String
) : Exception("Backend error: $errorCode | $errorDetails")
