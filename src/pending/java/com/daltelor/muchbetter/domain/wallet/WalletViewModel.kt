package com.daltelor.muchbetter.domain.wallet

import java.math.BigDecimal

/**
 * Starts at ZERO, so an empty iterable sums to ZERO.
 */
fun Iterable<BigDecimal>.sum(): BigDecimal {
    var sum: BigDecimal = BigDecimal.ZERO
    for (element in this) {
        sum += element
    }
    return sum
}
