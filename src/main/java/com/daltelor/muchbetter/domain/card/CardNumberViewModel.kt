/*
 * Holds the two parts of a card number that the user types, and keeps isValid current as either
 * part changes. encryptCardNumber joins the parts, encrypts them, saves the result in preferences,
 * and shows progress through isBusy. The intro-seen flag is also read and written here. Every
 * preferences call goes through runBlocking, so it blocks the calling thread until it finishes.
 */
package com.daltelor.muchbetter.domain.card

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.daltelor.muchbetter.encryption.EncryptionService
import com.daltelor.muchbetter.persistence.PreferencesService

import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

class CardNumberViewModel(private val preferencesService: PreferencesService) : ViewModel() {

  val maskedPan = MutableLiveData("")
  val cardNumber1 = MutableLiveData("")
  val cardNumber2 = MutableLiveData("")
  val isOldCardDesign = MutableLiveData(false)
  val isValid = MediatorLiveData<Boolean>()

  val isBusy = MutableLiveData(false)

  init {
    isValid.addSource(cardNumber1) { validateCardNumber() }
    isValid.addSource(cardNumber2) { validateCardNumber() }
  }

  private fun validateCardNumber() {
    // Valid only when the first part is exactly 2 characters and the second exactly 4. For
    // example, "12" and "3456" give true, while "12" and "345" give false. A null value also gives
    // false.
    isValid.postValue(cardNumber1.value?.length == 2 && cardNumber2.value?.length == 4)
  }

  /**
   * The parts are joined before encryption, so "12" and "3456" become "123456". The map step
   * stores the encrypted text under ENCRYPTED_CARD_NUMBER and then emits true.
   */
  fun encryptCardNumber(): Single<Boolean> =
      EncryptionService().encryptAsObservable(cardNumber1.value + cardNumber2.value)
          .map {
            // side-effect operation
            runBlocking { preferencesService.setString(PreferencesService.Key.ENCRYPTED_CARD_NUMBER, it) }
            true
          }
          .doOnSubscribe { isBusy.postValue(true) }
          .doFinally { isBusy.postValue(false) }

  /**
   * Blocks until the flag flow emits its first value and returns that value.
   */
  val isIntroShown: Boolean get() = runBlocking { preferencesService.getBool(PreferencesService.Key.CARD_NUMBER_INTRO_SEEN).first() }

  fun setIntroSeen() = runBlocking { preferencesService.setBool(PreferencesService.Key.CARD_NUMBER_INTRO_SEEN, true) }
}
