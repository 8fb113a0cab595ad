/*
 * Registers the customer-side routes on host w and answers each one from the call's Account, so
 * every change is seen by later requests. GET party/details calls releaseHeld before building its
 * reply, which includes a gambling sub-balance worked out from the transaction history. PUT
 * user/profile goes through updateProfile, which rejects a new name or date of birth unless
 * partyProfileId is 3, 5 or 12. Identity checks run in order: a token route must call startCheck
 * to set STARTED before a workflow or completion call can move the check on. The IBAN fee,
 * approved payments and confirmed held payments all go through spend, and only pvr/confirm catches
 * its ApiFail.
 */
package stubs.backend

import java.math.BigDecimal
import java.math.BigInteger
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import kotlinx.serialization.json.JsonObject

// WalletService (host w.), customer side: party details, profile, e-mail, statements, tax
// residency, limits, the virtual IBAN (opening it takes the fee in data/bank.json), identity
// checks, payment approvals, payments on hold (PVR) and the promotion answer.

private val EMAIL = Regex("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$")

internal fun BackendStub.profileJson(a: Account): JsonObject = obj(
    "firstName" to a.firstName,
    "lastName" to a.lastName,
    "dateOfBirth" to a.dateOfBirth,
    "language" to a.language,
    "address" to obj("line1" to a.line1, "line2" to a.line2, "country" to a.country, "city" to a.city,
        "postcode" to a.postcode, "state" to a.state),
    "currency" to a.currency,
    "emailPrimary" to a.email,
    "phonePrimary" to a.phone,
    "marketingEmailsAllowed" to a.marketingEmailsAllowed,
    "marketingPushNotificationsAllowed" to a.marketingPushAllowed,
    "patronymicName" to a.patronymicName,
    "secondLastName" to a.secondLastName,
    "taxNumber" to a.taxNumber,
    "purposeOfAccount" to a.purposeOfAccount,
    "residencyStatus" to a.residencyStatus,
    "addressVerificationStatus" to a.addressVerificationStatus,
    "cardAddressVerificationStatus" to a.cardAddressVerificationStatus,
    "occupation" to a.occupation,
    "expectedAnnualTopUpAmount" to a.expectedAnnualTopUpAmount,
    "termsOfUse" to a.termsAccepted?.let { obj("accepted" to it) },
    "referredBy" to a.referredBy,
    "termsAndConditionsDisplay" to a.termsToAccept.map { obj("type" to it.first, "key" to it.second) },
    "requiresForcedAddressUpdate" to a.requiresForcedAddressUpdate,
    "partyProfileId" to a.partyProfileId,
    "partyId" to a.partyId.toString(),
    "trackingCode" to a.trackingCode,
)

/**
 * The part of the balance that may pay gambling merchants: money in from the sources the app's
 * gaming balance screen lists (money from friends, top-ups through a load method, which carry the
 * payment page's reference) less gambling payments, within the balance. Other money in, such as
 * [BackendStub.deposit]'s bank transfers, is non-gaming, and other payments spend that first.
 */
private fun gamblingBalance(a: Account): BigDecimal = a.transactions.fold(BigDecimal.ZERO) { sum, t ->
    when {
        t.baseType == "MoneyIn" && (t.subType == "Wallet" || t.type == "TOPUP" && t.reference != null) -> sum + t.amount
        t.purpose == "gambling" -> sum - t.amount
        else -> sum
    }
}.max(BigDecimal.ZERO).min(a.balance)

