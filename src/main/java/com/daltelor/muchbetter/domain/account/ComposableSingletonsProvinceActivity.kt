/*
 * Previews the province picker over three entries; selectedIndex 1 picks "Province 1", leaving the
 * "Select Province" entry at index 0.
 */
package com.daltelor.muchbetter.domain.account

import androidx.compose.runtime.Composable

@Composable
private fun ProvinceScreenPreview() {
  val list = listOf("Select Province", "Province 1", "Province 2")
  ProvinceScreen(
      selectedIndex = 1,
      list = list,
      onProvinceSelected = {},
      onContinue = {},
      onLogOut = {},
  )
}
