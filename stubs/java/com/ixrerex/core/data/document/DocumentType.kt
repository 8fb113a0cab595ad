// Stand-ins for the verification SDK's document description types (the SDK's own code is not in
// the tree).
package com.ixrerex.core.data.document

/** A document type as the backend lists it; types sort by their own rules. */
interface DocumentType : Comparable<DocumentType> {
    val type: String
}

/** ISO/IEC 7810 sizes: ID1 is a card, ID3 a passport page. */
enum class DocumentFormat { ID1, ID2, ID3 }
