package stubs.backend

import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject

// WalletService (host w.), money movements: transfers between customers, money requests and
// their approval, event buy-ins with currency conversion, top-ups and withdrawals through a web
// payment page, withdrawals to bank accounts, and the bank accounts themselves.

private fun Account.wallet(): String = currency ?: fail(409, "Complete your profile first")

private fun positive(amount: BigDecimal): BigDecimal {
    if (amount.signum() <= 0 || amount.scale() > 2 && amount.stripTrailingZeros().scale() > 2) fail(400, "Invalid amount")
    return money(amount)
}

/** The other customer of a payment; paying or asking oneself is refused with the key the payments screen shows ([selfKey]). */
private fun BackendStub.payee(a: Account, phone: String, selfKey: String = "error_me2me_p2p_send"): Account {
    val p = accounts[phoneKey(phone)]?.takeUnless { it.closed || !it.hasAccount }
        ?: fail(400, "Recipient not found", "RECIPIENT_NOT_FOUND", "This phone number has no wallet|${a.country}|")
    if (p === a) fail(400, "You can't pay yourself", details = "$selfKey|${a.country}|${a.country}")
    return p
}

/** Moves [amount] (in the payer's currency) from [from] to [to], converting if needed. */
internal fun BackendStub.transfer(from: Account, to: Account, amount: BigDecimal, reference: String?, type: String,
                                  description: String? = null, id: String = nextId().toString()) {
    val cur = from.wallet()
    val out = Txn(id, cur, amount, "MoneyOut", type, "Wallet", from.phone, to.phone,
        description ?: to.fullName.ifBlank { null }, reference)
    spend(from, out)
    val toCur = to.wallet()
    val credited = convert(amount, cur, toCur)
    val fx = cur != toCur
    receive(to, Txn(nextId().toString(), toCur, credited, "MoneyIn", type, "Wallet", from.phone, to.phone,
        description ?: from.fullName.ifBlank { null }, reference,
        fxCurrency = if (fx) toCur else null, fxRate = if (fx) rate(cur, toCur).toPlainString() else null,
        txnCurrency = if (fx) cur else null, txnAmount = if (fx) amount.plain() else null))
    to.notify("You received ${credited.plain()} $toCur from ${from.fullName.ifBlank { from.phone }}")
}

/**
 * What a buy-in of [amount] priced in the event's currency [event] takes from a wallet in [wallet]: the
 * same amount in the same currency, otherwise converted with the margin, rounded up. The buy-in
 * (user/buyInTransfers) charges it and its estimate (user/buyInTransfers/foreignExchange) shows it.
 */
private fun BackendStub.buyInCost(amount: BigDecimal, event: String, wallet: String): BigDecimal {
    val r = rate(wallet, event)
    if (event == wallet) return amount
    return money(amount.divide(r.multiply(BigDecimal.ONE - (Data.fx.decOrNull("margin") ?: BigDecimal.ZERO)), 2, RoundingMode.UP))
}

private fun methods(list: JsonArray, a: Account): List<JsonObject> =
    list.map { it.jsonObject }.filter { m -> m.strOrNull("allowedCurrency").let { it == null || it == a.currency } }

private fun fee(m: JsonObject, amount: BigDecimal): BigDecimal =
    money((m.decOrNull("fees") ?: BigDecimal.ZERO).multiply(amount).divide(BigDecimal(100), 2, RoundingMode.HALF_UP) +
        (m.decOrNull("flatFee") ?: BigDecimal.ZERO))

private fun BackendStub.methodFor(list: JsonArray, a: Account, call: Call): Pair<JsonObject, BigDecimal> {
    val cur = a.wallet()
    val m = methods(list, a).firstOrNull { it.intOrNull("id").toString() == call.param("methodId") }
        ?: fail(404, "No such payment method")
    if (call.body.intOrNull("id") != null && call.body.intOrNull("id") != m.intOrNull("id")) fail(400, "Method id mismatch")
    if (call.body.str("currency") != cur) fail(400, "Currency must be $cur")
    val amount = positive(call.body.dec("amount"))
    m.decOrNull("minimumAmount")?.let { if (amount < it) fail(400, "The minimum is ${it.plain()} $cur") }
    m.decOrNull("maxAmount")?.let { if (amount > it) fail(400, "The maximum is ${it.plain()} $cur") }
    m.strOrNull("allowedValues")?.let { allowed ->
        if (allowed.split(",").none { it.trim().toBigDecimalOrNull()?.compareTo(amount) == 0 }) fail(400, "Choose one of $allowed")
    }
    return m to amount
}

