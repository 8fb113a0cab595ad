package stubs.backend

import java.time.Duration
import java.time.Instant

// BillPaymentsService (host w., paths from the host root): a scanned bill's QR code is
// reserved, then approved (paid from the balance) or cancelled; receipts for paid bills.

private val RESERVATION_LIFETIME: Duration = Duration.ofMinutes(15)

/** Moves reservations and captures on, as the biller's side would between two reads. */
private fun BackendStub.progress(a: Account) {
    for (bp in a.billPayments) {
        when {
            bp.status == "RESERVATION_PROCESSING" -> bp.status = "PENDING_USER_APPROVAL"
            bp.status == "CAPTURE_PROCESSING" -> bp.status = "COMPLETED"
            bp.status == "PENDING_USER_APPROVAL" && bp.expiryDate.isBefore(Instant.now()) -> {
                bp.status = "EXPIRED"
                bills[bp.qrCode]?.reservedBy = null
            }
        }
    }
}

private fun Account.bill(call: Call): BillPayment {
    val id = call.body.intOrNull("transactionId") ?: fail(400, "Missing transactionId")
    return billPayments.firstOrNull { it.id == id } ?: fail(404, "No such bill payment")
}

internal fun BackendStub.billPaymentRoutes() {
    on("GET", "w", "party/bill-payment/status") { call ->
        progress(call.account)
        call.account.billPayments.map { it.toJson() }
    }

    on("POST", "w", "party/bill-payment/reserve") { call ->
        val a = call.account
        if (call.body.str("partyId") != a.partyId.toString()) fail(403, "Not your party")
        val bill = bills[call.body.str("qrCode").trim()] ?: return@on obj("success" to false)
        a.billPayments.firstOrNull { it.qrCode == bill.qrCode && it.status in setOf("RESERVATION_PROCESSING", "PENDING_USER_APPROVAL") }
            ?.let { return@on obj("success" to true, "payment" to it.toJson()) }
        if (bill.paid || bill.reservedBy != null || bill.currency != a.currency) return@on obj("success" to false)
        val now = Instant.now()
        val bp = BillPayment(nextId(), bill.qrCode, "BP" + digits(10), bill.biller, bill.currency, bill.amount, bill.fee,
            now, now.plus(RESERVATION_LIFETIME))
        if (call.body.boolOrNull("sync") == true) bp.status = "PENDING_USER_APPROVAL"
        bill.reservedBy = a.phone
        a.billPayments.add(0, bp)
        obj("success" to true, "payment" to bp.toJson())
    }

    on("POST", "w", "party/bill-payment/reserve/cancel") { call ->
        val bp = call.account.bill(call)
        if (bp.status !in setOf("RESERVATION_PROCESSING", "PENDING_USER_APPROVAL")) fail(409, "This payment can't be cancelled")
        bp.status = "CANCELLED"
        bills[bp.qrCode]?.reservedBy = null
        null
    }

    on("POST", "w", "party/bill-payment/reserve/approve") { call ->
        val a = call.account
        val bp = a.bill(call)
        if (bp.status == "RESERVATION_PROCESSING") bp.status = "PENDING_USER_APPROVAL"
        if (bp.status != "PENDING_USER_APPROVAL") return@on obj("success" to false, "errorCode" to "NOT_PENDING")
        if (bp.expiryDate.isBefore(Instant.now())) return@on obj("success" to false, "errorCode" to "EXPIRED")
        val t = Txn(nextId().toString(), bp.currency, bp.amount, "MoneyOut", "BILL_PAYMENT", "BillPayment", a.phone, bp.biller,
            bp.biller, bp.paymentId, feeAmount = bp.fee, internalReference = "bill_payments")
        try {
            spend(a, t)
        } catch (e: ApiFail) {
            return@on obj("success" to false, "errorCode" to if (e.status == 400) "INSUFFICIENT_BALANCE" else "BLOCKED")
        }
        bp.status = "CAPTURE_PROCESSING"
        bp.transactionId = t.id
        bills[bp.qrCode]?.paid = true
        obj("success" to true)
    }

    on("GET", "w", "party/bill-payment/{transactionId}/receipt") { call ->
        val a = call.account
        val id = call.param("transactionId")
        val bp = a.billPayments.firstOrNull { it.transactionId == id || it.id.toString() == id } ?: fail(404, "No such receipt")
        val t = a.transactions.firstOrNull { it.id == bp.transactionId } ?: fail(404, "This bill is not paid")
        obj("receipt" to "Receipt ${bp.paymentId}\nPaid to: ${bp.biller}\nAmount: ${bp.amount.plain()} ${bp.currency}\n" +
            "Fee: ${bp.fee.plain()} ${bp.currency}\nDate: ${iso(t.createdDate)}\nPaid by: ${a.fullName} (${a.phone})\n" +
            "Transaction: ${t.id}")
    }
}
