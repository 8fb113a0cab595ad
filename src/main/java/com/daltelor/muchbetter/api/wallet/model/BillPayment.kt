/*
 * Serializable bill payment. Both amount fields are handled by DoubleToDecimalSerializer, and
 * three status flags are computed from the status string when the object is constructed.
 */
package com.daltelor.muchbetter.api.wallet.model

import com.daltelor.muchbetter.api.wallet.model.serialization.DoubleToDecimalSerializer
import java.math.BigDecimal
import kotlinx.serialization.Serializable
import kotlinx.datetime.Instant

@Serializable
class BillPayment(
    val id: Int,
    val qrCode: String,
    val paymentId: String,
    val status: String,
    val currency: String,
    @Serializable(with = DoubleToDecimalSerializer::class)
    val amount: BigDecimal,
    @Serializable(with = DoubleToDecimalSerializer::class)
    val feeAmount: BigDecimal,
    val createdDate: Instant,
    val expiryDate: Instant
) {
    /**
     * Each flag compares status with one exact string. Any other status leaves all three flags
     * false, and a single status can match at most one flag.
     */
    var isReservationProcessing: Boolean = status == "RESERVATION_PROCESSING"
    var isPendingApproval: Boolean = status == "PENDING_USER_APPROVAL"
    var isCaptureProcessing: Boolean = status == "CAPTURE_PROCESSING"
}
