/*
 * Checks that the PIN is 4 characters, matches its repeat and is not in the weak set. requestCard
 * sends the card request, then fetches the card list again and pushes it to the cache. Once both
 * steps finish, it saves the order time in preferences. isBusy is true from subscription until the
 * chain ends.
 */
package com.daltelor.muchbetter.domain.card

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map

import com.daltelor.muchbetter.api.wallet.WalletService
import com.daltelor.muchbetter.api.wallet.model.RequestCardReq
import com.daltelor.muchbetter.persistence.Cache
import com.daltelor.muchbetter.persistence.PreferencesService
import com.daltelor.muchbetter.util.ValidationConstants

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.runBlocking

import java.util.Date

class RequestCardViewModel(
  private val cache: Cache,
  private val walletService: WalletService,
  private val preferencesService: PreferencesService
) : ViewModel() {

  val pin: MutableLiveData<String> = MutableLiveData("")
  val pin2: MutableLiveData<String> = MutableLiveData("")

  // The cards are fetched again and handed to the cache's subscribers.
  private val Cache.refreshCards get() = walletService.getCards().map { it.cards.also(cards::onNext) }

  val isValid = MediatorLiveData<Boolean>()
  val isBusy = MutableLiveData(false)

  /**
   * As a mapped LiveData, isWeak is only computed while something observes it. Until then its
   * value is null.
   */
  val isWeak: LiveData<Boolean> = pin.map {
    ValidationConstants.WEAK_PASSCODE_SET.contains(it)
  }

  init {
    isValid.addSource(pin) { validatePin() }
    isValid.addSource(pin2) { validatePin() }
  }

  private fun validatePin() {
    // This needs isWeak to be exactly false, so a null isWeak also counts as invalid. For example,
    // "2580" and "2580" are valid if "2580" is not in the weak set, while "2580" and "2581" are
    // not.
    isValid.postValue(pin.value?.length == 4 && pin.value == pin2.value && isWeak.value == false)
  }

  /**
   * The order date is written only after both the request and the card refresh succeed.
   * ignoreElement throws away the refreshed list once it has been pushed to the cache.
   */
  fun requestCard(): Completable = walletService.requestCard(RequestCardReq(pin.value!!))
      .subscribeOn(Schedulers.io())
      .andThen(cache.refreshCards)
      .ignoreElement()
      // Side-effect operation
      .doOnComplete { runBlocking { preferencesService.setLong(PreferencesService.Key.CARD_ORDER_DATE, Date().time) } }
      .doOnSubscribe { isBusy.postValue(true) }
      .doOnTerminate { isBusy.postValue(false) }
}
