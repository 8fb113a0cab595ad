/*
 * Serializable set of feature flags read from brand.json; when decoded by kotlinx.serialization,
 * any key missing from the JSON falls back to true.
 */
package com.daltelor.muchbetter.api.config.model

import kotlinx.serialization.Serializable

@Serializable
class Brand(
    val topup: Boolean = true,
    val withdraw: Boolean = true,
    val send_ask: Boolean = true,
    val card: Boolean = true,
    val fob: Boolean = true,
    val offers: Boolean = true,
    val rate_app: Boolean = true,
    val limits: Boolean = true,
    val news: Boolean = true,
    val refer: Boolean = true,
    val donate: Boolean = true,
    val points: Boolean = true
)
