/*
 * Builds the display model from an API transaction, adding the first qualifying offer's balance to
 * the relevant wallet balance to work out any shortfall.
 */
package com.daltelor.muchbetter.domain.wallet.transactions

import com.daltelor.muchbetter.api.marketing.OfferType
import com.daltelor.muchbetter.api.wallet.model.Transaction
import com.daltelor.muchbetter.persistence.Cache
import com.daltelor.muchbetter.util.Formatter
import com.daltelor.muchbetter.util.toDateTimeString
import kotlinx.datetime.Clock
import java.math.BigDecimal

fun Transaction.toPendingTransaction(
    cache: Cache,
    isGamingBalanceEnabledForUserCountry: Boolean
): PendingTransaction {

    // First still-valid balance offer of this merchant that the amount qualifies for
    val offer = cache.offers.value?.firstOrNull {
        // Merchant ids are compared as strings, and expiry must fall strictly after now.
        it.merchantId.toString() == merchantId.toString() &&
                it.minimumSpend <= amount &&
                it.expiryDate.compareTo(Clock.System.now()) > 0 &&
                it.type == OfferType.BALANCE &&
                it.balance > BigDecimal.ZERO
    }

    // The gaming balance is used only when the user's country allows it and the merchant is a
    // gaming one.
    val isGamingMerchant = isGamingBalanceEnabledForUserCountry && isGamingMerchant
    val currentBalance = if (isGamingMerchant) {
        cache.gamingBalance
    } else {
        cache.balance
    }

    val promoBalance = offer?.balance ?: BigDecimal.ZERO
    val fullBalance = currentBalance + promoBalance

    // Floored at zero: amount 50 with balance 30 and offer 10 gives 10, while balance 60 gives 0,
    // which is still formatted into minimumTopUp.
    val insufficientBalance = (amount - fullBalance).max(BigDecimal.ZERO)

    return PendingTransaction(
        id = id,
        formattedAmount = Formatter.getFormattedAmount(
            currencyCode = currency,
            amount = amount

        ),
        destination = destination,
        reference = reference,
        merchantLogo = merchantLogo,
        isGamingMerchant = isGamingMerchant,
        isInsufficientBalance = insufficientBalance > BigDecimal.ZERO,
        minimumTopUp = Formatter.getFormattedAmount(
            cache.currency.name, insufficientBalance
        ),
        promotionalCredit =
            offer?.let {
                Formatter.getFormattedAmount(it.currency.name, it.balance)
            } ?: "",
        createdDate = this.createdDate.toDateTimeString()
    )
}
