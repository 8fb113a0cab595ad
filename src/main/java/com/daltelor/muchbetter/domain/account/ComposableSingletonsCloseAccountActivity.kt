/*
 * Previews the close-account screen and its title text, filling the subtitle and footnote from
 * string resources with sample arguments.
 */
package com.daltelor.muchbetter.domain.account

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.daltelor.muchbetter.R

@Composable
private fun RowScope.CloseAccountTitlePreview() {
  // The title is uppercased in code using locale-invariant rules rather than the device locale.
  Text(stringResource(R.string.close_account_title).uppercase())
}

@Composable
private fun CloseAccountScreenPreview() {
  CloseAccountScreen(
      subtitle =
          stringResource(R.string.close_account_description_eea, "support@wallet.example"),
      footnote = stringResource(R.string.close_account_footnote_eea),
      onNavigateBack = {},
      onCloseAccount = {},
  )
}
