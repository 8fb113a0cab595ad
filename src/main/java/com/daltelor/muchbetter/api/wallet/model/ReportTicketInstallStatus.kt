/*
 * Serializable wrapper around one status string, nested inside the install report request.
 */
package com.daltelor.muchbetter.api.wallet.model

import kotlinx.serialization.Serializable

@Serializable
class ReportTicketInstallStatus(
  val status: String
) {
}
