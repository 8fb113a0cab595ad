/*
 * Stand-in for the app's backend services: AuthService (a.), WalletService and
 * BillPaymentsService (w.), DevicesService (r.), CoinsService (gamification-coin.),
 * MarketingService (marketing.), the ConfigService documents (cdn.../appinfo/), Firebase
 * Remote Config's fetch (firebaseremoteconfig.) and the attribution SDK's link service (api2.).
 * A small HTTP server on 127.0.0.1 that keeps real state in memory (accounts by phone number,
 * sessions, balances, transactions, cards, ...) and speaks the JSON of the app's own request and
 * response models. Verification codes, temporary passcodes and other texts it "sends" go to its
 * log (standing in for SMS and e-mail). The app points at it when the system property
 * wallet.api.url holds its baseUrl; each service then sits under its host's first label
 * (/a/, /w/, /r/, /cdn/appinfo/, /gamification-coin/, /marketing/, /firebaseremoteconfig/,
 * /api2/). Paths the app writes with a leading slash lose that prefix, so /user/..., /party/... are
 * the wallet's and /api/... the coins service's.
 */
package stubs.backend

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.math.BigDecimal
import java.math.RoundingMode
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.SecureRandom
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import java.util.concurrent.Executors
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/** One request as the handlers see it. */
class Call(
    val method: String,
    val host: String,
    val params: Map<String, String>,
    val query: Map<String, String>,
    private val exchange: HttpExchange,
    private val bodyText: String,
) {
    val body: JsonObject by lazy { parseObject(bodyText) }
    lateinit var account: Account
    lateinit var session: Session
    fun param(name: String) = params.getValue(name)
    fun header(name: String): String? = exchange.requestHeaders.getFirst(name)
    fun cookie(name: String): String? = exchange.requestHeaders["Cookie"].orEmpty()
        .flatMap { it.split(";") }.map { it.trim() }.firstOrNull { it.startsWith("$name=") }?.substringAfter("=")
}

class Session(val token: String, val phone: String, val installId: String?, val expiry: Instant)

class Route(val method: String, val host: String, val parts: List<String>, val auth: Boolean, val handler: (Call) -> Any?)

class BackendStub private constructor(private val server: HttpServer) {

    val baseUrl: String = "http://127.0.0.1:${server.address.port}"

    /** Minimum time between two verification codes for one phone number. */
    @Volatile var resendInterval: Duration = Duration.ZERO
    /** How long a session token lasts. */
    @Volatile var sessionLength: Duration = Duration.ofHours(1)
    /** How long a new virtual IBAN stays PENDING before it is OPENED. */
    @Volatile var ibanProvisioning: Duration = Duration.ZERO

    internal val lock = Any()
    internal val random = SecureRandom()
    internal val routes = mutableListOf<Route>()
    internal val accounts = mutableMapOf<String, Account>()
    internal val sessions = mutableMapOf<String, Session>()
    /** Codes sent for sign-up or device verification: phone -> (code, passcode at sign-up, sent at, attempts). */
    internal val codes = mutableMapOf<String, PendingCode>()
    internal val bills = mutableMapOf<String, Bill>()
    internal val webPayments = mutableMapOf<String, WebPayment>()
    /** Web checkout sessions waiting for a QR login: token -> phone once signed in. */
    internal val webLogins = mutableMapOf<String, String?>()
    /** Links the link service made: link -> the request that made it. */
    internal val links = mutableMapOf<String, JsonObject>()
    private val outbox = mutableMapOf<String, MutableList<String>>()
    private var seq = 1000

    internal class PendingCode(val code: String, val signUpPasscode: String?, val sentAt: Instant) {
        var attempts = 0
    }

    internal fun nextId(): Int = ++seq
    internal fun digits(n: Int) = (1..n).map { random.nextInt(10) }.joinToString("")

    /** Writes to the log; a text sent to a customer is also kept for [messages]. */
    internal fun send(phoneOrEmail: String, channel: String, text: String) {
        outbox.getOrPut(phoneOrEmail) { mutableListOf() }.add(text)
        println("[backend] $channel to $phoneOrEmail: $text")
    }

