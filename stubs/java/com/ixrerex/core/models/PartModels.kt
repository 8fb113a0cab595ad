// Stand-ins for the verification SDK's part models (the SDK's own code is not in the tree).
package com.ixrerex.core.models

import com.ixrerex.core.data.ScanMode
import com.ixrerex.core.data.digitaldocument.DigitalDocumentPart
import com.ixrerex.core.data.document.Document
import com.ixrerex.sdk.enums.IxrerexCredentialPart
import java.io.Serializable

/** One backend call: its class and which scan part and content it is for. */
data class ApiCallDataModel(val call: Class<*>, val scanPartId: String, val contentId: String) : Serializable

/** A document (not an ID) attached as a file. */
class DocumentScanPartModel(
    credentialPart: IxrerexCredentialPart,
    @JvmField val country: String,
    @JvmField val documentType: Document,
) : ScanPartModel(credentialPart, ScanMode.FILE) {
    /** The document's definition, which holds its page limit. */
    val options: Document
        get() = documentType
}

/** A digital ID: the parts its type lists. */
class DigitalIdScanPartModel(credentialPart: IxrerexCredentialPart, val parts: List<DigitalDocumentPart>) :
    ScanPartModel(credentialPart, ScanMode.FILE)

/** A selfie. */
class FaceScanPartModel(credentialPart: IxrerexCredentialPart, scanMode: ScanMode) : ScanPartModel(credentialPart, scanMode)

/** A selfie with the liveness check; it falls back to a manual selfie when liveness can't run. */
class LivenessScanPartModel(credentialPart: IxrerexCredentialPart = IxrerexCredentialPart.FACE) :
    ScanPartModel(credentialPart, ScanMode.IXREREX_LIVENESS) {
    var mode: ScanMode = ScanMode.IXREREX_LIVENESS
    var isLivenessEnabled = true
    var isFallbackEnabled = false
}
