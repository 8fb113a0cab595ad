package com.daltelor.muchbetter.api.wallet.model

/**
 * Type of process
 */
enum class CardProcess {
    /**
     * Gson reads and writes enums by constant name unless annotated, so renaming a constant
     * changes its JSON value.
     */
    CASH,
    POS
}
