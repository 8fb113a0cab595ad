/*
 * Serializable request body holding a status string, such as "CLOSED", sent to the wallet service.
 */
package com.daltelor.muchbetter.domain.iban

import kotlinx.serialization.Serializable

@Serializable
class IbanStatusBody(val status: String)
