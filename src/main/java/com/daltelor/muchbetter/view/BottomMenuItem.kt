/*
 * Holds one bottom-sheet menu row: an optional drawable resource, a label and the click action.
 */
package com.daltelor.muchbetter.view

class BottomMenuItem(
    val icon: Int? = null,
    val name: String,
    val action: () -> Unit
)
