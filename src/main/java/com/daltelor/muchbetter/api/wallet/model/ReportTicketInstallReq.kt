/*
 * Serializable request body reporting a package install: its identifiers, a string-to-string
 * security-domain map, a sequence counter and a nested status object.
 */
package com.daltelor.muchbetter.api.wallet.model

import kotlinx.serialization.Serializable

@Serializable
class ReportTicketInstallReq(
  val packageId: String,
  val packageType: String,
  val securityDomains: Map<String, String>,
  val sequenceCounter: String,
  val status: ReportTicketInstallStatus
) {
}
