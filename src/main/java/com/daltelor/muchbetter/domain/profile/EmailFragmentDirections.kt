/*
 * Gives the argument-free navigation direction from the email screen to the currency-choice
 * screen.
 */
package com.daltelor.muchbetter.domain.profile

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.daltelor.muchbetter.R

class EmailFragmentDirections private constructor() {
  companion object {
    fun actionEmailFragmentToChooseCurrencyFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_emailFragment_to_chooseCurrencyFragment)
  }
}
