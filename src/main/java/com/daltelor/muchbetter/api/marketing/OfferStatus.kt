/*
 * Offer states used by OfferDataResult.status; renaming a constant changes its serialized name.
 */
package com.daltelor.muchbetter.api.marketing

enum class OfferStatus {
    AVAILABLE,
    EXPIRED,
    OPT_OUT,
}
