/*
 * Serializable states of a check, each encoded by its constant name.
 */
package com.daltelor.muchbetter.api.wallet.model

import kotlinx.serialization.Serializable

@Serializable
enum class IxrerexCheckResult {
    STARTED, SENT_FOR_PROCESSING, SUCCESS, FAILURE, MISMATCH, EXPIRED
}
