/*
 * Holds a configuration payload decoded with kotlinx.serialization, which maps snake_case keys to
 * properties: per-feature string lists, top-up amount suggestions, a store card number setting,
 * per-currency minimum balances for ordering a card, and states.
 */
package com.daltelor.muchbetter.api.config.model

import com.daltelor.muchbetter.model.Currency
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only the card, device, order device and activate device lists lack defaults, so decoding fails
 * if any of those keys is missing. Every other property is null when its key is absent, so callers
 * must handle null rather than an empty list. The states key is read as written, since it has no
 * SerialName.
 */
@Serializable
class Countries(
    @SerialName("card_countries") val cardCountries: List<String>,
    @SerialName("virtual_card_countries") val virtualCardCountries: List<String>? = null,
    @SerialName("device_countries") val deviceCountries: List<String>,
    @SerialName("order_device_countries") val orderDeviceCountries: List<String>,
    @SerialName("activate_device_countries") val activateDeviceCountries: List<String>,
    @SerialName("offers_countries") val offersCountries: List<String>? = null,
    @SerialName("send_ask_countries") val sendAskCountries: List<String>? = null,
    @SerialName("withdraw_countries") val withdrawCountries: List<String>? = null,
    @SerialName("web_top_up_countries") val webTopUpCountries: List<String>? = null,
    @SerialName("gaming_balance_countries") val gamingBalanceCountries: List<String>? = null,
    @SerialName("topup_amount_suggestions") val topupAmountSuggestions: List<SuggestedAmounts>? = null,
    @SerialName("store_card_number") val storeCardNumber: StoreCardNumber? = null,
    @SerialName("order_card_minimum_balance") val orderCardMinimumBalance: Map<Currency, List<OrderCardMinimumBalanceConfig>>? = null,
    val states: List<State>? = null,
    @SerialName("points_hidden_countries") val pointsHiddenCountries: List<String>? = null,
)