    internal fun on(method: String, host: String, pattern: String, auth: Boolean = true, handler: (Call) -> Any?) {
        routes.add(Route(method, host, pattern.trim('/').split('/').filter { it.isNotEmpty() }, auth, handler))
    }

    // ---------------------------------------------------------------- operator accessors

    /** Normalises a phone number as the stand-in stores it: digits only, with the country prefix. */
    fun phoneKey(phone: String): String = phone.filter(Char::isDigit).removePrefix("00")

    /**
     * Opens an account as the back office would, ready to log in: profile filled in, wallet in
     * [currency]. A device whose install id is given is already verified for it.
     */
    fun createAccount(
        phone: String,
        passcode: String,
        firstName: String = "Alex",
        lastName: String = "Tester",
        currency: String = "GBP",
        country: String = "GB",
        email: String? = null,
        trustedInstallId: String? = null,
        verified: Boolean = false,
    ): Int = synchronized(lock) {
        val acct = newAccount(phoneKey(phone), passcode)
        acct.firstName = firstName
        acct.lastName = lastName
        acct.dateOfBirth = "1990-01-01"
        acct.line1 = "1 High Street"
        acct.city = "London"
        acct.postcode = "SW1A 1AA"
        acct.country = country
        acct.email = email
        openWallet(acct, currency)
        if (trustedInstallId != null) acct.devices[trustedInstallId] = "dev-" + digits(16)
        if (verified) markVerified(acct)
        acct.partyId
    }

    /** Marks a device as verified for the account, as after an SMS check. */
    fun trustDevice(phone: String, installId: String) = edit(phone) { it.devices.getOrPut(installId) { "dev-" + digits(16) } }

    /** Every text the stand-in has "sent" to this phone number or e-mail address, oldest first. */
    fun messages(to: String): List<String> = synchronized(lock) {
        (outbox[phoneKey(to)] ?: outbox[to]).orEmpty().toList()
    }

    /** The last six-digit code sent to this phone number, or null. */
    fun lastCode(phone: String): String? = synchronized(lock) { codes[phoneKey(phone)]?.code }

    /** Runs [block] on the account under the server's lock (to read or set flags, profile...). */
    fun <T> edit(phone: String, block: (Account) -> T): T = synchronized(lock) {
        block(accounts[phoneKey(phone)] ?: error("no account for $phone"))
    }

    fun hasAccount(phone: String): Boolean = synchronized(lock) { accounts[phoneKey(phone)]?.closed == false }

    fun balance(phone: String): BigDecimal = edit(phone) { it.balance }

    /** The account's cards and wearables (identity = activation code, pan, pin, dsn = NFC serial, state). */
    fun cards(phone: String): List<Card> = edit(phone) { it.cards.toList() }

    /** Money arriving from outside (e.g. a bank transfer), as a MoneyIn transaction. */
    fun deposit(phone: String, amount: BigDecimal, from: String = "Bank transfer"): String = edit(phone) { acct ->
        val t = Txn(nextId().toString(), acct.currency!!, money(amount), "MoneyIn", "TOPUP", "BANKTRANSFER",
            from, acct.phone, from)
        receive(acct, t)
        t.id
    }

    /** A money request to [phone] from a merchant (or any payee), shown as a pending request. */
    fun requestPayment(phone: String, from: String, amount: BigDecimal, reference: String = "",
                       merchantId: Int? = null, gambling: Boolean = false): String = edit(phone) { acct ->
        val t = Txn(nextId().toString(), acct.currency!!, money(amount), "MoneyOut", "MERCHANT", "Merchant",
            acct.phone, from, from, reference, merchantId = merchantId,
            purpose = if (gambling) "gambling" else null, requester = merchantId?.toString() ?: from)
        acct.pendingRequests.add(t)
        acct.notify("$from requests ${t.amount.plain()} ${t.currency}")
        t.id
    }