private fun BackendStub.checkoutUrl(ref: String, end: String = "") = "$baseUrl/w/checkout/$ref$end"

private fun BackendStub.webDetails(wp: WebPayment) = obj(
    "displayUrl" to checkoutUrl(wp.ref), "successUrl" to checkoutUrl(wp.ref, "/done"),
    "failureUrl" to checkoutUrl(wp.ref, "/failed"), "returnUrl" to checkoutUrl(wp.ref, "/return"))

/** The customer pays (top-up) or confirms (withdrawal) on the web page. */
internal fun BackendStub.payWebPayment(wp: WebPayment) {
    if (wp.status != "OPEN") return
    val a = accounts[wp.phone]?.takeUnless { it.closed } ?: run { wp.status = "FAILED"; return }
    val name = wp.method.strOrNull("displayName") ?: wp.method.str("method")
    try {
        if (wp.kind == "TOPUP") {
            if (!a.verified && moneyInAvailable(a, true) < wp.amount) fail(400, "Top-up limit reached")
            receive(a, Txn(nextId().toString(), wp.currency, money(wp.amount - wp.fee), "MoneyIn", "TOPUP",
                wp.method.str("method"), name, a.phone, "Top up with $name", wp.ref, feeAmount = wp.fee))
        } else {
            spend(a, Txn(nextId().toString(), wp.currency, wp.amount, "MoneyOut", "WITHDRAWAL", wp.method.str("method"),
                a.phone, name, "Withdrawal to $name", wp.ref, feeAmount = wp.fee))
        }
        wp.status = "COMPLETED"
        a.notify("${if (wp.kind == "TOPUP") "Top-up" else "Withdrawal"} of ${wp.amount.plain()} ${wp.currency} completed")
    } catch (e: ApiFail) {
        wp.status = "FAILED"
    }
}

private fun page(title: String, body: String) = Reply.Page(
    "<!DOCTYPE html><html><head><meta name=\"viewport\" content=\"width=device-width\"><title>$title</title></head>" +
        "<body><h1>$title</h1>$body</body></html>")

