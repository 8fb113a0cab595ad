/*
 * Holds one wearable card, picked from the cached card list, for a rename screen. It sends the new
 * nickname to the auth service, then refreshes the cached cards, and shows a busy flag to Compose
 * while that chain runs. setWearable must come first, because renameWearable reads the stored
 * card.
 */
package com.daltelor.muchbetter.domain.wearables

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.daltelor.muchbetter.api.auth.AuthService
import com.daltelor.muchbetter.api.auth.ChangeNicknameReq
import com.daltelor.muchbetter.api.wallet.model.Card
import com.daltelor.muchbetter.persistence.Cache
import com.daltelor.muchbetter.persistence.CacheRefresher
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

class WearableChangeNameViewModel(
    private val authService: AuthService,
    private val cache: Cache,
    private val cacheRefresher: CacheRefresher
) : ViewModel() {

    private var wearable: Card? = null

    private val isBusyState = mutableStateOf(false)
    private fun setBusy(state: Boolean) { isBusyState.value = state }
    val isBusy get() = isBusyState.value

    fun getWearable(): Card? = wearable

    fun setWearable(wearableIdentity: String) {
        // This is null when the cache has no cards or no identity matches, and renameWearable then
        // throws on the !! access.
        this.wearable = cache.cards.value?.firstOrNull { it.identity == wearableIdentity }
    }

    fun renameWearable(newName: String): Completable {
        val wearableIdentity = wearable!!.identity
        return authService.changeNickname(wearableIdentity, ChangeNicknameReq(newName))
            .subscribeOn(Schedulers.io())
            .andThen(Completable.defer { refreshCards })
            .doOnSubscribe { setBusy(true) }
            .doOnTerminate { setBusy(false) }
    }

    private val refreshCards
        get() = cacheRefresher.refreshCards.ignoreElement()

    /**
     * Missing user flags count as false.
     */
    val holdMoneyInRejectMoneyOut: Boolean
        get() = cache.userFlags.value?.holdMoneyInRejectMoneyOut == true

}