internal fun BackendStub.partyDetailsJson(a: Account): JsonObject = obj(
    "transactions" to obj(
        "pendingTransactions" to obj("members" to a.pendingRequests.map { it.toJson() }),
        "completedTransactions" to obj("members" to a.transactions.map { it.toJson() }),
    ),
    "accounts" to listOfNotNull(a.currency?.let { obj("currency" to it, "availableBalance" to a.balance.plain(),
        "purpose" to obj("gambling" to obj("availableBalance" to gamblingBalance(a).plain()))) }),
    "flags" to obj(
        "partyDetailsRequired" to a.partyDetailsRequired,
        "docCheckRequired" to a.docCheckRequired,
        "docCheckElectronicRequired" to a.docCheckElectronicRequired,
        "fddAchieved" to a.fddAchieved,
        "pinChangeRequired" to a.pinChangeRequired,
        "accountBlocked" to a.accountBlocked,
        "corporateCustomer" to a.corporateCustomer,
        "highRiskCountry" to a.highRiskCountry,
        "holdMoneyInRejectMoneyOut" to a.holdMoneyInRejectMoneyOut,
    ),
    "partyInfo" to obj("partyId" to a.partyId, "upsellOfferStatus" to a.upsellOfferStatus, "upsellOfferType" to a.upsellOfferType),
    "pendingLimitAvailabilityTransactions" to a.heldForLimits.map { it.toJson() },
)

/** Applies whichever profile fields a PUT user/profile body carries (four body shapes share it). */
private fun BackendStub.updateProfile(a: Account, b: JsonObject) {
    val editable = a.partyProfileId in setOf(3, 5, 12)
    fun personal(key: String, current: String, set: (String) -> Unit) {
        val v = b.strOrNull(key) ?: return
        if (v == current) return
        if (!editable) fail(403, "Personal details can't be changed once verified")
        set(v.trim())
    }
    personal("firstName", a.firstName) { a.firstName = it }
    personal("lastName", a.lastName) { a.lastName = it }
    personal("dateOfBirth", a.dateOfBirth) {
        runCatching { LocalDate.parse(it.take(10)) }.getOrNull() ?: fail(400, "Date of birth must be yyyy-MM-dd")
        a.dateOfBirth = it
    }
    b.strOrNull("language")?.let { if (it.isNotBlank()) a.language = it }
    b.objOrNull("address")?.let { ad ->
        ad.strOrNull("line1")?.let { a.line1 = it }
        if (ad.containsKey("line2")) a.line2 = ad.strOrNull("line2")
        ad.strOrNull("country")?.let { a.country = it }
        ad.strOrNull("city")?.let { a.city = it }
        ad.strOrNull("postcode")?.let { a.postcode = it }
        if (ad.containsKey("state")) {
            a.state = ad.strOrNull("state")
            if (a.state != null) a.requiresForcedAddressUpdate = false
        }
    }
    b.strOrNull("currency")?.let { c ->
        if (a.currency == null) openWallet(a, c) else if (c != a.currency) fail(400, "The wallet currency can't change")
    }
    if (b.containsKey("emailPrimary")) {
        val e = b.strOrNull("emailPrimary")
        if (!e.isNullOrBlank() && !EMAIL.matches(e)) fail(400, "Not an e-mail address")
        a.email = e?.takeIf { it.isNotBlank() }
    }
    b.boolOrNull("marketingEmailsAllowed")?.let { a.marketingEmailsAllowed = it }
    b.boolOrNull("marketingPushNotificationsAllowed")?.let { a.marketingPushAllowed = it }
    if (b.containsKey("patronymicName")) a.patronymicName = b.strOrNull("patronymicName")
    if (b.containsKey("secondLastName")) a.secondLastName = b.strOrNull("secondLastName")
    if (b.containsKey("taxNumber")) a.taxNumber = b.strOrNull("taxNumber")
    b.strOrNull("purposeOfAccount")?.let { a.purposeOfAccount = it }
    b.strOrNull("residencyStatus")?.let { a.residencyStatus = it }
    b.strOrNull("occupation")?.let { a.occupation = it }
    b.strOrNull("expectedAnnualTopUpAmount")?.let { a.expectedAnnualTopUpAmount = it }
    b.objOrNull("termsOfUse")?.boolOrNull("accepted")?.let { accepted ->
        a.termsAccepted = accepted
        if (accepted) a.termsToAccept.clear()
    }
    if (a.firstName.isNotBlank() && a.lastName.isNotBlank() && a.dateOfBirth.isNotBlank() && a.line1.isNotBlank()) {
        a.partyDetailsRequired = false
    }
}

