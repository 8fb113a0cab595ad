package stubs.backend

import java.math.BigDecimal
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Base64
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

// WalletService (host w.) cards and wearables: designs and prices, ordering, activation (code or
// NFC serial), PIN, freeze, termination, limits and custom limits, full number by SMS, wallet
// provisioning; DevicesService (host r.), the older wearables shop. A card's identity is also
// the activation code printed on the letter that comes with it.

private val MM_YY = DateTimeFormatter.ofPattern("MM/yy")

private fun Account.card(id: String): Card = cards.firstOrNull { it.identity == id } ?: fail(404, "No such card")

private fun BackendStub.luhnPan(): String {
    val body = "5" + digits(14)
    val sum = body.reversed().mapIndexed { i, c ->
        val d = c - '0'
        if (i % 2 == 0) (d * 2).let { if (it > 9) it - 9 else it } else d
    }.sum()
    return body + ((10 - sum % 10) % 10)
}

private fun countries(d: JsonObject) = d.arrOrNull("countries")?.map { it.jsonPrimitive.content } ?: listOf("*")

/** CardDesign as the app reads it, with the price options for [currency]; null if not sold there. */
private fun designJson(d: JsonObject, country: String, currency: String): JsonObject? {
    if (country !in countries(d) && "*" !in countries(d)) return null
    val p = d.objOrNull("prices")?.objOrNull(currency) ?: return null
    val total = p.dec("price") + p.dec("packagingPrice") + p.dec("deliveryPrice")
    return obj(
        "id" to d.intOrNull("id"), "name" to d.strOrNull("name"), "type" to d.strOrNull("type"),
        "subType" to d.strOrNull("subType"), "design" to d["design"], "promotional" to (d.boolOrNull("promotional") ?: false),
        "priceOptions" to listOf(obj("id" to p.intOrNull("id"), "currencyCode" to currency, "price" to money(p.dec("price")),
            "packagingPrice" to money(p.dec("packagingPrice")), "deliveryPrice" to money(p.dec("deliveryPrice")),
            "total" to money(total))),
        "sizes" to (d.arrOrNull("sizes") ?: emptyList<Any>()),
    )
}

/** Orders a card or wearable of the given design; the price is paid from the balance. */
internal fun BackendStub.orderCard(a: Account, designId: Int, priceId: Int?, size: String?, pin: String?): Card {
    val cur = a.currency ?: fail(409, "Complete your profile first")
    val d = Data.designs.map { it.jsonObject }.firstOrNull { it.intOrNull("id") == designId } ?: fail(404, "No such design")
    val shown = designJson(d, a.country, cur) ?: fail(400, "This design is not sold in your country or currency")
    val price = shown.arrOrNull("priceOptions")!!.first().jsonObject
    if (priceId != null && price.intOrNull("id") != priceId) fail(400, "No such price option")
    val type = d.str("type")
    val sizes = d.arrOrNull("sizes").orEmpty().map { it.jsonObject }
    if (sizes.isNotEmpty() && sizes.none { it.strOrNull("name") == size && it.boolOrNull("available") == true }) {
        fail(400, "Choose an available size")
    }
    val live = a.cards.filter { it.cardType == type && it.state != "TERMINATED" }
    if (type != "FOB" && live.isNotEmpty()) fail(409, "You already have a ${type.lowercase()} card: terminate it first")
    if (live.any { it.state == "FROZEN" } || a.cards.any { it.cardType == type && it.state == "ORDERED" }) {
        fail(409, "An order is already waiting for activation")
    }
    val promotional = d.boolOrNull("promotional") == true
    if (promotional && (a.upsellOfferStatus !in setOf("CAN_OFFER", "ORDERED") || a.promotionalOrderUsed)) {
        fail(409, "This offer is not available to you")
    }
    if (pin != null && (pin.length != 4 || !pin.all(Char::isDigit))) fail(400, "The PIN must be 4 digits")
    val total = price.dec("total")
    if (total.signum() > 0) spend(a, Txn(nextId().toString(), cur, total, "MoneyOut", "CARD_ORDER", type, a.phone,
        d.strOrNull("name"), "Order: ${d.strOrNull("name")}"))
    var identity: String
    do identity = digits(9) while (accounts.values.any { acc -> acc.cards.any { it.identity == identity } })
    val now = LocalDate.now(ZoneOffset.UTC)
    val design = d.objOrNull("design")
    val card = Card(identity, designId, type, luhnPan(), digits(3), now.format(MM_YY), now.plusYears(3).format(MM_YY),
        pin ?: digits(4), design?.strOrNull("portrait"), design?.strOrNull("landscape"), d.strOrNull("textColor") ?: "#FFFFFF",
        size, if (type == "FOB") (1..16).map { "0123456789ABCDEF"[random.nextInt(16)] }.joinToString("") else null)
    if (type == "VIRTUAL") card.state = "ACTIVE"
    else send(a.phone, "POST", "Your ${d.strOrNull("name")} is on its way. Activation code: $identity")
    a.cards.add(card)
    if (promotional) {
        a.promotionalOrderUsed = true
        a.upsellOfferStatus = "ORDERED"
    }
    a.notify("${d.strOrNull("name")} ordered")
    return card
}

