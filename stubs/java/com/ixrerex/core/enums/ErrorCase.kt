// Stand-in for the verification SDK's error cases (the SDK's own code is not in the tree).
package com.ixrerex.core.enums

enum class ErrorCase(val prefix: Char, val number: Int, val retryable: Boolean) {
    NOCONNECTION('A', 1, true),
    OCR_LOADING_FAILED('B', 1, false),
    PROCESS_CANT_BE_COMPLETED('C', 1, false),
    DEVICE_IS_OFFLINE('D', 1, true),
    CERTIFICATE_ERROR('E', 1, false),
}
