/*
 * Declares PendingBillPayment, a field-less object that kotlinx.serialization can encode.
 */
package com.daltelor.muchbetter.domain.wallet

import kotlinx.serialization.Serializable

@Serializable
object PendingBillPayment
