/*
 * Previews the privacy screen with a mixed set of consent flags and no-op callbacks;
 * onConsentChange takes four arguments and onToggleClick takes one.
 */
package com.daltelor.muchbetter.domain.account

import androidx.compose.runtime.Composable

@Composable
private fun PrivacyScreenPreview() {
  PrivacyScreen(
      pushMarketing = true,
      disabled = true,
      emailMarketing = true,
      storage = false,
      userData = true,
      personalisation = false,
      analytics = false,
      onToggleClick = { _ -> },
      onBackClick = {},
      onConsentChange = { _, _, _, _ -> },
  )
}
