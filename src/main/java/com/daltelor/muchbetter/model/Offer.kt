/*
 * Builds display-ready offers by joining marketing offer records with configured offer content,
 * and makes the result serializable. fromDataAndConfig pairs each offer record with every config
 * entry that has the same promoId and merchantId and the device's default language. It returns an
 * empty list unless the user's country is one of the allowed offer countries. Money amounts are
 * read and written through StringToDecimalSerializer.
 */
package com.daltelor.muchbetter.model

import com.daltelor.muchbetter.api.config.model.CashDusterOffer
import com.daltelor.muchbetter.api.marketing.OfferDataResult
import com.daltelor.muchbetter.api.marketing.OfferStatus
import com.daltelor.muchbetter.api.marketing.OfferType
import com.daltelor.muchbetter.api.wallet.model.serialization.StringToDecimalSerializer
import kotlinx.datetime.Instant
import kotlinx.serialization.Serializable
import java.math.BigDecimal
import java.util.Locale

/**
 * Ids, expiry, currency, status and amounts come from the offer record. Merchant name, logo,
 * description, terms and call-to-action come from the config entry. Only the merchant terms and
 * call-to-action fields may be null.
 */
@Serializable
class Offer(
    val id: Int,
    val partyId: String,
    val merchantId: Int,
    val promoId: Int,
    val expiryDate: Instant,
    val currency: Currency,
    val status: OfferStatus,
    @Serializable(with = StringToDecimalSerializer::class)
    val minimumSpend: BigDecimal,
    val merchantName: String,
    val logoUrl: String,
    val type: OfferType,
    @Serializable(with = StringToDecimalSerializer::class)
    val value: BigDecimal,
    @Serializable(with = StringToDecimalSerializer::class)
    val balance: BigDecimal,
    val description: String,
    val merchantTnCTitle: String?,
    val merchantTnCUrl: String?,
    val mbTnCTitle: String,
    val mbTnCUrl: String,
    val ctaButtonTitle: String?,
    val ctaButtonUrl: String?,
) {
    companion object {
        /**
         * The join is a nested loop, so its cost is offers times config entries. The output
         * follows offersData order, then cashDusterOffers order. If two config entries match one
         * record, that record yields two Offers.
         */
        fun fromDataAndConfig(
            offersData: List<OfferDataResult>,
            cashDusterOffers: List<CashDusterOffer>,
            partyId: String,
            offerCountries: List<String>,
            userCountry: String,
        ): List<Offer> {
            val offers = mutableListOf<Offer>()
            // This is the language code of the current default locale, such as "en". Config
            // entries whose language differs are skipped, so a record with no entry in that
            // language is left out.
            val language = Locale.getDefault().language
            // The country check is an exact, case-sensitive string match.
            if(offerCountries.contains(userCountry)) {
                for(offerData in offersData) {
                    for(cashDusterOffer in cashDusterOffers) {
                        if(offerData.promoId == cashDusterOffer.promoId &&
                            offerData.merchantId == cashDusterOffer.merchantId &&
                            cashDusterOffer.language == language)
                        {
                            // Only partyId comes from the argument rather than from either source.
                            offers.add(
                                Offer(
                                    id = offerData.id,
                                    partyId = partyId,
                                    merchantId = offerData.merchantId,
                                    promoId = offerData.promoId,
                                    expiryDate = offerData.expiry,
                                    currency = offerData.currency,
                                    status = offerData.status,
                                    minimumSpend = offerData.minimumSpend,
                                    merchantName = cashDusterOffer.merchantName,
                                    logoUrl = cashDusterOffer.logoUrl,
                                    type = offerData.type,
                                    value = offerData.value,
                                    balance = offerData.balance,
                                    description = cashDusterOffer.description,
                                    merchantTnCTitle = cashDusterOffer.merchantTnCTitle,
                                    merchantTnCUrl = cashDusterOffer.merchantTnCUrl,
                                    mbTnCTitle = cashDusterOffer.mbTnCTitle,
                                    mbTnCUrl = cashDusterOffer.mbTnCUrl,
                                    ctaButtonTitle = cashDusterOffer.ctaButtonTitle,
                                    ctaButtonUrl = cashDusterOffer.ctaButtonUrl,
                                )
                            )
                        }
                    }
                }
            }
            // The list is empty when the country is not allowed or nothing matches.
            return offers
        }
    }
}
