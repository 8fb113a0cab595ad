/*
 * Serializable holder whose optional status field decodes to null when absent.
 */
package com.daltelor.muchbetter.api.wallet.model

import kotlinx.serialization.Serializable

@Serializable
class IxrerexStatus(val status: IxrerexCheckResult? = null)
