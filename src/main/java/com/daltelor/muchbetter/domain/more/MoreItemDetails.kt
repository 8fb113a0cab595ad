/*
 * Pairs a language code with the title shown in that language.
 */
package com.daltelor.muchbetter.domain.more

data class MoreItemDetails(
        val language: String,
        val title: String
)
