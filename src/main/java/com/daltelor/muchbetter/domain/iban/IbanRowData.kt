/*
 * A plain value that pairs a title string with a description string.
 */
package com.daltelor.muchbetter.domain.iban

data class IbanRowData(
    val title: String,
    val description: String
)
