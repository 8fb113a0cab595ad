/*
 * Gives the argument-free navigation directions for the two actions leaving the address screen,
 * one to the email screen and one to the success screen.
 */
package com.daltelor.muchbetter.domain.profile

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.daltelor.muchbetter.R

class AddressFragmentDirections private constructor() {
  companion object {
    fun actionAddressFragmentToEmailFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_addressFragment_to_emailFragment)

    fun actionAddressFragmentToSuccessFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_addressFragment_to_successFragment)
  }
}
