/*
 * Maps the classifier's short document-type labels to IxrerexDocumentType values, returning null
 * for any other label, e.g. "DL" becomes DRIVING_LICENSE.
 */
@file:JvmName("DocumentClassifierKt")

package com.ixrerex.core.extraction.docfinder.classifier

import com.ixrerex.sdk.document.IxrerexDocumentType

fun IxrerexDocumentType.Companion.fromClassifiedType(classifiedType: String): IxrerexDocumentType? =
    when (classifiedType) {
        "P" -> IxrerexDocumentType.PASSPORT
        "V" -> IxrerexDocumentType.VISA
        "DL" -> IxrerexDocumentType.DRIVING_LICENSE
        "ID" -> IxrerexDocumentType.ID_CARD
        else -> null
    }
