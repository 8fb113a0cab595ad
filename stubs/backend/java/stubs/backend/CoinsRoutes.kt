package stubs.backend

import java.math.BigDecimal
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import kotlinx.serialization.json.jsonPrimitive

// CoinsService (host gamification-coin.): coins are earned on card, merchant and bill payments
// (see BackendStub.spend), multiplied by the wheel's multiplier while a promotion runs (a party
// has one allocated once its spin has drawn it), and claimed into the balance at 100 coins to
// one currency unit.

private fun promotionRunning(): Boolean {
    val c = Data.coins
    return c.boolOrNull("promotionActive") == true &&
        (c.strOrNull("endDate")?.let { Instant.now().isBefore(Instant.parse(it)) } ?: true)
}

internal fun BackendStub.coinsRoutes() {
    on("GET", "gamification-coin", "api/summary") { call ->
        val a = call.account
        val c = Data.coins
        val texts = c.objOrNull("texts")?.let { it.objOrNull(call.query["languageCode"] ?: "en") ?: it.objOrNull("en") }
        val running = promotionRunning()
        obj("inLoyaltyScheme" to (c.boolOrNull("inLoyaltyScheme") == true && a.hasAccount),
            "promotionStatusActive" to running,
            "currentMultiplier" to a.multiplier,
            "partyMultiplierAllocated" to (running && a.multiplier != null),
            "earnedCoins" to a.coins,
            "promoTitle" to texts?.strOrNull("promoTitle"),
            "promoImageUrl" to c.strOrNull("promoImageUrl"),
            "title" to texts?.strOrNull("title"),
            "imageUrl" to c.strOrNull("imageUrl"),
            "bannerWheelUrl" to c.strOrNull("bannerWheelUrl"),
            "message" to texts?.strOrNull("message"),
            "endDate" to c.strOrNull("endDate"))
    }

    on("GET", "gamification-coin", "api/coin/report") { call ->
        obj("statementItems" to call.account.coinItems.map { (title, date, coins) -> obj("title" to title, "date" to date, "coins" to coins) })
    }

    on("POST", "gamification-coin", "api/claim") { call ->
        val a = call.account
        val cur = call.body.str("claimCurrency")
        val minimum = Data.coins.intOrNull("minimumClaim") ?: 100
        if (cur != a.currency || a.coins < minimum) return@on obj("coinClaimCurrency" to cur, "coinClaimValue" to "0.00", "success" to false)
        val coins = a.coins
        val value = money(BigDecimal(coins).movePointLeft(2))
        receive(a, Txn(nextId().toString(), cur, value, "MoneyIn", "COINS", "Claim", "Coins", a.phone, "Coins converted"))
        a.coins = 0
        a.coinItems.add(0, Triple("Coins converted", LocalDate.now(ZoneOffset.UTC).toString(), -coins))
        obj("coinClaimCurrency" to cur, "coinClaimValue" to value.plain(), "success" to true)
    }

    on("POST", "gamification-coin", "api/multiplier") { call ->
        val a = call.account
        if (!promotionRunning()) fail(409, "No promotion is running")
        if (a.multiplier == null) {
            val choices = Data.coins.arrOrNull("multipliers")!!.map { it.jsonPrimitive.content.toInt() }
            a.multiplier = choices[random.nextInt(choices.size)]
        }
        obj("currentMultiplier" to a.multiplier, "partyMultiplierAllocated" to true)
    }
}