/** A fresh IBAN for the bank in data/bank.json, with its ISO 7064 check digits. */
private fun BackendStub.newIban(): Iban {
    val bank = Data.bank
    val account = digits(8)
    val bban = bank.str("bankCode") + bank.str("sortCode") + account
    val country = bank.str("country")
    val numeric = (bban + country + "00").map { if (it.isDigit()) "$it" else "${it - 'A' + 10}" }.joinToString("")
    val check = 98 - BigInteger(numeric).mod(BigInteger.valueOf(97)).toInt()
    return Iban(country + "%02d".format(check) + bban, account, bank.str("bic"), "PENDING", Instant.now().plus(ibanProvisioning))
}

private fun BackendStub.startCheck(a: Account, kind: String): String {
    val token = "ixt-" + digits(24)
    a.verificationTokens[token] = kind
    a.verificationKind = kind
    a.verificationStatus = "STARTED"
    return token
}

private fun BackendStub.checkSubmitted(a: Account) {
    if (a.verificationStatus != "STARTED") fail(409, "No verification in progress")
    a.verificationStatus = "SENT_FOR_PROCESSING"
    if (a.verificationKind == "document") a.addressVerificationStatus = "SUBMITTED"
    println("[backend] verification (${a.verificationKind}) of ${a.phone} sent for processing")
}

private fun BackendStub.pvrUrl(path: String) = "$baseUrl/w/pvr$path"

private fun page(title: String, body: String) = Reply.Page(
    "<!DOCTYPE html><html><head><meta name=\"viewport\" content=\"width=device-width\"><title>$title</title></head>" +
        "<body><h1>$title</h1>$body</body></html>")

