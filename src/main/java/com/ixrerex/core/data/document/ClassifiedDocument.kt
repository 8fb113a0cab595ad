/*
 * Pairs a country string with an IxrerexDocumentType for a classified document.
 */
package com.ixrerex.core.data.document

import com.ixrerex.sdk.document.IxrerexDocumentType

data class ClassifiedDocument (
    val country: String,
    val type: IxrerexDocumentType
)
