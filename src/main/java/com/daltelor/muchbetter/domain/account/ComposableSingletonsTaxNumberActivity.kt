/*
 * Previews the tax number screen with sample names, then its title text, both alone and inside a
 * top app bar.
 */
package com.daltelor.muchbetter.domain.account

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.daltelor.muchbetter.R

@Composable
private fun TaxNumberScreenPreview() {
  // The unnamed false binds to the third parameter by position.
  TaxNumberScreen(
      firstName = "Bob",
      lastName = "Builder",
      false,
      onContinueClick = {},
      onHelpClick = {},
  )
}

@Composable
private fun TaxNumberTitlePreview() {
  Text(text = stringResource(id = R.string.tax_number_title))
}

@Composable
private fun TaxNumberTitleTextPreview() {
  Text(text = stringResource(id = R.string.tax_number_title))
}

/**
 * TopAppBar is experimental in Material 3, so calling it needs this opt-in.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun TopAppBarPreview() {
  TopAppBar(title = { TaxNumberTitleTextPreview() })
}
