/*
 * Holds the card image URL that remote config returns for the country in the cached user profile,
 * looked up once when the view model is built.
 */
package com.daltelor.muchbetter.domain.card

import androidx.lifecycle.ViewModel
import com.daltelor.muchbetter.persistence.Cache
import com.daltelor.muchbetter.util.FirebaseRemoteConfigUtil

class CardSuccessUpsellViewModel(
    cache: Cache
) : ViewModel() {
    val cardImage = FirebaseRemoteConfigUtil.getImageURLForCountry(cache.userProfile.address.country)
}
