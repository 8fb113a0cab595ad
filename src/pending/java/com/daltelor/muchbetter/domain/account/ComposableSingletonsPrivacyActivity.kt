package com.daltelor.muchbetter.domain.account

import androidx.compose.runtime.Composable

@Composable
private fun PrivacyScreenPreview() {
  // Flags mix true and false so both toggle states appear; every callback is a no-op.
  PrivacyScreen(
      usePersonalInfo = true,
      useLocation = true,
      useBiometrics = true,
      useTransactionHistory = false,
      useVirtualCard = true,
      automaticLimitIncrease = false,
      useAppData = false,
      togglePrivacySetting = { _ -> },
      backTapped = {},
      openPrivacyPolicy = { _, _, _, _ -> },
  )
}
