/*
 * Declares Retrofit suspend calls for bill payments: listing statuses, reserving a payment,
 * approving or cancelling a reservation with the same request type, and fetching a receipt by
 * transaction id. Each call returns a Response, so error codes do not throw, and callers must
 * check isSuccessful themselves.
 */
package com.daltelor.muchbetter.api.wallet

import com.daltelor.muchbetter.api.BasicResponseWithError
import com.daltelor.muchbetter.api.wallet.model.ApproveRejectBillPaymentReq
import com.daltelor.muchbetter.api.wallet.model.BillPayment
import com.daltelor.muchbetter.api.wallet.model.BillPaymentReceiptRes
import com.daltelor.muchbetter.api.wallet.model.ReserveBillPaymentReq
import com.daltelor.muchbetter.api.wallet.model.ReserveBillPaymentRes
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface BillPaymentsService {

    /**
     * The leading slashes make these paths resolve from the host root, dropping any path that is
     * part of the Retrofit base URL.
     */
    @GET("/party/bill-payment/status")
    suspend fun getBillPayments(): Response<List<BillPayment>>

    @POST("/party/bill-payment/reserve")
    suspend fun reserveBillPayment(@Body reserveBillPaymentReq: ReserveBillPaymentReq): Response<ReserveBillPaymentRes>

    @POST("/party/bill-payment/reserve/cancel")
    suspend fun rejectBillPayment(@Body approveRejectBillPaymentReq: ApproveRejectBillPaymentReq): Response<Unit>

    @POST("/party/bill-payment/reserve/approve")
    suspend fun approveBillPayment(@Body approveRejectBillPaymentReq: ApproveRejectBillPaymentReq): Response<BasicResponseWithError>

    /**
     * Retrofit URL-encodes the transaction id into this path segment.
     */
    @GET("/party/bill-payment/{transactionId}/receipt")
    suspend fun getReceipt(@Path("transactionId") transactionId: String): Response<BillPaymentReceiptRes>
}
