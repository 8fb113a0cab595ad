// Stand-ins for the verification SDK's public document types (the SDK's own code is not in the
// tree).
package com.ixrerex.sdk.document

enum class IxrerexDocumentType {
    PASSPORT, VISA, DRIVING_LICENSE, ID_CARD;

    companion object
}

enum class IxrerexDocumentVariant { PAPER, PLASTIC }

/** A document the user can pick: its type and variant. */
data class IxrerexDocument(val type: IxrerexDocumentType, val variant: IxrerexDocumentVariant) : java.io.Serializable

/** The outcome of looking a document up; a null type means nothing matched. */
data class IxrerexLookupResult(val documentType: IxrerexDocumentType?, val country: String?) : java.io.Serializable
