/*
 * Serializable dated notice with title and message; missing dates decode as Instant.DISTANT_PAST,
 * missing text as empty strings.
 */
package com.daltelor.muchbetter.api.config.model

import kotlinx.serialization.Serializable
import kotlinx.datetime.Instant

@Serializable
class PaymentMethodNewsDetail(
    val start_date: Instant = Instant.DISTANT_PAST,
    val end_date: Instant = Instant.DISTANT_PAST,
    val title: String = "",
    val message: String = "",
)
