package com.daltelor.muchbetter.api.wallet.model

import kotlinx.serialization.Serializable

/**
 * Wraps the token under the key document; otherwise the same shape as IxrerexIdToken.
 */
@Serializable
data class IxrerexDocumentToken(val document: IxrerexToken)