    /** A payment-approval ("rdx") request from a merchant. */
    fun addPaymentApprovalRequest(phone: String, merchantName: String, amount: BigDecimal): Int = edit(phone) { acct ->
        ApprovalRequest(nextId(), merchantName, money(amount), acct.currency!!).also { acct.approvals.add(it) }.id
    }

    /** A payment held for the customer's review (PVR). */
    fun holdPayment(phone: String, merchantName: String, amount: BigDecimal): Int = edit(phone) { acct ->
        HeldPayment(nextId(), merchantName, money(amount), acct.currency!!).also { acct.onHold.add(it) }.id
    }

    /** A biller issues a bill; the returned text is what its QR code holds. */
    fun issueBill(biller: String, amount: BigDecimal, currency: String, fee: BigDecimal = BigDecimal.ZERO): String =
        synchronized(lock) {
            val code = "BILL-" + digits(12)
            bills[code] = Bill(code, biller, money(amount), currency, money(fee))
            code
        }

    /** A card payment at a shop or cash machine ([process] POS or CASH); false when declined. */
    fun cardPayment(phone: String, cardIdentity: String, amount: BigDecimal, merchant: String, process: String = "POS"): Boolean =
        edit(phone) { acct -> cardSpend(acct, cardIdentity, money(amount), merchant, process) }

    /** The verification provider's decision on the last ID or address check: SUCCESS, FAILURE or MISMATCH. */
    fun decideVerification(phone: String, result: String = "SUCCESS") = edit(phone) { acct ->
        acct.verificationStatus = result
        if (acct.verificationKind == "document") {
            acct.addressVerificationStatus = if (result == "SUCCESS") "VERIFIED" else "SUBMITTED_NOT_VERIFIED"
            if (result == "SUCCESS" && acct.cardAddressVerificationStatus != "NOT_REQUIRED") acct.cardAddressVerificationStatus = "VERIFIED"
        } else if (result == "SUCCESS") markVerified(acct)
        acct.notify(if (result == "SUCCESS") "Your verification was successful" else "Your verification could not be completed")
    }

    /** Offers the free wearable to the customer (party upsell CAN_OFFER). */
    fun offerWearable(phone: String) = edit(phone) { it.upsellOfferStatus = "CAN_OFFER"; it.upsellOfferType = "WEARABLE" }

    /** New terms of use the customer must accept on next start. */
    fun requireTermsOfUse(phone: String) = edit(phone) {
        it.termsAccepted = false
        it.termsToAccept.clear()
        it.termsToAccept += listOf("TEXT" to "terms_sub_title", "CHECK" to "terms_t_and_c")
    }

    /** A web checkout showing its login QR code: the returned token is what the code holds. */
    fun createWebLogin(): String = synchronized(lock) { ("web-" + digits(10)).also { webLogins[it] = null } }

    /** The phone number that approved the web login, or null while it waits. */
    fun webLoginPhone(token: String): String? = synchronized(lock) { webLogins[token] }

    /** Acts as the customer on a top-up or withdrawal page: pays (true) or cancels it. */
    fun completeWebPayment(displayUrl: String, pay: Boolean = true): String = synchronized(lock) {
        val ref = displayUrl.trimEnd('/').substringAfterLast('/')
        val wp = webPayments[ref] ?: error("no web payment $ref")
        if (pay) payWebPayment(wp) else wp.status = "CANCELLED"
        wp.status
    }

    fun stop() {
        server.stop(0)
        (server.executor as? java.util.concurrent.ExecutorService)?.shutdownNow()
        println("[backend] stopped")
    }

    // ---------------------------------------------------------------- shared account logic

    internal fun newAccount(phone: String, passcode: String): Account {
        if (accounts[phone]?.closed == false) fail(409, "Account exists", "USER_EXISTS")
        val acct = Account(phone, passcode, nextId(), Instant.now())
        // The customer's own code, which the referral links they share carry
        acct.trackingCode = "MB" + acct.partyId
        accounts[phone] = acct
        println("[backend] account ${acct.partyId} opened for $phone")
        return acct
    }

