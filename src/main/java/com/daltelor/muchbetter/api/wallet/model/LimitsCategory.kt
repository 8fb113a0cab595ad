/*
 * Enumerates two limit category names; LimitResult keeps its category as a String.
 */
package com.daltelor.muchbetter.api.wallet.model

enum class LimitsCategory {
    AllALLMoneyIn, WalletLOADMoneyIn
}
