/*
 * Represents a barcode scan outcome: a scanned code, an optional error, or denied permission.
 */
package com.daltelor.muchbetter.domain.topup

import java.io.Serializable

sealed class ScannerResult : Serializable {
    data class Success(val barcode: String) : ScannerResult()
    data class Error(val throwable: Throwable?) : ScannerResult()
    object PermissionDenied : ScannerResult()
}
