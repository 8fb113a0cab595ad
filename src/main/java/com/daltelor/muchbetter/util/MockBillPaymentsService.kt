/*
 * Implements BillPaymentsService with suspend functions that return at once, without suspending or
 * using the network. Each result is a Retrofit success response wrapping fixed values, so callers
 * see a successful HTTP result whatever request they send.
 */
package com.daltelor.muchbetter.util

import com.daltelor.muchbetter.api.BasicResponseWithError
import com.daltelor.muchbetter.api.wallet.BillPaymentsService
import com.daltelor.muchbetter.api.wallet.model.ApproveRejectBillPaymentReq
import com.daltelor.muchbetter.api.wallet.model.BillPayment
import com.daltelor.muchbetter.api.wallet.model.BillPaymentReceiptRes
import com.daltelor.muchbetter.api.wallet.model.ReserveBillPaymentReq
import com.daltelor.muchbetter.api.wallet.model.ReserveBillPaymentRes
import java.math.BigDecimal
import java.util.Objects
import kotlinx.datetime.Instant
import retrofit2.Response

class MockBillPaymentsService : BillPaymentsService {
    override suspend fun getBillPayments(): Response<List<BillPayment>> {
        return Response.success(listOf())
    }

    override suspend fun approveBillPayment(approveRejectBillPaymentReq: ApproveRejectBillPaymentReq): Response<BasicResponseWithError> {
        // Approval always reports BasicResponseWithError(true), and rejection returns Unit.
        return Response.success(BasicResponseWithError(true))
    }

    override suspend fun rejectBillPayment(approveRejectBillPaymentReq: ApproveRejectBillPaymentReq): Response<Unit> {
        return Response.success(Unit)
    }

    override suspend fun reserveBillPayment(reserveBillPaymentReq: ReserveBillPaymentReq): Response<ReserveBillPaymentRes>{
        // The reserved payment has id 1, four empty strings, amounts of BigDecimal.ONE and ZERO,
        // and both instants at epoch millisecond 0. requireNonNull simply returns these non-null
        // constants.
        return Response.success(ReserveBillPaymentRes(true,
            BillPayment(1, "", "","","",
                Objects.requireNonNull(
                    BigDecimal.ONE), Objects.requireNonNull(
                    BigDecimal.ZERO), Instant.fromEpochMilliseconds(0), Instant.fromEpochMilliseconds(0))))
    }

    override suspend fun getReceipt(transactionId: String): Response<BillPaymentReceiptRes> {
        // The receipt carries an empty string.
        return Response.success(BillPaymentReceiptRes(""))
    }
}