    /** The wallet account itself exists once a currency is chosen; offers are given then. */
    internal fun openWallet(acct: Account, currency: String) {
        if (acct.currency != null) return
        if (Data.fx["rates"]!!.jsonObject[currency] == null) fail(400, "Unsupported currency $currency")
        acct.currency = currency
        val now = Instant.now()
        for (p in Data.promotions) {
            val po = p.jsonObject
            if (po.strOrNull("currency") != currency) continue
            val value = po.dec("value")
            acct.offers += Offer(nextId(), po.intOrNull("promoId")!!, po.intOrNull("merchantId")!!,
                now.plus(Duration.ofDays(po.intOrNull("validDays")!!.toLong())), currency, "AVAILABLE",
                po.dec("minimumSpend"), po.str("type"), value, if (po.str("type") == "BALANCE") value else BigDecimal.ZERO)
        }
    }

    internal fun markVerified(acct: Account) {
        acct.fddAchieved = true
        acct.partyProfileId = 11
        // The status the app lets order cards and wearables with; a pending card address check stays
        if (acct.cardAddressVerificationStatus == "NOT_REQUIRED") acct.cardAddressVerificationStatus = "VERIFIED"
        acct.docCheckRequired = false
        releaseHeld(acct)
    }

    internal fun newSession(acct: Account, installId: String?): Session {
        val s = Session("sess-" + digits(24), acct.phone, installId, Instant.now().plus(sessionLength))
        sessions[s.token] = s
        return s
    }

    private fun authenticate(call: Call) {
        val token = call.header("Authorization")?.removePrefix("Bearer ")?.trim() ?: call.cookie("token")
        val s = token?.let { sessions[it] } ?: fail(401, "Not signed in")
        if (s.expiry.isBefore(Instant.now())) {
            sessions.remove(s.token)
            fail(401, "Session expired")
        }
        val installId = call.header("x-mb-app-install-id") ?: call.cookie("x-mb-app-install-id")
        if (installId != null && s.installId != null && installId != s.installId) fail(401, "Session belongs to another device")
        val acct = accounts[s.phone]?.takeUnless { it.closed } ?: fail(401, "Account closed")
        call.session = s
        call.account = acct
    }

    /** Amount converted between currencies at the reference rates (no margin). */
    internal fun convert(amount: BigDecimal, from: String, to: String): BigDecimal = money(amount.multiply(rate(from, to)))

    internal fun rate(from: String, to: String): BigDecimal {
        val rates = Data.fx["rates"]!!.jsonObject
        val f = rates[from]?.jsonPrimitive?.contentOrNull?.toBigDecimal() ?: fail(400, "Unsupported currency $from")
        val t = rates[to]?.jsonPrimitive?.contentOrNull?.toBigDecimal() ?: fail(400, "Unsupported currency $to")
        return t.divide(f, 6, RoundingMode.HALF_UP)
    }

    /** Money in: to the balance within the customer's limits, otherwise held as pending funds. */
    internal fun receive(acct: Account, t: Txn) {
        if (!acct.verified && moneyInAvailable(acct, t.type == "TOPUP") < t.amount) {
            acct.heldForLimits.add(0, t)
            acct.notify("${t.amount.plain()} ${t.currency} is waiting for you: verify your identity to receive it")
            return
        }
        acct.balance = money(acct.balance + t.amount)
        acct.transactions.add(0, t)
    }

    /** Money out of the balance (amount plus fee); fails with INSUFFICIENT_BALANCE when short. */
    internal fun spend(acct: Account, t: Txn, fromPromo: BigDecimal = BigDecimal.ZERO) {
        if (acct.accountBlocked || acct.holdMoneyInRejectMoneyOut) fail(403, "Payments are blocked on this account", "ACCOUNT_BLOCKED")
        val total = money(t.amount + (t.feeAmount ?: BigDecimal.ZERO) - fromPromo)
        if (acct.balance < total) fail(400, "Insufficient balance", "INSUFFICIENT_BALANCE", "error_insufficient_balance||")
        acct.balance = money(acct.balance - total)
        acct.transactions.add(0, t)
        earnCoins(acct, t)
    }

