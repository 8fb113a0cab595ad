/*
 * Gives the argument-free navigation direction from the personal-details screen to the address
 * screen.
 */
package com.daltelor.muchbetter.domain.profile

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.daltelor.muchbetter.R

class PersonalDetailsFragmentDirections private constructor() {
  companion object {
    fun actionPersonalDetailsFragmentToAddressFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_personalDetailsFragment_to_addressFragment)
  }
}
