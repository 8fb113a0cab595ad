package com.daltelor.muchbetter.domain.account

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource

import com.daltelor.muchbetter.R

@Composable
private fun EmailRowPreview() {
  // The empty trailing lambda fills AccountItemRow's last parameter, so the row renders with no
  // action attached.
  AccountItemRow(
      iconRes = R.drawable.ic_mail,
      displayRes = R.string.personal_details_email,
      text = "test@test.com",
  ) {}
}

@Composable
private fun SurfacePreview() {
  // Surface supplies the theme's background and content colour, which the bare row preview lacks.
  Surface { EmailRowPreview() }
}

@Composable
private fun ToggleRowsPreview() {
  // Together the three rows cover isEnabled true and false, and showBiometrics true and false.
  Column(
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
  ) {
    AccountItemRowWithToggle(
        icon = R.drawable.ic_touch,
        title = stringResource(id = R.string.account_biometrics_login),
        description = stringResource(id = R.string.account_biometrics_description),
        isEnabled = true,
        showBiometrics = true,
        toggleBiometrics = {},
    )
    AccountItemRowWithToggle(
        icon = R.drawable.ic_notification,
        title = stringResource(id = R.string.account_notification_settings),
        description = stringResource(id = R.string.account_notifications_description),
        isEnabled = false,
        showBiometrics = true,
        toggleBiometrics = {},
    )
    // This row matches the one above except that showBiometrics is false.
    AccountItemRowWithToggle(
        icon = R.drawable.ic_notification,
        title = stringResource(id = R.string.account_notification_settings),
        description = stringResource(id = R.string.account_notifications_description),
        isEnabled = false,
        showBiometrics = false,
        toggleBiometrics = {},
    )
  }
}

@Composable
private fun ToggleSurfacePreview() {
  Surface { ToggleRowsPreview() }
}