    /** Held money moves to the balance as far as the limits now allow (all of it once verified). */
    internal fun releaseHeld(acct: Account) {
        for (t in acct.heldForLimits.reversed()) {
            if (!acct.verified && moneyInAvailable(acct, t.type == "TOPUP") < t.amount) continue
            acct.heldForLimits.remove(t)
            acct.balance = money(acct.balance + t.amount)
            acct.transactions.add(0, t)
        }
    }

    private fun earnCoins(acct: Account, t: Txn) {
        if (t.type !in setOf("CARD", "MERCHANT", "BILL_PAYMENT")) return
        val c = Data.coins
        val earned = t.amount.setScale(0, RoundingMode.DOWN).toInt() * (c.intOrNull("coinsPerUnit") ?: 1) * (acct.multiplier ?: 1)
        if (earned <= 0) return
        acct.coins += earned
        acct.coinItems.add(0, Triple("${t.description ?: t.destination}", LocalDate.now(ZoneOffset.UTC).toString(), earned))
        acct.points += earned
    }

    // ---------------------------------------------------------------- limits

    internal fun tier(acct: Account): JsonObject = Data.limits[if (acct.verified) "verified" else "unverified"]!!.jsonObject

    internal fun periodStart(period: String): Instant? {
        val today = LocalDate.now(ZoneOffset.UTC)
        return when (period) {
            "Daily" -> today
            "Monthly" -> today.withDayOfMonth(1)
            "Annual" -> today.withDayOfYear(1)
            else -> null
        }?.atStartOfDay()?.toInstant(ZoneOffset.UTC)
    }

    internal fun usedIn(acct: Account, category: String, period: String): BigDecimal {
        val start = periodStart(period) ?: return BigDecimal.ZERO
        return acct.transactions.filter {
            it.baseType == "MoneyIn" && !it.createdDate.isBefore(start) &&
                (category == "AllALLMoneyIn" || it.type == "TOPUP")
        }.fold(BigDecimal.ZERO) { s, t -> s + t.amount }
    }

    /** The LimitResult list of user/limits, in the account's currency. */
    internal fun limitResults(acct: Account): List<JsonObject> = tier(acct).map { (category, periods) ->
        obj("category" to category, "limits" to periods.jsonObject.map { (period, limit) ->
            val l = money(limit.jsonPrimitive.content.toBigDecimal())
            obj("period" to period, "currency" to (acct.currency ?: "GBP"), "limit" to l.plain(),
                "available" to (l - usedIn(acct, category, period)).max(BigDecimal.ZERO).plain())
        })
    }

    internal fun moneyInAvailable(acct: Account, topUp: Boolean): BigDecimal {
        val cats = if (topUp) listOf("AllALLMoneyIn", "WalletLOADMoneyIn") else listOf("AllALLMoneyIn")
        return cats.flatMap { cat ->
            tier(acct)[cat]?.jsonObject?.map { (period, limit) ->
                limit.jsonPrimitive.content.toBigDecimal() - usedIn(acct, cat, period)
            }.orEmpty()
        }.minOrNull() ?: BigDecimal("1000000")
    }

    // ---------------------------------------------------------------- HTTP