private fun dayStart(daysBack: Long): Instant = LocalDate.now(ZoneOffset.UTC).minusDays(daysBack).atStartOfDay().toInstant(ZoneOffset.UTC)

private fun usage(a: Account, card: Card, process: String, days: Int): Pair<BigDecimal, Int> {
    if (days <= 0) return BigDecimal.ZERO to 0
    val start = dayStart((days - 1).toLong())
    val txns = a.transactions.filter { it.card === card && it.subType == process && !it.createdDate.isBefore(start) }
    return txns.fold(BigDecimal.ZERO) { s, t -> s + t.amount } to txns.size
}

private fun periodRows(a: Account, card: Card, process: String): List<JsonObject> =
    Data.cardLimits.arrOrNull(process).orEmpty().map { it.jsonObject }.map { p ->
        val (used, count) = usage(a, card, process, p.str("period").toInt())
        obj("period" to p.str("period"), "limit" to money(p.dec("limit")).plain(), "frequency" to p.str("frequency"),
            "usage" to used.plain(), "no" to count.toString())
    }

private fun cardLimitsJson(a: Account, card: Card): JsonObject {
    val sub = mutableListOf(obj("process" to "POS", "subLimitPeriod" to periodRows(a, card, "POS")),
        obj("process" to "CASH", "subLimitPeriod" to periodRows(a, card, "CASH")))
    if (card.customDaily != null || card.customMonthly != null) {
        val pos = periodRows(a, card, "POS").associateBy { it["period"]!!.jsonPrimitive.content }
        sub += obj("process" to "CUSTOM", "subLimitPeriod" to listOf("1" to card.customDaily, "31" to card.customMonthly).map { (p, l) ->
            val (used, count) = usage(a, card, "POS", p.toInt())
            obj("period" to p, "limit" to l?.plain(), "frequency" to (pos[p]?.get("frequency") ?: "0"),
                "usage" to used.plain(), "no" to count.toString())
        })
    }
    return obj("cardCurrency" to (a.currency ?: "GBP"), "subLimit" to sub)
}

/** A payment with the card at a shop (POS) or cash machine (CASH), within its limits. */
internal fun BackendStub.cardSpend(a: Account, identity: String, amount: BigDecimal, merchant: String, process: String): Boolean {
    val card = a.cards.firstOrNull { it.identity == identity } ?: return false
    if (card.state != "ACTIVE") return false
    for (p in Data.cardLimits.arrOrNull(process).orEmpty().map { it.jsonObject }) {
        val days = p.str("period").toInt()
        val (used, count) = usage(a, card, process, days)
        if (used + amount > p.dec("limit") || count + 1 > p.str("frequency").toInt()) return false
    }
    if (process == "POS") {
        card.customDaily?.let { if (usage(a, card, "POS", 1).first + amount > it) return false }
        card.customMonthly?.let { if (usage(a, card, "POS", 31).first + amount > it) return false }
    }
    return try {
        spend(a, Txn(nextId().toString(), a.currency!!, amount, "MoneyOut", "CARD", process, a.phone, merchant, merchant, card = card))
        true
    } catch (e: ApiFail) {
        false
    }
}

