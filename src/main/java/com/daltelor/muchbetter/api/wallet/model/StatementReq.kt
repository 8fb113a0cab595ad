/*
 * Serializable request carrying a date range as two unparsed strings.
 */
package com.daltelor.muchbetter.api.wallet.model

import kotlinx.serialization.Serializable

@Serializable
class StatementReq(
    val fromDate: String,
    val toDate: String
)
