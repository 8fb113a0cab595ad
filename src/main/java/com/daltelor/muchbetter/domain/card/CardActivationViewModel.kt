/*
 * Holds the activation form state as Compose state and runs the activation request chain. The
 * activity writes each keystroke through onActivationCodeChange, which filters the text and
 * recomputes activationCodeValid. activate() activates the card, then logs in again using the
 * cached passcode and the phone number loaded from preferences. It then stores the new session
 * token and refreshes the cached cards, with isBusy set to true from subscription until
 * termination.
 */
package com.daltelor.muchbetter.domain.card

import android.text.TextUtils
import androidx.compose.runtime.getValue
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
import com.daltelor.muchbetter.api.wallet.model.UserProfile
import com.daltelor.muchbetter.persistence.Cache
import com.daltelor.muchbetter.persistence.CacheRefresher
import com.daltelor.muchbetter.persistence.PreferencesService
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@HiltViewModel
class CardActivationViewModel @Inject constructor(
    private val cache: Cache,
    private val cacheRefresher: CacheRefresher,
    private val walletApi: WalletService,
    private val authApi: AuthService,
    private val preferences: PreferencesService,
    val analyticsService: AnalyticsService,
) : ViewModel() {

    var phoneNumber: String = ""
    var card: Card? = null
        private set
    var isBusy by mutableStateOf(false)
        private set

    var activationCode by mutableStateOf("")

    var activationCodeValid by mutableStateOf(false)
        private set

    /**
     * The phone number is loaded once, asynchronously; Single.defer in activate() reads
     * phoneNumber only when the login step starts, not when activate() is called.
     */
    init {
        viewModelScope.launch {
            phoneNumber = preferences.getString(PreferencesService.Key.PHONE_NUMBER).first()
        }
    }

    // Activates the card, then logs in again and refreshes the cached cards
    fun activate(): Completable = walletApi.activateCard(ActivateCardReq(activationCode))
        .subscribeOn(Schedulers.io())
        .andThen(Single.defer { authApi.login(phoneNumber, PasscodeReq(cache.passcode, null, "classic")) })
        .flatMap {
            // The new token and expiry are written to the cache before refreshCards is read.
            cache.sessionToken = it.sessionToken
            cache.sessionTokenExpiry = it.sessionTokenExpiry
            cacheRefresher.refreshCards
        }
        .ignoreElement()
        .doOnSubscribe { isBusy = true }
        .doFinally { isBusy = false }

    /**
     * False when no user flags are cached yet.
     */
    val holdMoneyInRejectMoneyOut: Boolean
        get() = cache.userFlags.value?.holdMoneyInRejectMoneyOut ?: false

    val userProfile: UserProfile?
        get() = cache.userProfile


    /**
     * Input longer than 9 characters or containing a non-digit is dropped, and the previous code
     * is kept. For example, "12a" is ignored, while "" is accepted because isDigitsOnly("")
     * returns true.
     */
    fun onActivationCodeChange(updatedActivationCode: String) {
        with(updatedActivationCode) {
            if (length <= 9 && TextUtils.isDigitsOnly(this)) {
                activationCode = updatedActivationCode
            }

            // Recomputed on every call from the stored code: "123456789" gives true and "12345678"
            // gives false, so a rejected keystroke leaves the result as it was.
            activationCodeValid = activationCode.length == 9 && TextUtils.isDigitsOnly(activationCode)
        }
    }
}
