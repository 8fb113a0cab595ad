/*
 * Order states a promotion can hold, carried as the optional status in PartyDetailsPromotionPut.
 */
package com.daltelor.muchbetter.api.wallet.model

enum class PartyDetailsPromotionOrderStatus {
    NOT_SELECTED,
    ORDERED,
    DISMISSED
}
