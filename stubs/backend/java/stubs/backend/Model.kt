package stubs.backend

import java.math.BigDecimal
import java.time.Instant
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

/** One customer: profile, wallet, cards and the rest, keyed by phone number (digits only). */
class Account(val phone: String, var passcode: String, val partyId: Int, val createdAt: Instant) {
    // Profile (user/profile)
    var firstName = ""
    var lastName = ""
    var dateOfBirth = ""
    var language = "en"
    var line1 = ""
    var line2: String? = null
    var country = ""
    var city = ""
    var postcode = ""
    var state: String? = null
    var currency: String? = null
    var email: String? = null
    var marketingEmailsAllowed = false
    var marketingPushAllowed = false
    var patronymicName: String? = null
    var secondLastName: String? = null
    var taxNumber: String? = null
    var purposeOfAccount: String? = null
    var residencyStatus: String? = null
    var occupation: String? = null
    var expectedAnnualTopUpAmount: String? = null
    var referredBy: String? = null
    var trackingCode: String? = null
    var termsAccepted: Boolean? = null
    /** Terms elements still to accept (type TEXT or CHECK, key); empty when nothing is due. */
    val termsToAccept = mutableListOf<Pair<String, String>>()
    var requiresForcedAddressUpdate = false
    /** 3 = new, not yet verified; 11 = identity verified. */
    var partyProfileId = 3
    var addressVerificationStatus = "NOT_REQUIRED"
    var cardAddressVerificationStatus = "NOT_REQUIRED"

    // Flags (party/details)
    var partyDetailsRequired = false
    var docCheckRequired = false
    var docCheckElectronicRequired = false
    var fddAchieved = false
    var pinChangeRequired = false
    var accountBlocked = false
    var corporateCustomer = false
    var highRiskCountry = false
    var holdMoneyInRejectMoneyOut = false
    var upsellOfferStatus: String? = null
    var upsellOfferType: String? = null
    var promotionalOrderUsed = false

    // Sign-in
    /** Install id -> the valid-device token given to that device when it was verified. */
    val devices = mutableMapOf<String, String>()
    var failedLogins = 0
    var pushEnabled = false
    var pushToken: String? = null
    var closed = false

    // Money
    var balance: BigDecimal = BigDecimal.ZERO.setScale(2)
    /** Completed transactions, newest first. */
    val transactions = mutableListOf<Txn>()
    /** Money requests this customer is asked to pay (party/details pendingTransactions). */
    val pendingRequests = mutableListOf<Txn>()
    /** Money received above the customer's limits, held until the limit allows it. */
    val heldForLimits = mutableListOf<Txn>()
    val notifications = mutableListOf<Pair<Instant, String>>()
    val bankAccounts = mutableListOf<BankAccount>()
    val taxResidency = mutableListOf<JsonObject>()
    var iban: Iban? = null
    val closedIbans = mutableListOf<Iban>()
    val approvals = mutableListOf<ApprovalRequest>()
    val onHold = mutableListOf<HeldPayment>()
    val statementRequests = mutableListOf<Instant>()
    val cards = mutableListOf<Card>()
    val billPayments = mutableListOf<BillPayment>()

    // Identity checks
    var verificationStatus: String? = null
    var verificationKind: String? = null
    val verificationTokens = mutableMapOf<String, String>()

    // Coins, offers, points
    var coins = 0
    val coinItems = mutableListOf<Triple<String, String, Int>>()
    var multiplier: Int? = null
    val offers = mutableListOf<Offer>()
    var points = 0

    val hasAccount get() = currency != null
    val verified get() = fddAchieved
    val fullName get() = "$firstName $lastName".trim()

    fun notify(message: String) {
        notifications.add(0, Instant.now() to message)
    }
}

class Txn(
    val id: String,
    val currency: String,
    val amount: BigDecimal,
    val baseType: String,
    val type: String,
    val subType: String?,
    val source: String?,
    val destination: String?,
    val description: String?,
    val reference: String? = null,
    val createdDate: Instant = Instant.now(),
    val feeAmount: BigDecimal? = null,
    val merchantId: Int? = null,
    val purpose: String? = null,
    val internalReference: String? = null,
    val fxCurrency: String? = null,
    val fxRate: String? = null,
    val txnCurrency: String? = null,
    val txnAmount: String? = null,
    val card: Card? = null,
    /** For a money request: who asked for it (phone or merchant id) and in which currency. */
    val requester: String? = null,
) {
    fun toJson(): JsonObject = objNN(
        "id" to id,
        "currency" to currency,
        "amount" to amount.plain(),
        "createdDate" to createdDate,
        "source" to source,
        "destination" to destination,
        "reference" to reference,
        "baseType" to baseType,
        "type" to type,
        "subType" to subType,
        "description" to description,
        "fxCurrency" to fxCurrency,
        "fxRate" to fxRate,
        "txnCurrency" to txnCurrency,
        "txnAmount" to txnAmount,
        "feeAmount" to feeAmount?.plain(),
        "purpose" to purpose,
        "destinationId" to merchantId,
        "deviceType" to card?.cardType,
        "deviceNickname" to card?.nickname,
        "deviceMaskedPan" to card?.maskedPan,
        "deviceDesign" to card?.landscapeUrl,
        "internalReference" to internalReference,
    )
}