internal fun BackendStub.walletRoutes() {
    on("GET", "w", "party/details") { call ->
        releaseHeld(call.account)
        partyDetailsJson(call.account)
    }

    on("PUT", "w", "party/details") { call ->
        val a = call.account
        if (call.body.strOrNull("type") != (a.upsellOfferType ?: "WEARABLE")) fail(400, "No such promotion")
        when (call.body.strOrNull("status")) {
            "ORDERED" -> if (a.upsellOfferStatus == "CAN_OFFER" || a.upsellOfferStatus == "ORDERED") a.upsellOfferStatus = "ORDERED"
                else fail(409, "The promotion is not on offer")
            "DISMISSED" -> a.upsellOfferStatus = "DISMISSED"
            "NOT_SELECTED", null -> Unit
            else -> fail(400, "Unknown status")
        }
        null
    }

    on("GET", "w", "user/profile") { call -> profileJson(call.account) }

    on("PUT", "w", "user/profile") { call ->
        updateProfile(call.account, call.body)
        profileJson(call.account)
    }

    on("POST", "w", "user/email") { call ->
        val e = call.body.str("emailPrimary").trim()
        if (!EMAIL.matches(e)) fail(400, "Not an e-mail address")
        call.account.email = e
        null
    }

    on("POST", "w", "party/v2/statement") { call ->
        val a = call.account
        val email = a.email ?: fail(400, "Set an e-mail address first")
        val from = runCatching { LocalDate.parse(call.body.str("fromDate").take(10)) }.getOrNull() ?: fail(400, "fromDate must be yyyy-MM-dd")
        val to = runCatching { LocalDate.parse(call.body.str("toDate").take(10)) }.getOrNull() ?: fail(400, "toDate must be yyyy-MM-dd")
        if (from.isAfter(to)) fail(400, "fromDate is after toDate")
        val dayAgo = Instant.now().minus(Duration.ofDays(1))
        a.statementRequests.removeIf { it.isBefore(dayAgo) }
        if (a.statementRequests.size >= 3) fail(429, "Too many statement requests today")
        a.statementRequests.add(Instant.now())
        val rows = a.transactions.filter {
            val d = LocalDate.ofInstant(it.createdDate, java.time.ZoneOffset.UTC)
            !d.isBefore(from) && !d.isAfter(to)
        }
        send(email, "EMAIL", "Statement $from to $to for ${a.fullName}: ${rows.size} transactions; " +
            rows.joinToString("; ") { "${it.createdDate} ${it.baseType} ${it.amount.plain()} ${it.currency} ${it.description ?: ""}" })
        null
    }

    on("GET", "w", "party/tax-residency") { call -> obj("taxResidency" to call.account.taxResidency) }

    on("POST", "w", "party/tax-residency") { call ->
        val rows = call.body.arrOrNull("taxResidency") ?: fail(400, "Missing field taxResidency")
        val out = rows.map { el ->
            val r = el as? JsonObject ?: fail(400, "Bad tax residency entry")
            val have = r.boolOrNull("haveTaxNumber") ?: fail(400, "Missing field haveTaxNumber")
            val country = r.strOrNull("country")?.takeIf { it != "DEFAULT" } ?: fail(400, "Missing country")
            // The country the customer lives in (e.g. "Canada" for CA) is declared without a number.
            val home = java.util.Locale("", call.account.country).getDisplayCountry(java.util.Locale.ENGLISH)
            if (have && r.strOrNull("taxNumber").isNullOrBlank() && country != home) fail(400, "Missing tax number")
            if (!have && r.strOrNull("reason").isNullOrBlank()) fail(400, "Give a reason when there is no tax number")
            obj("id" to (r.intOrNull("id")?.takeIf { it > 0 } ?: nextId()), "country" to country,
                "taxNumber" to if (have) r.strOrNull("taxNumber") else null,
                "reason" to if (have) null else r.strOrNull("reason"), "haveTaxNumber" to have)
        }
        call.account.taxResidency.clear()
        call.account.taxResidency.addAll(out)
        obj("taxResidency" to out)
    }

    on("GET", "w", "user/limits") { call -> limitResults(call.account) }

    // Virtual IBAN
    on("GET", "w", "party/viban") { call ->
        val a = call.account
        val iban = a.iban ?: return@on obj("partyId" to a.partyId.toString(), "status" to "UNDEFINED")
        if (iban.status == "PENDING" && !Instant.now().isBefore(iban.openAfter)) {
            iban.status = "OPENED"
            a.notify("Your virtual IBAN is ready")
        }
        val bank = Data.bank
        obj("partyId" to a.partyId.toString(), "userId" to a.phone, "accountNumber" to iban.accountNumber,
            "bankName" to bank.str("bankName"), "bankAddress" to bank.str("bankAddress"),
            "iban" to iban.iban, "bic" to iban.bic, "status" to iban.status)
    }

    on("POST", "w", "party/viban") { call ->
        val a = call.account
        if (!a.hasAccount) fail(409, "No wallet yet")
        if (a.iban != null) fail(409, "A virtual IBAN already exists")
        if (!a.verified) fail(403, "Verify your identity first")
        spend(a, Txn(nextId().toString(), a.currency!!, Data.bank.dec("fee"), "MoneyOut", "FEE", "VIBAN", a.phone,
            Data.bank.str("bankName"), "Virtual IBAN fee"))
        a.iban = newIban()
        null
    }

    on("PUT", "w", "party/viban/status") { call ->
        val a = call.account
        val iban = a.iban ?: fail(404, "No virtual IBAN")
        when (call.body.str("status")) {
            "CLOSED" -> {
                iban.status = "CLOSED"
                a.closedIbans.add(iban)
                a.iban = null
                a.notify("Your virtual IBAN was closed")
            }
            else -> fail(400, "Only CLOSED can be requested")
        }
        null
    }

    // Identity and address checks (the ID SDK talks to its provider; these start and finish them)
    on("POST", "w", "user/ixrerex4/token") { call -> obj("id" to obj("token" to startCheck(call.account, "id"))) }

    on("POST", "w", "user/ixrerex4/document/token") { call ->
        obj("document" to obj("token" to startCheck(call.account, "document")))
    }

    on("PUT", "w", "user/ixrerex4/workflow/{workflowId}") { call ->
        if (call.param("workflowId").isBlank()) fail(400, "Missing workflow id")
        checkSubmitted(call.account)
        null
    }

    on("GET", "w", "user/ixrerex4/verfication/latest") { call -> obj("status" to call.account.verificationStatus) }

    // Older ID flow (JOBS.md 6.2): details for the SDK, and the completion with scan references.
    on("GET", "w", "user/verify/details") { call ->
        val a = call.account
        if (a.verified) obj("verificationType" to "COMPLETE", "details" to obj("mbScanReference" to "",
            "callbackURL" to null, "ixrerexApiKey" to "", "ixrerexApiSecret" to ""))
        else obj("verificationType" to "IXREREX", "details" to obj("mbScanReference" to startCheck(a, "id"),
            "callbackURL" to null, "ixrerexApiKey" to "stand-in-key", "ixrerexApiSecret" to "stand-in-secret"))
    }

    on("POST", "w", "user/ixrerex/complete") { call ->
        val a = call.account
        val ref = call.body.str("mbScanReference")
        if (ref !in a.verificationTokens) fail(404, "Unknown scan reference")
        call.body.str("ixrerexScanReference")
        checkSubmitted(a)
        null
    }

    // Legacy points (JOBS.md 6.2)
    on("GET", "w", "user/points") { call -> obj("totalPoints" to call.account.points) }

    // Payment approvals
    on("GET", "w", "party/rdx/requests") { call ->
        obj("requests" to call.account.approvals.map {
            obj("id" to it.id, "currencyCode" to it.currency, "amount" to it.amount.plain(), "merchantName" to it.merchantName)
        })
    }

    on("PUT", "w", "party/rdx/requests/id/{id}") { call ->
        val a = call.account
        val req = a.approvals.firstOrNull { it.id.toString() == call.param("id") } ?: fail(404, "No such request")
        when (call.body.str("userDecision")) {
            "APPROVED" -> spend(a, Txn(nextId().toString(), req.currency, req.amount, "MoneyOut", "MERCHANT",
                "PaymentApproval", a.phone, req.merchantName, req.merchantName))
            "DECLINED" -> Unit
            else -> fail(400, "userDecision must be APPROVED or DECLINED")
        }
        a.approvals.remove(req)
        null
    }

    // Payments on hold: the summary, and the page the app opens in its web view.
    on("GET", "w", "party/pvr/transactions/summary") { call ->
        obj("numberOfTransactions" to call.account.onHold.size, "displayUrl" to pvrUrl(""),
            "successUrl" to pvrUrl("/done"), "failureUrl" to pvrUrl("/failed"), "returnUrl" to pvrUrl("/return"))
    }

    on("GET", "w", "pvr") { call ->
        val a = call.account
        page("Payments on hold", if (a.onHold.isEmpty()) "<p>Nothing is on hold.</p>" else
            "<ul>" + a.onHold.joinToString("") { "<li>${it.merchantName}: ${it.amount.plain()} ${it.currency}</li>" } + "</ul>" +
                "<p><a id=\"confirm\" href=\"${pvrUrl("/confirm")}\">Confirm payments</a></p>" +
                "<p><a id=\"cancel\" href=\"${pvrUrl("/cancel")}\">Cancel payments</a></p>")
    }

    on("GET", "w", "pvr/confirm") { call ->
        val a = call.account
        try {
            for (h in a.onHold.toList()) {
                spend(a, Txn(nextId().toString(), h.currency, h.amount, "MoneyOut", "MERCHANT", "PVR", a.phone,
                    h.merchantName, h.merchantName))
                a.onHold.remove(h)
            }
            Reply.Redirect(pvrUrl("/done"))
        } catch (e: ApiFail) {
            Reply.Redirect(pvrUrl("/failed"))
        }
    }

    on("GET", "w", "pvr/cancel") { call ->
        call.account.onHold.clear()
        Reply.Redirect(pvrUrl("/done?reason=cancelled"))
    }

    for (end in listOf("done", "failed", "return")) on("GET", "w", "pvr/$end", auth = false) { page("Payments on hold", "<p>$end</p>") }
}
