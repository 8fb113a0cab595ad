/*
 * Maps each document type to the string resource that names it; the supported-documents list uses
 * these IDs as the labels of its document rows.
 */
@file:JvmName("SupportedDocumentsFragmentKt")

package com.ixrerex.defaultui.view

import androidx.annotation.StringRes
import com.ixrerex.defaultui.R
import com.ixrerex.sdk.document.IxrerexDocumentType

@StringRes
fun getStringID(type: IxrerexDocumentType): Int = when (type) {
    IxrerexDocumentType.DRIVING_LICENSE -> R.string.ixrerex_idtype_dl
    IxrerexDocumentType.ID_CARD -> R.string.ixrerex_idtype_id
    IxrerexDocumentType.PASSPORT -> R.string.ixrerex_idtype_pp
    IxrerexDocumentType.VISA -> R.string.ixrerex_idtype_visa
}
