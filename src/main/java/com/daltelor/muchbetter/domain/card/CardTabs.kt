package com.daltelor.muchbetter.domain.card

/**
 * Card screen tabs, each carrying its position index.
 */
enum class CardTabs(val index: Int) {
    MY_CARDS(0),
    ORDER(1)
}
