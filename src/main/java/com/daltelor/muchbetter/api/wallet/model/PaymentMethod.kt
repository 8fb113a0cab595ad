/*
 * Three fixed payment methods, each referred to only by its constant name.
 */
package com.daltelor.muchbetter.api.wallet.model

enum class PaymentMethod {
    BANKTRANSFER,
    CASHTOCODE,
    CRYPTOPAY
}
