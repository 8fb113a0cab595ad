/*
 * Offer kinds used by OfferDataResult.type; renaming a constant changes its serialized name.
 */
package com.daltelor.muchbetter.api.marketing

enum class OfferType {
    BALANCE,
    PERCENTAGE,
    INFORMATIONAL,
}