class Card(
    val identity: String,
    val designId: Int,
    val cardType: String,
    val pan: String,
    val cvv: String,
    val startDate: String,
    val expiryDate: String,
    var pin: String,
    val portraitUrl: String?,
    val landscapeUrl: String?,
    val textColor: String,
    val ringSize: String?,
    /** Serial number the wearable answers over NFC; null for cards. */
    val dsn: String?,
) {
    /** ORDERED, ACTIVE, FROZEN or TERMINATED. */
    var state = "ORDERED"
    var nickname: String? = null
    var customDaily: BigDecimal? = null
    var customMonthly: BigDecimal? = null
    val maskedPan get() = pan.take(6) + "******" + pan.takeLast(4)

    fun toJson(): JsonObject = obj(
        "identity" to identity,
        "maskedPan" to maskedPan,
        "cvv" to cvv,
        "startDate" to startDate,
        "expiryDate" to expiryDate,
        "cardType" to cardType,
        "imageUrl" to landscapeUrl,
        "cardStatus" to when (state) {
            "ORDERED" -> "PENDING"
            "ACTIVE" -> "ACTIVE"
            else -> "INACTIVE"
        },
        "cardState" to when (state) {
            "TERMINATED" -> "SUSPENDED"
            else -> state
        },
        "designPortraitUrl" to portraitUrl,
        "designLandscapeUrl" to landscapeUrl,
        "nickname" to nickname,
        "isActive" to (state == "ACTIVE" || state == "FROZEN"),
        "isFrozen" to (state == "FROZEN"),
        "isUserActivationPending" to (state == "ORDERED"),
        "textColor" to textColor,
    )
}

class BankAccount(val id: String, val name: String, val sortCode: String, val accountNumber: String, val country: String) {
    fun toJson() = obj("id" to id, "name" to name, "sortCode" to sortCode, "accountNumber" to accountNumber, "country" to country)
}

class Iban(val iban: String, val accountNumber: String, val bic: String, var status: String, val openAfter: Instant)

class ApprovalRequest(val id: Int, val merchantName: String, val amount: BigDecimal, val currency: String)

class HeldPayment(val id: Int, val merchantName: String, val amount: BigDecimal, val currency: String)

class BillPayment(
    val id: Int,
    val qrCode: String,
    val paymentId: String,
    val biller: String,
    val currency: String,
    val amount: BigDecimal,
    val fee: BigDecimal,
    val createdDate: Instant,
    val expiryDate: Instant,
) {
    /** RESERVATION_PROCESSING, PENDING_USER_APPROVAL, CAPTURE_PROCESSING, COMPLETED, CANCELLED. */
    var status = "RESERVATION_PROCESSING"
    var transactionId: String? = null

    fun toJson() = obj(
        "id" to id, "qrCode" to qrCode, "paymentId" to paymentId, "status" to status,
        "currency" to currency, "amount" to money(amount), "feeAmount" to money(fee),
        "createdDate" to createdDate, "expiryDate" to expiryDate,
    )
}

/** A bill a biller has issued; its QR code is what the customer scans. */
class Bill(val qrCode: String, val biller: String, val amount: BigDecimal, val currency: String, val fee: BigDecimal) {
    var reservedBy: String? = null
    var paid = false
}

class Offer(
    val id: Int,
    val promoId: Int,
    val merchantId: Int,
    val expiry: Instant,
    val currency: String,
    var status: String,
    val minimumSpend: BigDecimal,
    val type: String,
    val value: BigDecimal,
    var balance: BigDecimal,
) {
    fun statusNow() = if (status == "AVAILABLE" && expiry.isBefore(Instant.now())) "EXPIRED" else status
    fun toJson() = obj(
        "id" to id, "promoId" to promoId, "merchantId" to merchantId, "expiry" to expiry,
        "currency" to currency, "status" to statusNow(), "minimumSpend" to money(minimumSpend),
        "type" to type, "value" to money(value), "balance" to money(balance),
    )
}

/** A web payment page opened for a top-up or a web withdrawal. */
class WebPayment(
    val ref: String,
    val phone: String,
    val kind: String,
    val method: JsonObject,
    val amount: BigDecimal,
    val fee: BigDecimal,
    val currency: String,
) {
    /** OPEN, COMPLETED, CANCELLED or FAILED. */
    var status = "OPEN"
}

/** Reference data loaded from stubs/backend/data/ on the class path. */
object Data {
    fun text(path: String): String? =
        Data::class.java.classLoader.getResourceAsStream("stubs/backend/$path")?.use { it.readBytes().toString(Charsets.UTF_8) }

    fun json(path: String): JsonElement = lenientJson.parseToJsonElement(text("data/$path") ?: error("missing data/$path"))

    val designs: JsonArray by lazy { json("card_designs.json") as JsonArray }
    val loadMethods: JsonArray by lazy { json("load_methods.json") as JsonArray }
    val withdrawMethods: JsonArray by lazy { json("withdraw_methods.json") as JsonArray }
    val limits: JsonObject by lazy { json("limits.json") as JsonObject }
    val cardLimits: JsonObject by lazy { json("card_limits.json") as JsonObject }
    val fx: JsonObject by lazy { json("fx_rates.json") as JsonObject }
    val promotions: JsonArray by lazy { json("promotions.json") as JsonArray }
    val coins: JsonObject by lazy { json("coins.json") as JsonObject }
    val bank: JsonObject by lazy { json("bank.json") as JsonObject }
}
