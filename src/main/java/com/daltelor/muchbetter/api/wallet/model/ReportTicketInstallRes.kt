/*
 * Serializable reply to the install report; its only field defaults to null when omitted.
 */
package com.daltelor.muchbetter.api.wallet.model

import kotlinx.serialization.Serializable

@Serializable
class ReportTicketInstallRes(
  val fetchApduResponse: ApduResponse? = null
) {
}
