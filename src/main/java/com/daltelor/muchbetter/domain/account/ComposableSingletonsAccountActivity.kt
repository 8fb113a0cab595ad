/*
 * Previews the account screen with fixed sample details and empty callbacks.
 */
package com.daltelor.muchbetter.domain.account

import androidx.compose.runtime.Composable

// Sample account data with no-op callbacks.
@Composable
private fun AccountScreenPreview() {
  // Unnamed values bind by position to the parameters after userRequiresKyc, so their order must
  // match the parameter list.
  AccountScreen(
      initials = "BB",
      accountName = "Bob Builder",
      address = "123 London Road, London, SW1A 2AB",
      mobileNumber = "447700900000",
      canUpdatePersonalDetails = true,
      showTaxNumberPrompt = true,
      userRequiresKyc = true,
      0,
      true,
      true,
      true,
      -1,
      {},
      {},
      {},
      {},
      {},
      {},
      {},
      {},
  )
}