    private fun handle(ex: HttpExchange) {
        val started = System.nanoTime()
        var status = 500
        try {
            val segs = ex.requestURI.rawPath.split('/').filter { it.isNotEmpty() }
                .map { URLDecoder.decode(it.replace("+", "%2B"), Charsets.UTF_8) }
            val (host, rest) = when {
                segs.isEmpty() -> fail(404, "Not found")
                segs[0] in HOSTS -> segs[0] to segs.drop(1)
                segs[0] == "user" || segs[0] == "party" -> "w" to segs
                segs[0] == "api" -> "gamification-coin" to segs
                else -> fail(404, "Not found")
            }
            val query = ex.requestURI.rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
                URLDecoder.decode(it.substringBefore('='), Charsets.UTF_8) to URLDecoder.decode(it.substringAfter('=', ""), Charsets.UTF_8)
            }
            val body = ex.requestBody.readBytes().toString(Charsets.UTF_8)
            var params: Map<String, String> = emptyMap()
            val route = routes.firstOrNull { r ->
                (r.method == ex.requestMethod || (r.method == "GET" && ex.requestMethod == "HEAD")) &&
                    r.host == host &&
                    match(r.parts, rest)?.also { params = it } != null
            } ?: fail(404, "No such endpoint: ${ex.requestMethod} /$host/${rest.joinToString("/")}")
            val call = Call(ex.requestMethod, host, params, query, ex, body)
            val result = synchronized(lock) {
                if (route.auth) authenticate(call)
                route.handler(call)
            }
            status = write(ex, result)
        } catch (e: ApiFail) {
            status = e.status
            writeBytes(ex, e.status, (e.body?.toString() ?: "").toByteArray(), "application/json; charset=utf-8")
        } catch (e: Exception) {
            e.printStackTrace()
            runCatching { writeBytes(ex, 500, obj("message" to e.toString()).toString().toByteArray(), "application/json") }
        } finally {
            println("[backend] ${ex.requestMethod} ${ex.requestURI} -> $status (${(System.nanoTime() - started) / 1_000_000} ms)")
            ex.close()
        }
    }

    private fun match(parts: List<String>, segs: List<String>): Map<String, String>? {
        if (parts.size != segs.size) return null
        val out = mutableMapOf<String, String>()
        for (i in parts.indices) {
            val p = parts[i]
            if (p.startsWith("{") && p.endsWith("}")) out[p.substring(1, p.length - 1)] = segs[i]
            else if (p != segs[i]) return null
        }
        return out
    }

    private fun write(ex: HttpExchange, result: Any?): Int = when (result) {
        null, Unit -> { ex.sendResponseHeaders(204, -1); 204 }
        is Reply.Page -> writeBytes(ex, result.status, result.html.toByteArray(), "text/html; charset=utf-8")
        is Reply.Redirect -> {
            ex.responseHeaders.add("Location", result.location)
            ex.sendResponseHeaders(302, -1)
            302
        }
        is Reply.Raw -> writeBytes(ex, 200, result.bytes, result.contentType)
        else -> writeBytes(ex, 200, j(result).toString().toByteArray(), "application/json; charset=utf-8")
    }

    private fun writeBytes(ex: HttpExchange, status: Int, bytes: ByteArray, type: String): Int {
        ex.responseHeaders.set("Content-Type", type)
        if (bytes.isEmpty()) ex.sendResponseHeaders(status, -1)
        else {
            ex.sendResponseHeaders(status, bytes.size.toLong())
            ex.responseBody.write(bytes)
        }
        return status
    }

    companion object {
        /** The first label of each backend host: the path prefix a base URL gets on the stand-in. */
        val HOSTS = setOf("a", "w", "r", "cdn", "gamification-coin", "marketing", "firebaseremoteconfig", "api2")

        /** Starts the stand-in on a free port of 127.0.0.1 (or on [port]). */
        @JvmStatic
        @JvmOverloads
        fun start(port: Int = 0): BackendStub {
            val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
            server.executor = Executors.newFixedThreadPool(4) { r -> Thread(r, "backend-stub").apply { isDaemon = true } }
            val stub = BackendStub(server)
            stub.authRoutes()
            stub.walletRoutes()
            stub.moneyRoutes()
            stub.cardRoutes()
            stub.billPaymentRoutes()
            stub.coinsRoutes()
            stub.marketingRoutes()
            stub.configRoutes()
            stub.branchRoutes()
            server.createContext("/") { stub.handle(it) }
            server.start()
            println("[backend] listening on ${stub.baseUrl}")
            return stub
        }

        /** Starts it alone, e.g. `java -cp ... stubs.backend.BackendStub 8080`. */
        @JvmStatic
        fun main(args: Array<String>) {
            start(args.firstOrNull()?.toInt() ?: 0)
            Thread.currentThread().join()
        }
    }
}
