// Stand-ins for the verification SDK's public document types (the SDK's own code is not in the
// tree).
package com.ixrerex.sdk.document

enum class IxrerexDocumentType {
    PASSPORT, VISA, DRIVING_LICENSE, ID_CARD;

    companion object
}

enum class IxrerexDocumentVariant { PAPER, PLASTIC }
