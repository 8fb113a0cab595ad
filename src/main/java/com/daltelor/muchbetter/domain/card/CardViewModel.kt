/*
 * Holds the card screen's Compose state and runs the wallet calls behind it: activation, freezing,
 * revealing the full PAN, PIN and Google Pay data, and requesting an SMS. Calls are RxJava chains
 * subscribed on the IO scheduler, and most of them raise isBusy while they run. Calls that change
 * the card refresh the shared Cache through CacheRefresher and then reread the card from it.
 * cardInformation is rebuilt by setCard, updateCardData or updatePartialMaskedPan, and each of
 * them then calls initViewMode to pick Order, Activate or Manage. Six middle PAN digits can be
 * stored encrypted in preferences and spliced into the masked PAN for display.
 */
package com.daltelor.muchbetter.domain.card

import android.os.CountDownTimer

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.daltelor.muchbetter.analytics.AnalyticsService
import com.daltelor.muchbetter.api.auth.AuthService
import com.daltelor.muchbetter.api.auth.PasscodeReq
import com.daltelor.muchbetter.api.wallet.WalletService
import com.daltelor.muchbetter.api.wallet.model.ActivateCardReq
import com.daltelor.muchbetter.api.wallet.model.Card
import com.daltelor.muchbetter.api.wallet.model.CardFullPan
import com.daltelor.muchbetter.api.wallet.model.CardOPCReq
import com.daltelor.muchbetter.api.wallet.model.FreezeCardReq
import com.daltelor.muchbetter.api.wallet.model.SmsReq
import com.daltelor.muchbetter.api.wallet.model.UserProfile
import com.daltelor.muchbetter.encryption.EncryptionService
import com.daltelor.muchbetter.persistence.Cache
import com.daltelor.muchbetter.persistence.CacheRefresher
import com.daltelor.muchbetter.persistence.PreferencesService
import com.daltelor.muchbetter.util.FirebaseRemoteConfigUtil

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class CardViewModel(private val cache: Cache, private val cacheRefresher: CacheRefresher, private val walletApi: WalletService, private val authApi: AuthService, val preferences: PreferencesService, val analyticsService: AnalyticsService) :
        ViewModel() {
    /**
     * Reassigned from cache.cards on every rebuild. setCard picks a PHYSICAL card, and the other
     * rebuilds match by identity. It is null when nothing matches.
     */
    var card: Card? = null
        private set

    /**
     * Most calls set this on subscribe and clear it in doFinally, so it also clears on error or
     * disposal. fullPan instead sets it when its getter is read.
     */
    var isBusy by mutableStateOf(false)
        private set

    /**
     * Sent as authenticationCode by activate.
     */
    var activationCode by mutableStateOf("")
    val virtualFullPanEnabled = FirebaseRemoteConfigUtil.boolean("virtual_card_full_pan_enabled")
    /**
     * Has no backing field, so reads and writes go straight to the shared Cache.
     */
    var canCallDashboardActivity:Boolean
        set(value) {
            cache.canCallDashboardActivity = value
        }
        get() = cache.canCallDashboardActivity
    /**
     * Only set to true here, by updatePartialMaskedPan. updateCardData uses it to decide whether
     * to reapply the stored digits.
     */
    var hasSixDigits by mutableStateOf(false)
        private set
    var countdownSeconds by mutableIntStateOf(30) // in seconds
        private set

    var canRequestNewCode by mutableStateOf(true)
        private set

    /**
     * Kept so that a later updateCardData can splice the same digits in again.
     */
    private var partialMaskedPan by mutableStateOf("")

    var cardInformation by mutableStateOf(CardInformation())
        private set
    /**
     * Written only by fullPan when the response reports success. It is copied into every
     * CardInformation built after that.
     */
    var cardFullPan by mutableStateOf("")
        private set
    var viewMode by mutableStateOf(ViewMode.Manage)

    val googlePayEnabled = FirebaseRemoteConfigUtil.boolean("google_pay_enabled")
    var cardAddedToGooglePay by mutableStateOf(false)
    var cardCanBeAddedToGooglePay by mutableStateOf(false)

    /**
     * Filled by the init coroutine. activate reads it only when its deferred login step is
     * subscribed.
     */
    var phoneNumber = ""

    val userProfile: UserProfile
        get() = cache.userProfile

    init {
        viewModelScope.launch {
            phoneNumber = preferences.getString(PreferencesService.Key.PHONE_NUMBER).first()
        }
    }

    /**
     * The login runs only after activateCard completes, because Single.defer builds it at that
     * moment with the current phoneNumber and passcode. The refreshed card list is discarded.
     * doFinally calls setCard on success, error or disposal, so the display is always rebuilt from
     * the cache's PHYSICAL card.
     */
    fun activate(): Completable =
            walletApi.activateCard(ActivateCardReq(authenticationCode = activationCode))
                    .subscribeOn(Schedulers.io())
                    .andThen(
                            Single.defer { authApi.login(phoneNumber, PasscodeReq(cache.passcode, type = "classic")) }
                                    .flatMap {
                                        // The new session is written to the shared cache before
                                        // refreshCards is subscribed.
                                        cache.sessionToken = it.sessionToken
                                        cache.sessionTokenExpiry = it.sessionTokenExpiry

                                        cacheRefresher.refreshCards
                                    }
                    )
                    .ignoreElement()
                    .doOnSubscribe { isBusy = true }
                    .doFinally { isBusy = false; setCard() }

    /**
     * Bridges a coroutine preferences read into a Single. It fails when nothing is stored.
     * Otherwise the decrypted digits go to updatePartialMaskedPan before Unit is emitted.
     */
    fun decryptCardDigitsNumber(cardId: String): Single<Unit> {
        return Single.create { emitter ->
            viewModelScope.launch {
                val encryptedDigits = preferences.getString(PreferencesService.Key.ENCRYPTED_CARD_DIGITS).first()

                if (encryptedDigits.isEmpty()) {
                    emitter.onError(Exception("Encrypted digits not found"))
                } else {
                    EncryptionService().decryptAsObservable(encryptedDigits)
                        .subscribeOn(Schedulers.io())
                        .subscribe(
                            { decryptedDigits ->
                                updatePartialMaskedPan(cardId, decryptedDigits)
                                emitter.onSuccess(Unit)
                            },
                            { error ->
                                emitter.onError(error)
                            }
                        )
                }
            }
        }
    }

    /**
     * Emits true as soon as encryption succeeds. The preferences write is launched on
     * viewModelScope and is not awaited.
     */
    fun encryptCardDigitsNumber(digits: String): Single<Boolean> {
        val encryptionService = EncryptionService()

        return encryptionService.encryptAsObservable(digits)
            .map {
                viewModelScope.launch {
                    preferences.setString(PreferencesService.Key.ENCRYPTED_CARD_DIGITS, it)
                }
                true
            }
            .doOnSubscribe {
            }
            .doFinally {
            }
    }
    /**
     * Sends the opposite of the card's current isFrozen flag, so a frozen card is unfrozen. With
     * no card it errors at once without touching isBusy. The identity is captured at call time and
     * reread after the refresh.
     */
    fun freeze(): Completable {
        val card = card ?: return Completable.error(Throwable("No card to freeze"))

        return walletApi.freezeCard(cardId = card.identity, freeze = FreezeCardReq(!card.isFrozen))
                .subscribeOn(Schedulers.io())
                .andThen(
                        Single.defer { cacheRefresher.refreshCards }
                )
                .ignoreElement()
                .doOnSubscribe { isBusy = true }
                .doFinally { isBusy = false; updateCardData(card.identity) }
    }

    /**
     * Builds a new Single on every read. With no card it sends an empty identity.
     */
    val cardOPC get() = walletApi.getGooglePayOPC(cardOPCReq = CardOPCReq(card?.identity.orEmpty()))
            .subscribeOn(Schedulers.io())
            .map { it.encryptedCardData }
            .doOnSubscribe { isBusy = true }
            .doFinally { isBusy = false }

    /**
     * Example: a pan of "1234" becomes "1 2 3 4" in cardFullPan. If the response is not
     * successful, the earlier value is kept.
     */
    val fullPan: Single<CardFullPan> get() {

        val card = card ?: return Single.error(Throwable("No card to see pan"))
        isBusy = true;
        return walletApi.requestFullPan(cardId = card.identity)
                .subscribeOn(Schedulers.io())
                .doOnSuccess {
                    if (it.success) {
                        println("cardFullPanAux ---")
                        cardFullPan = it.pan.toList().joinToString(" ")
                    }
                }
                .doFinally { isBusy = false; updateCardData(card.identity) }
    }

    /**
     * Like cardOPC, this sends an empty card id when there is no card.
     */
    val pin get() = walletApi.getCardPin(cardId = card?.identity.orEmpty())
            .subscribeOn(Schedulers.io())
            .map { it.pin }
            .doOnSubscribe { isBusy = true }
            .doFinally { isBusy = false }

    /**
     * Sends the fixed smsOrMail and eventId codes, then refreshes the cards and rereads this card.
     */
    val sms: Completable get() {
        val card = card ?: return Completable.error(Throwable("No card to see sms"))

        return walletApi.requestSms(partyId = cache.partyId, cardId = card.identity, SmsReq(smsOrMail = "0", eventId = "3"))
                .subscribeOn(Schedulers.io())
                .andThen(
                        Single.defer { cacheRefresher.refreshCards }
                )
                .ignoreElement()
                .doOnSubscribe { isBusy = true }
                .doFinally { isBusy = false; updateCardData(card.identity) }
    }

    // The number entered on CardNumberActivity, stored encrypted; read by CardFragment.
    val hasFullCardNumber get() = runBlocking { preferences.getString(PreferencesService.Key.ENCRYPTED_CARD_NUMBER).first() }.isNotEmpty()

    /**
     * Reads the preferences value by blocking the calling thread. The decrypted value is then
     * placed at characters 7 to 12 of the card's masked pan.
     */
    fun getFullCardNumber(): Single<String> = EncryptionService().decryptAsObservable(runBlocking { preferences.getString(PreferencesService.Key.ENCRYPTED_CARD_NUMBER).first() })
            .map { getDisplayPanWithDigits(card?.maskedPan.orEmpty(), it) }

    /**
     * Also true when userFlags is null, because fddAchieved is then null, which is not true.
     */
    val additionalDetailsRequired: Boolean
        get() = cache.userFlags.value?.partyDetailsRequired == true || cache.userFlags.value?.fddAchieved != true

    /**
     * Null or blank parts are dropped. For example, a blank line2 gives four lines.
     */
    val multiLineAddress: String
        get() = userProfile.address.let { listOf(it.line1, it.line2, it.city, it.state, it.postcode) }.filterNot { it.isNullOrBlank() }.joinToString("\n")

    /**
     * False when userFlags has no value.
     */
    val isCorporateUser get() =
            cache.userFlags.value?.corporateCustomer == true

    /**
     * Reapplies the stored digits only for a VIRTUAL card, after updatePartialMaskedPan has run
     * with exactly six characters. In every other case the plain bullet-masked pan is shown. When
     * no card matches, card?.let skips, and cardInformation and viewMode stay unchanged.
     */
    fun updateCardData(cardId: String) {
        card = cache.cards.value?.find { it.identity == cardId }

        if (!hasSixDigits || partialMaskedPan.length != 6 || card == null || card?.cardType != "VIRTUAL")
            card?.let {
                cardInformation = CardInformation(
                        cardImageUrl = it.deviceImageUrl,
                        userShortName = getUserShortName(),
                        expiryDate = it.expiryDate,
                        maskedPan = getDisplayMaskedPan(it.maskedPan),
                        fullPan = if (cardFullPan != "")  cardFullPan else "",
                        cvv = it.cvv,
                        cardType = it.cardType
                )

                initViewMode()
            }
        else
            updatePartialMaskedPan(cardId, partialMaskedPan)
    }

    /**
     * Each call starts its own timer and blocks new code requests until onFinish.
     */
    fun updateCountdownSeconds() {
        countdownSeconds = 30
        canRequestNewCode = false

        // The timer runs 30 × 1000 = 30000 ms and ticks every 1000 ms. onTick floors the remaining
        // time, so 29500 ms shows as 29.
        val countdownTimer = object : CountDownTimer((countdownSeconds * 1000).toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                countdownSeconds = (millisUntilFinished / 1000).toInt()
            }

            override fun onFinish() {
                countdownSeconds = 30
                canRequestNewCode = true
            }
        }
        countdownTimer.start()
    }

    // Shows mask characters as bullets, with every character separated by a space
    private fun getDisplayMaskedPan(pan: String): String {
        // Example: "12**" becomes "1 2 • •".
        val newPan = pan.replace("*", "\u2022")
        val newPanStringArray = newPan.toCharArray().map { it.toString() }
        return newPanStringArray.joinToString(" ")
    }

    private fun getUserShortName(): String {
        val firstName = cache.userProfile.firstName
        val lastName = cache.userProfile.lastName

        // Gives the first name's initial, a space, then the last name. An empty first name yields
        // the last name alone.
        return "${firstName.take(1)}${if (firstName.isNotEmpty()) " " else ""}${lastName}"
    }

    /**
     * Always ends in initViewMode, even when no card matches. In that case card is null and the
     * mode becomes Order.
     */
    fun updatePartialMaskedPan(cardId: String, newPartialPan: String) {
        hasSixDigits = true
        partialMaskedPan = newPartialPan
        card = cache.cards.value?.find { it.identity == cardId }

        card?.let {
            cardInformation = CardInformation(
                cardImageUrl = it.deviceImageUrl,
                userShortName = getUserShortName(),
                expiryDate = it.expiryDate,
                maskedPan = getDisplayPanWithDigits(it.maskedPan, newPartialPan),
                fullPan = if (cardFullPan != "")  cardFullPan else "",
                cvv = it.cvv,
                cardType = it.cardType
            )
        }

        initViewMode()
    }

    // Puts the given digits in place of the pan's characters 7 to 12
    private fun getDisplayPanWithDigits(pan: String, newPartialMaskedPan: String): String {
        val trimmedPan = pan.replace(" ", "")
        // The trimmed pan must have at least 12 characters, or substring throws. Example:
        // "123456******7890" with "999999" gives "123456" + "999999" + "7890", shown as "1 2 3 4 5
        // 6 9 9 9 9 9 9 7 8 9 0".
        val newPan = trimmedPan.take(6) + newPartialMaskedPan + trimmedPan.substring(12)
        val newPanStringArray = newPan.toCharArray().map { it.toString() }
        return newPanStringArray.joinToString(" ")
    }

    /**
     * Uses the first PHYSICAL card. Without one, the literal expiry, pan and cvv below are shown,
     * and initViewMode yields Order.
     */
    fun setCard() {
        card = cache.cards.value?.find { it.cardType == "PHYSICAL" }
        val userShortName = getUserShortName()

        cardInformation = CardInformation(
            cardImageUrl = card?.deviceImageUrl.orEmpty(),
            userShortName = userShortName,
            expiryDate = card?.expiryDate ?: "01 / 24",
            maskedPan = getDisplayMaskedPan(card?.maskedPan ?: "0000000000000000"),
            fullPan = if (cardFullPan != "")  cardFullPan else "",
            cardType =  "PHYSICAL",
            cvv = card?.cvv ?: "123"
        )
        initViewMode()

    }

    private fun initViewMode() {
        // Requires a non-empty identity and a masked pan longer than 12 characters. This check
        // comes first in the when, so it wins over a pending activation.
        val hasPartialPan = card?.identity.orEmpty().isNotEmpty() && card?.maskedPan.orEmpty().length > 12
        val hasPendingActivation = card?.isUserActivationPending ?: false

        viewMode = when {
            !hasPartialPan -> ViewMode.Order
            hasPendingActivation -> ViewMode.Activate
            else -> ViewMode.Manage
        }

    }
}
