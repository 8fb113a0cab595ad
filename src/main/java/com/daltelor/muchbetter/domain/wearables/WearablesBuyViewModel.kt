/*
 * Holds the purchase screen state for one wearable. loadFob finds the matching design in the
 * cached design list, picks the requested price option, and publishes the formatted price, name,
 * image and ring flags through a StateFlow. The special-offer flag and recommended retail price
 * come from remote config, which falls back to false and an empty string on any exception. Size
 * availability is written onto the SizeOption objects of the top-level ringSizeOptions list, so
 * every holder of that list sees it.
 */
package com.daltelor.muchbetter.domain.wearables

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel

import com.daltelor.muchbetter.persistence.Cache
import com.daltelor.muchbetter.util.FirebaseRemoteConfigUtil
import com.daltelor.muchbetter.util.Formatter

import java.math.BigDecimal

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class WearablesBuyViewModel(private val cache: Cache) : ViewModel() {

    private val _uiState = MutableStateFlow(WearablesBuyUiState())
    val uiState = _uiState.asStateFlow()

    var showLeaveScreenAlert by mutableStateOf(false)
    var sizeOptions: List<SizeOption> = ringSizeOptions
        private set
    var selectedSize by mutableStateOf<SizeOption?>(null)


    // region RRP
    private fun canShowRingSpecialOffer(): Boolean {
        return try {
            FirebaseRemoteConfigUtil.boolean("ring_offer_show_text")
        } catch (e: Exception) {
            false
        }
    }

    private fun getRingRRPPrice(): String {
        return try {
            FirebaseRemoteConfigUtil.string("ring_offer_rrp")
        } catch (e: Exception) {
            ""
        }
    }
    // endregion

    fun loadFob(designId: Int, priceId: Int) {
        // single throws if no design, or more than one, has designId; a null cached list skips the
        // whole update.
        cache.cardDesigns.value?.single { it.id == designId }?.let {
            // A missing price option gives a zero price, and the currency then falls back to the
            // cache's currency name.
            val price = it.priceOptions?.find {
                it.id == priceId
            }?.price ?: BigDecimal.ZERO
            val currencyCode = it.priceOptions?.find {
                it.id == priceId
            }?.currencyCode ?: cache.currency.name
            _uiState.update { uiState ->
                uiState.copy(
                        price = Formatter.getFormattedAmount(currencyCode, price),
                        productName = it.name,
                        imageUrl = it.design?.portrait ?: "",
                        isRing = it.subType == "RING",
                        showSpecialOffer = it.subType == "RING" && canShowRingSpecialOffer(),
                        ringRRPPrice = getRingRRPPrice()
                )
            }

            // Sizes whose name matches no option id are ignored, and options not listed keep their
            // earlier availability.
            it.sizes?.forEach { size ->
                sizeOptions.firstOrNull { sizeOptions ->
                    sizeOptions.id == size.name
                }?.isAvailable = size.available
            }
        }
    }

}