internal fun BackendStub.moneyRoutes() {
    on("POST", "w", "user/transfer") { call ->
        val a = call.account
        if (call.body.str("currency") != a.wallet()) fail(400, "Send in your wallet currency ${a.currency}")
        val to = payee(a, call.body.str("destinationPhoneNumber"))
        transfer(a, to, positive(call.body.dec("amount")), call.body.strOrNull("transactionReference")?.ifBlank { null }, "TRANSFER",
            call.body.strOrNull("receiverName")?.ifBlank { null })
        obj("success" to true)
    }

    on("POST", "w", "user/request") { call ->
        val a = call.account
        val cur = a.wallet()
        if (call.body.str("currency") != cur) fail(400, "Request in your wallet currency $cur")
        val payer = payee(a, call.body.str("requestFromPhoneNumber"), "error_me2me_p2p_request")
        val amount = positive(call.body.dec("amount"))
        val payerCur = payer.wallet()
        val fx = payerCur != cur
        val t = Txn(nextId().toString(), payerCur, convert(amount, cur, payerCur), "MoneyOut", "TRANSFER", "Wallet",
            payer.phone, a.phone, a.fullName.ifBlank { a.phone }, call.body.strOrNull("transactionReference")?.ifBlank { null },
            txnCurrency = if (fx) cur else null, txnAmount = if (fx) amount.plain() else null, requester = a.phone)
        payer.pendingRequests.add(t)
        payer.notify("${a.fullName.ifBlank { a.phone }} asks you for ${t.amount.plain()} $payerCur")
        obj("success" to true)
    }

    on("POST", "w", "user/approve") { call ->
        val a = call.account
        val t = a.pendingRequests.firstOrNull { it.id == call.body.str("transactionId") } ?: fail(404, "No such request")
        val requester = accounts[t.requester ?: ""]?.takeUnless { it.closed }
        if (requester != null) {
            transfer(a, requester, t.amount, t.reference, "TRANSFER", requester.fullName.ifBlank { null }, t.id)
        } else {
            // A merchant's request: an available balance offer from that merchant pays first.
            val offer = a.offers.firstOrNull {
                it.merchantId == t.merchantId && it.statusNow() == "AVAILABLE" && it.type == "BALANCE" &&
                    it.balance.signum() > 0 && it.minimumSpend <= t.amount
            }
            val fromPromo = offer?.balance?.min(t.amount) ?: BigDecimal.ZERO
            spend(a, Txn(t.id, t.currency, t.amount, "MoneyOut", t.type, t.subType, a.phone, t.destination, t.description,
                t.reference, merchantId = t.merchantId, purpose = t.purpose), fromPromo)
            if (offer != null) offer.balance = money(offer.balance - fromPromo)
        }
        a.pendingRequests.remove(t)
        null
    }

    on("POST", "w", "user/reject") { call ->
        val a = call.account
        val t = a.pendingRequests.firstOrNull { it.id == call.body.str("transactionId") } ?: fail(404, "No such request")
        a.pendingRequests.remove(t)
        accounts[t.requester ?: ""]?.notify("${a.fullName.ifBlank { a.phone }} declined your request for ${t.amount.plain()} ${t.currency}")
        null
    }

    on("GET", "w", "user/buyInTransfers/foreignExchange/{src}/{dst}/{amount}") { call ->
        val src = call.param("src")
        val dst = call.param("dst")
        val amount = positive(call.param("amount").toBigDecimalOrNull() ?: fail(400, "Not an amount"))
        // With the margin: what user/buyInTransfers takes from a [dst] wallet for a buy-in of [amount] in [src].
        val converted = if (call.query["applyMargin"] == "true") buyInCost(amount, src, dst) else convert(amount, src, dst)
        obj("sourceCurrency" to src, "destinationCurrency" to dst, "sourceTransactionAmount" to amount.plain(),
            "convertedTransactionAmount" to converted.plain(), "fxRate" to converted.divide(amount, 6, RoundingMode.HALF_UP).toDouble())
    }

    on("POST", "w", "user/buyInTransfers") { call ->
        val a = call.account
        val cur = a.wallet()
        val to = payee(a, call.body.str("destinationPhoneNumber"))
        val event = call.body.str("eventName")
        call.body.str("liveEvent")
        val amount = buyInCost(positive(call.body.dec("amount")), call.body.str("currency"), cur)
        transfer(a, to, amount, call.body.strOrNull("transactionReference")?.ifBlank { null }, "BUY_IN", event)
        obj("success" to true)
    }

    on("GET", "w", "user/loadMethods") { call -> obj("methods" to methods(Data.loadMethods, call.account)) }

    on("GET", "w", "user/withdrawMethods") { call -> obj("methods" to methods(Data.withdrawMethods, call.account)) }

    // The actionPath of each load method
    on("POST", "w", "user/topup/{methodId}") { call ->
        val a = call.account
        val (m, amount) = methodFor(Data.loadMethods, a, call)
        if (a.accountBlocked) fail(403, "Account blocked")
        if (!a.verified && moneyInAvailable(a, true) < amount) fail(400, "Top-up limit reached", "LIMIT_EXCEEDED")
        val wp = WebPayment("tp" + digits(12), a.phone, "TOPUP", m, amount, fee(m, amount), a.currency!!)
        webPayments[wp.ref] = wp
        webDetails(wp)
    }

    // The actionPath of each withdraw method: bank transfers complete at once, others on a web page.
    on("POST", "w", "user/withdraw/{methodId}") { call ->
        val a = call.account
        val (m, amount) = methodFor(Data.withdrawMethods, a, call)
        val fee = fee(m, amount)
        if (m.str("method") == "BANKTRANSFER") {
            val bank = a.bankAccounts.firstOrNull { it.id == call.body.strOrNull("bankAccountId") } ?: fail(400, "Choose a bank account")
            spend(a, Txn(nextId().toString(), a.currency!!, amount, "MoneyOut", "WITHDRAWAL", "BANKTRANSFER", a.phone,
                "${bank.name} ****${bank.accountNumber.takeLast(4)}", "Withdrawal to ${bank.name}",
                call.body.strOrNull("reference")?.ifBlank { null }, feeAmount = fee))
            send(a.phone, "SMS", "Your withdrawal of ${amount.plain()} ${a.currency} to ${bank.name} is on its way")
            return@on null
        }
        if (a.balance < amount + fee) fail(400, "Insufficient balance", "INSUFFICIENT_BALANCE")
        val wp = WebPayment("wd" + digits(12), a.phone, "WITHDRAW", m, amount, fee, a.currency!!)
        webPayments[wp.ref] = wp
        webDetails(wp)
    }

    on("GET", "w", "checkout/{ref}", auth = false) { call ->
        val wp = webPayments[call.param("ref")] ?: fail(404, "No such payment")
        val what = if (wp.kind == "TOPUP") "Top up" else "Withdraw"
        page("$what ${wp.amount.plain()} ${wp.currency}", if (wp.status != "OPEN") "<p>This payment is ${wp.status}.</p>" else
            "<p>Fee: ${wp.fee.plain()} ${wp.currency}</p>" +
                "<p><a id=\"pay\" href=\"${checkoutUrl(wp.ref, "/pay")}\">Pay</a></p>" +
                "<p><a id=\"cancel\" href=\"${checkoutUrl(wp.ref, "/cancel")}\">Cancel</a></p>")
    }

    on("GET", "w", "checkout/{ref}/pay", auth = false) { call ->
        val wp = webPayments[call.param("ref")] ?: fail(404, "No such payment")
        payWebPayment(wp)
        Reply.Redirect(if (wp.status == "COMPLETED") checkoutUrl(wp.ref, "/done") else checkoutUrl(wp.ref, "/failed"))
    }

    on("GET", "w", "checkout/{ref}/cancel", auth = false) { call ->
        val wp = webPayments[call.param("ref")] ?: fail(404, "No such payment")
        if (wp.status == "OPEN") wp.status = "CANCELLED"
        Reply.Redirect(checkoutUrl(wp.ref, "/done?reason=cancelled"))
    }

    for (end in listOf("done", "failed", "return")) on("GET", "w", "checkout/{ref}/$end", auth = false) { call ->
        page("Payment ${webPayments[call.param("ref")]?.status ?: "unknown"}", "<p>You can close this page.</p>")
    }

    on("GET", "w", "user/bankaccount") { call -> call.account.bankAccounts.map { it.toJson() } }

    on("POST", "w", "user/bankaccount") { call ->
        val a = call.account
        val b = call.body
        val name = b.str("name").trim()
        val country = b.str("country").trim().uppercase()
        val sortCode = b.str("sortCode").filter { it.isLetterOrDigit() }.uppercase()
        val number = b.str("accountNumber").filter { it.isLetterOrDigit() }.uppercase()
        if (name.isEmpty()) fail(400, "Enter the account holder's name")
        if (country == "GB") {
            if (sortCode.length != 6 || !sortCode.all(Char::isDigit)) fail(400, "A sort code has 6 digits")
            if (number.length != 8 || !number.all(Char::isDigit)) fail(400, "An account number has 8 digits")
        } else if (number.length !in 15..34 || !number.take(2).all(Char::isLetter)) {
            fail(400, "Enter an IBAN")
        }
        if (a.bankAccounts.any { it.accountNumber == number && it.sortCode == sortCode }) fail(409, "This account is already saved")
        val acc = BankAccount(nextId().toString(), name, sortCode, number, country)
        a.bankAccounts.add(acc)
        obj("bankAccountId" to acc.id)
    }
}
