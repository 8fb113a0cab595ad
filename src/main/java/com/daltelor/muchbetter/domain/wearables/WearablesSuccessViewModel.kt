/*
 * Reads the cached user flags; missing flags or a null corporateCustomer count as not corporate,
 * so top-up is offered.
 */
package com.daltelor.muchbetter.domain.wearables

import androidx.lifecycle.ViewModel
import com.daltelor.muchbetter.persistence.Cache
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class WearablesSuccessViewModel @Inject constructor(
    private val cache: Cache
) : ViewModel() {

    fun isCorporateCustomer(): Boolean {
        return cache.userFlags.value?.corporateCustomer == true
    }
}
