package com.ixrerex.defaultui.view

import androidx.annotation.StringRes
import com.ixrerex.core.data.country.Country

/**
 * One list row: a country header when document is 0, otherwise a document label string resource.
 */
internal data class SupportedDocumentsItem(
    val country: Country,
    @param:StringRes val document: Int
) {
    // 1 for a country header row, 2 for a document row
    val viewType = if (document == 0) 1 else 2
}
