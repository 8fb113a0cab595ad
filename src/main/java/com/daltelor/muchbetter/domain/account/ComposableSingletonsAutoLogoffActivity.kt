/*
 * Previews the auto-logoff screen with five minutes selected and empty callbacks.
 */
package com.daltelor.muchbetter.domain.account

import androidx.compose.runtime.Composable

@Composable
private fun AutoLogoffPreview() {
  AutoLogoffScreen(
      selectedMinutes = 5,
      onTimeoutSelected = {},
      onBack = {},
  )
}
