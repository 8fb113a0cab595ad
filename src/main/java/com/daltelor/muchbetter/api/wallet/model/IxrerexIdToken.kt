package com.daltelor.muchbetter.api.wallet.model

import kotlinx.serialization.Serializable

/**
 * Wraps the token under the key id; otherwise the same shape as IxrerexDocumentToken.
 */
@Serializable
data class IxrerexIdToken(val id: IxrerexToken)
