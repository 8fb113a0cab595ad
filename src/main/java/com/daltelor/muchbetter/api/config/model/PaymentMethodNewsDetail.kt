package com.daltelor.muchbetter.api.config.model

import kotlinx.serialization.Serializable
import kotlinx.datetime.Instant as d42

/**
 * Every field has a default, so an object missing any key still decodes.
 */
@Serializable
class PaymentMethodNewsDetail(
    val start_date: d42 = d42.DISTANT_PAST,
    val end_date: d42 = d42.DISTANT_PAST,
    val title: String = "",
    val message: String = "",
)
