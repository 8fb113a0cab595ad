/*
 * Drives a wearable card screen through Compose state, so every value a view reads is backed by a
 * MutableState and changes when it is written. Card and display data are rebuilt from the cached
 * card list after activation or freezing, and initViewMode then picks Order, Activate or Manage
 * from the chosen card. Network work is returned as RxJava Completable or Single values that run
 * on the io scheduler; each one sets the busy flag when subscribed and clears it in doFinally. The
 * phone number is read from preferences in a coroutine started in init, and activate needs it for
 * its login step.
 */
package com.daltelor.muchbetter.domain.wearables

import android.text.TextUtils
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.daltelor.muchbetter.api.auth.AuthService
import com.daltelor.muchbetter.api.auth.PasscodeReq
import com.daltelor.muchbetter.api.wallet.WalletService
import com.daltelor.muchbetter.api.wallet.model.ActivateCardReq
import com.daltelor.muchbetter.api.wallet.model.Card
import com.daltelor.muchbetter.api.wallet.model.FreezeCardReq
import com.daltelor.muchbetter.api.wallet.model.UserProfile
import com.daltelor.muchbetter.persistence.Cache
import com.daltelor.muchbetter.persistence.CacheRefresher
import com.daltelor.muchbetter.persistence.PreferencesService
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class WearableViewModel(
    private val cache: Cache,
    private val cacheRefresher: CacheRefresher,
    private val walletApi: WalletService,
    private val authApi: AuthService,
    private val preferences: PreferencesService,
) : ViewModel() {

    //region State

    private val busyState: MutableState<Boolean> = mutableStateOf(false)

    /**
     * Null means no card is selected; initViewMode then chooses Order.
     */
    private val cardState: MutableState<Card?> = mutableStateOf(null)

    private val cardInformationState: MutableState<WearableInformation> = mutableStateOf(WearableInformation())

    private val viewModeState: MutableState<ViewMode> = mutableStateOf(ViewMode.Manage)

    /**
     * Holds only input that passed the length and digit check in onActivationCodeChange.
     */
    private val activationCodeState: MutableState<String> = mutableStateOf("")

    private val activationCodeValidState: MutableState<Boolean> = mutableStateOf(false)

    //endregion

    var phoneNumber: String = ""
        private set

    /**
     * phoneNumber stays empty until the first preference value arrives, so calling activate before
     * then logs in with an empty number.
     */
    init {
        viewModelScope.launch {
            phoneNumber = preferences.getString(PreferencesService.Key.PHONE_NUMBER).first()
        }
    }

    /**
     * Activates the physical card with the entered activation code.
     *
     * Additionally logs in again to fetch a fresh session token and refreshes the user's cards.
     *
     * **Side-effects**:
     * Changes - [Cache.sessionToken], [isBusy]
     *
     * @return Completable
     */
    fun activate(): Completable = walletApi
        .activateCard(
            ActivateCardReq(activationCode)
        )
        .subscribeOn(Schedulers.io())
        .andThen(
            Single
                .defer { authApi.login(phoneNumber, PasscodeReq(cache.passcode, null, "classic")) }
        )
        .flatMap { tokenData ->
            cache.sessionToken = tokenData.sessionToken
            cache.sessionTokenExpiry = tokenData.sessionTokenExpiry
            // The new token and expiry are stored in the cache before the card refresh Single is
            // taken and subscribed.
            cacheRefresher.refreshCards
        }
        .ignoreElement()
        .doOnSubscribe { setBusy(true) }
        .doFinally(::onActivationSuccess)

    /**
     * Freezes or unfreezes the card (determined by card state)
     * and refreshes card data/state.
     *
     * **Side-effects**:
     * Utilizes [card] to freeze and changes [card], [cardInformation], [viewMode], [isBusy]
     *
     * @return Completable
     */
    fun freeze(): Completable {
        // Returns a failing Completable rather than throwing, so callers get the error through the
        // Rx chain.
        val card = card ?: return Completable.error(Throwable("No card to freeze"))

        val cardOrderIdentity = card.identity
        // Toggles the current state, so a frozen card is sent false and is unfrozen.
        val shouldFreeze = !card.isFrozen

        // defer takes cacheRefresher.refreshCards only after the freeze request completes, so the
        // refresh follows the change on the server.
        return walletApi
            .freezeCard(cardOrderIdentity, FreezeCardReq(shouldFreeze))
            .subscribeOn(Schedulers.io())
            .andThen(
                Single
                    .defer { cacheRefresher.refreshCards }
            )
            .ignoreElement()
            .doOnSubscribe { setBusy(true) }
            .doFinally { onFreezeSuccess(card) }
    }

    /**
     * Runs after activation ends in any way and rebuilds the display from whatever the cache then
     * holds.
     */
    private fun onActivationSuccess() {
        setBusy(false)
        setWearable()
    }

    private fun onFreezeSuccess(card: Card) {
        setBusy(false)
        updateWearableData(card.identity)
    }

    private fun onPinFetchDone() {
        setBusy(false)
    }

    val userProfile: UserProfile
        get() = cache.userProfile

    val viewMode: ViewMode
        get() = viewModeState.value

    val isBusy: Boolean
        get() = busyState.value

    val card: Card?
        get() = cardState.value

    val cardInformation: WearableInformation
        get() = cardInformationState.value

    val activationCode: String
        get() = activationCodeState.value

    val activationCodeValid: Boolean
        get() = activationCodeValidState.value

    /**
     * The entered code counts as correct only when it equals the selected card's identity; with no
     * card it is never correct.
     */
    val activationCodeCorrect: Boolean
        get() = activationCode == card?.identity

    /**
     * Retrieves the corporate customer status of the current user during runtime.
     *
     * @return Boolean - corporate customer check result.
     */
    fun isCorporateUser(): Boolean {
        // A null flags value counts as not corporate.
        return cache.userFlags.value?.corporateCustomer == true
    }

    fun onActivationCodeChange(activationCode: String) {
        // Input over 9 characters or with any non-digit is dropped and the previous code is kept,
        // so typing "12345678a" leaves the code unchanged; an empty string passes the digit check
        // and clears the code.
        if (activationCode.length <= 9 && TextUtils.isDigitsOnly(activationCode))
            setActivationCode(activationCode)
        // Validity is computed from the stored code, not the argument, so a rejected keystroke
        // leaves a valid code still valid.
        setActivationCodeValid(
            this.activationCode.length == 9 && TextUtils.isDigitsOnly(this.activationCode)
        )
    }

    fun setViewMode(mode: ViewMode) {
        viewModeState.value = mode
    }

    /**
     * CHANGE VALUE OF STATE`S
     */
    private fun setCard(card: Card?) {
        cardState.value = card
    }

    private fun setWearable() {
        // Re-finds the selected card by identity in the refreshed cache; if it is gone, card
        // becomes null and the fallback values below are shown.
        val card = cache.cards.value
            ?.find { it.identity == this.card?.identity }

        setCard(card)

        val userShortName = getUserShortName()
        val wearableImageUrl = card?.wearableImageUrl.orEmpty()
        // Fallback display values for when the wearable is no longer cached. initViewMode then selects
        // Order.
        val expiryDate = card?.expiryDate ?: "01 / 24"
        val maskedPan = card?.maskedPan ?: "0000000000000000"
        val pan = getDisplayMaskedPan(maskedPan)
        val cvv = card?.cvv ?: "123"
        val cardType = "PHYSICAL"

        val wearable = WearableInformation(
            cardImageUrl = wearableImageUrl, userShortName = userShortName,
            expiryDate = expiryDate, maskedPan = pan,
            cvv = cvv, cardType = cardType
        )
        setCardInformation(wearable)
        initViewMode()
    }

    /**
     * If no cached card has this identity, the card is cleared but the previous card information
     * is left in place, and initViewMode switches to Order.
     */
    fun updateWearableData(cardId: String) {
        val card = cache.cards.value
            ?.find { card -> card.identity == cardId }

        setCard(card)

        card?.let {
            val userShortName = getUserShortName()
            val wearableImageUrl = it.wearableImageUrl
            val expiryDate = it.expiryDate
            val maskedPan = it.maskedPan
            val pan = getDisplayMaskedPan(maskedPan)
            val cvv = it.cvv
            val cardType = it.cardType

            val wearable = WearableInformation(
                cardImageUrl = wearableImageUrl, userShortName = userShortName,
                expiryDate = expiryDate, maskedPan = pan,
                cvv = cvv, cardType = cardType
            )
            setCardInformation(wearable)
        }
        initViewMode()
    }

    private fun initViewMode(){
        val cardId = card?.identity.orEmpty()
        val numberOfDigits = card?.maskedPan.orEmpty().length
        // A card counts as existing only with an identity and a masked PAN longer than 12
        // characters, so a 16-character PAN such as "123456******1234" qualifies.
        val isCardExists = cardId.isNotEmpty() && numberOfDigits > 12
        val activationPending = card?.isUserActivationPending ?: false
        // Order is checked before Activate, so a card that lacks a valid PAN shows Order even when
        // activation is pending.
        val mode = when {
            !isCardExists -> ViewMode.Order
            activationPending -> ViewMode.Activate
            else -> ViewMode.Manage
        }

        setViewMode(mode)
    }

    private fun setCardInformation(wearable: WearableInformation) {
        cardInformationState.value = wearable
    }

    private fun setBusy(busy: Boolean) {
        busyState.value = busy
    }

    private fun setActivationCode(activationCode: String) {
        activationCodeState.value = activationCode
    }

    private fun setActivationCodeValid(activationCodeValid: Boolean) {
        activationCodeValidState.value = activationCodeValid
    }

    /**
     * Each masking asterisk becomes a bullet and every character is separated by a space, so
     * "12**34" becomes "1 2 • • 3 4".
     */
    private fun getDisplayMaskedPan(inputPan: String) = inputPan
        .replace("*", "\u2022")
        .toList()
        .joinToString(" ")

    /**
     * Returns a shortened version of a user`s name to display on the card.
     * The received string has the following format - "D[space]LastName",
     * where D is the first letter of the first name.
     */
    private fun getUserShortName(): String = "${if (cache.userProfile.firstName.isNotEmpty())
        "${cache.userProfile.firstName.substring(0, 1)} " else ""}" +
            userProfile.lastName

    /**
     * Each read of pin builds a new Single that requests the PIN for the selected card, or for an
     * empty identity when no card is selected, and returns only the pin field of the response.
     */
    val pin
        get() = walletApi.getCardPin(
            card?.identity.orEmpty()
        )
            .subscribeOn(Schedulers.io())
            .map { pin -> pin.pin }
            .doOnSubscribe { setBusy(true) }
            .doFinally(::onPinFetchDone)
}