internal fun BackendStub.cardRoutes() {
    // A terminated card is gone: the app then offers to order a new one.
    on("GET", "w", "user/cards") { call -> obj("cards" to call.account.cards.filter { it.state != "TERMINATED" }.map { it.toJson() }) }

    on("GET", "w", "user/cards/order/designs-prices") { call ->
        val country = call.query["country"]?.ifBlank { null } ?: call.account.country
        val currency = call.query["currency"]?.ifBlank { null } ?: call.account.currency ?: "GBP"
        obj("result" to Data.designs.mapNotNull { designJson(it.jsonObject, country, currency) })
    }

    on("POST", "w", "user/cards/order/create") { call ->
        val b = call.body
        orderCard(call.account, b.intOrNull("designId") ?: fail(400, "Missing designId"), b.intOrNull("designPriceId"),
            b.strOrNull("designRingSize")?.ifBlank { null }, b.strOrNull("pin")?.ifBlank { null })
        null
    }

    // Older single-card order (JOBS.md 6.2): the standard physical card with the chosen PIN.
    on("POST", "w", "user/cards/request") { call ->
        val design = Data.designs.map { it.jsonObject }.first { it.strOrNull("type") == "PHYSICAL" && it.boolOrNull("promotional") != true }
        orderCard(call.account, design.intOrNull("id")!!, null, null, call.body.str("pin"))
        null
    }

    on("PUT", "w", "user/cards/activate") { call ->
        val a = call.account
        val code = call.body.strOrNull("authenticationCode", "code")?.filter(Char::isDigit) ?: fail(400, "Missing activation code")
        val card = a.cards.firstOrNull { it.identity == code }
            ?: fail(400, "Wrong activation code", details = "wearables_error_activate_not_configured")
        if (card.state != "ORDERED") fail(409, "This card is already activated")
        card.state = "ACTIVE"
        call.body.strOrNull("nickname")?.trim()?.takeIf { it.isNotEmpty() }?.let { card.nickname = it.take(30) }
        a.notify("Your ${card.cardType.lowercase()} is active")
        null
    }

    on("POST", "w", "user/wearable/activate") { call ->
        val a = call.account
        val dsn = call.body.str("dsn").uppercase()
        val card = a.cards.firstOrNull { it.dsn == dsn && it.state == "ORDERED" }
            ?: fail(400, "Wrong wearable", details = "wearables_error_activate_not_configured")
        card.state = "ACTIVE"
        a.notify("Your wearable is active")
        obj("success" to true, "cardId" to card.identity)
    }

    on("PUT", "w", "user/cards/limits/custom") { call ->
        val a = call.account
        val b = call.body
        val card = a.card(b.str("token"))
        if (card.state == "TERMINATED") fail(409, "This card is terminated")
        if (b.strOrNull("cardCurrency") != a.currency) fail(400, "Limits are in ${a.currency}")
        val daily = money(b.dec("dailyLimit"))
        val monthly = money(b.dec("monthlyLimit"))
        val pos = Data.cardLimits.arrOrNull("POS").orEmpty().map { it.jsonObject }.associateBy { it.str("period") }
        if (daily.signum() <= 0 || pos["1"]?.dec("limit")?.let { daily > it } == true) fail(400, "Daily limit out of range")
        if (monthly < daily || pos["31"]?.dec("limit")?.let { monthly > it } == true) fail(400, "Monthly limit out of range")
        card.customDaily = daily
        card.customMonthly = monthly
        null
    }

    on("DELETE", "w", "user/cards/limits/custom/{limitType}/{wearableToken}") { call ->
        val card = call.account.card(call.param("wearableToken"))
        if (card.customDaily == null && card.customMonthly == null) fail(404, "No custom limits set")
        card.customDaily = null
        card.customMonthly = null
        null
    }

    on("PUT", "w", "user/cards/terminate/{cardToken}") { call ->
        val a = call.account
        val card = a.card(call.param("cardToken"))
        if (call.body.strOrNull("passcode") != a.passcode) fail(403, "The passcode is wrong")
        if (call.body.boolOrNull("deactivate") != true) fail(400, "deactivate must be true")
        if (card.state == "TERMINATED") fail(409, "Already terminated")
        card.state = "TERMINATED"
        a.notify("Your ${card.cardType.lowercase()} ending ${card.pan.takeLast(4)} was terminated")
        null
    }

    on("POST", "w", "user/cards/push-provision/google-pay") { call ->
        val a = call.account
        val card = a.card(call.body.str("identifier"))
        if (card.state != "ACTIVE") fail(409, "Only an active card can be added")
        val payload = obj("pan" to card.pan, "expiry" to card.expiryDate, "name" to a.fullName).toString()
        // In this stub, encryptedCardData is only the Base64 of plain JSON holding the full card
        // number, expiry and cardholder name, unlike Google Pay push provisioning, where the
        // issuer supplies an opaque payment card that it has encrypted.
        obj("encryptedCardData" to Base64.getEncoder().encodeToString(payload.toByteArray()))
    }

    on("GET", "w", "user/cards/{card_id}/pin") { call ->
        val card = call.account.card(call.param("card_id"))
        if (card.state == "TERMINATED") fail(409, "This card is terminated")
        obj("pin" to card.pin)
    }

    on("GET", "w", "user/cards/{card_id}/limits") { call ->
        val a = call.account
        cardLimitsJson(a, a.card(call.param("card_id")))
    }

    on("PUT", "w", "user/cards/{card_id}") { call ->
        val card = call.account.card(call.param("card_id"))
        val freeze = call.body.boolOrNull("freeze") ?: fail(400, "Missing field freeze")
        when {
            freeze && card.state == "ACTIVE" -> card.state = "FROZEN"
            !freeze && card.state == "FROZEN" -> card.state = "ACTIVE"
            freeze && card.state == "FROZEN" || !freeze && card.state == "ACTIVE" -> Unit
            else -> fail(409, "A card that is ${card.state.lowercase()} can't be ${if (freeze) "frozen" else "unfrozen"}")
        }
        null
    }

    on("POST", "w", "user/cards/{party_id}/{card_identity}/messages") { call ->
        val a = call.account
        if (call.param("party_id") != a.partyId.toString()) fail(403, "Not your party")
        val card = a.card(call.param("card_identity"))
        if (card.cardType != "VIRTUAL" || card.state == "TERMINATED") fail(409, "Only for a virtual card")
        send(a.phone, "SMS", "The hidden digits of your card ending ${card.pan.takeLast(4)} are ${card.pan.substring(6, 12)}")
        null
    }

    on("POST", "w", "user/cards/{card_identity}/regenerate") { call ->
        val card = call.account.card(call.param("card_identity"))
        if (card.cardType != "VIRTUAL" || card.state == "TERMINATED") obj("pan" to "", "success" to false)
        else obj("pan" to card.pan, "success" to true)
    }

    // DevicesService (older wearables shop): the wearable designs and their prices.
    on("GET", "r", "wearables") { call ->
        val a = call.account
        val cur = a.currency ?: "GBP"
        obj("wearables" to Data.designs.map { it.jsonObject }.filter { it.strOrNull("type") == "FOB" && it.boolOrNull("promotional") != true }
            .mapNotNull { d -> designJson(d, a.country, cur)?.let { obj("id" to d.intOrNull("id").toString(), "name" to d.strOrNull("name"),
                "cost" to it.arrOrNull("priceOptions")!!.first().jsonObject.dec("total").plain(), "currency" to cur) } })
    }

    on("POST", "r", "wearables/purchase") { call ->
        val id = call.body.str("wearableId").toIntOrNull() ?: fail(400, "No such wearable")
        val d = Data.designs.map { it.jsonObject }.firstOrNull { it.intOrNull("id") == id && it.strOrNull("type") == "FOB" } ?: fail(404, "No such wearable")
        val size = d.arrOrNull("sizes").orEmpty().map { it.jsonObject }.firstOrNull { it.boolOrNull("available") == true }?.strOrNull("name")
        orderCard(call.account, id, null, size, null)
        obj("orderStatus" to "SUCCESS")
    }
}
