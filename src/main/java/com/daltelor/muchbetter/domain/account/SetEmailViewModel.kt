/*
 * Validates and saves the user's email, exposing busy and valid flags for the layout to bind.
 * Every change to email re-runs the pattern check, and a successful save writes the new address
 * back to the cached profile.
 */
package com.daltelor.muchbetter.domain.account

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import com.daltelor.muchbetter.api.wallet.WalletService
import com.daltelor.muchbetter.api.wallet.model.SetEmailReq
import com.daltelor.muchbetter.persistence.Cache
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.regex.Pattern
import javax.inject.Inject

@HiltViewModel
class SetEmailViewModel @Inject constructor(
    private val cache: Cache,
    private val walletService: WalletService
) : ViewModel() {
    val isBusy = ObservableBoolean()
    val isValid = ObservableBoolean()
    val email = ObservableField<String>()

    init {
        // Registered before the initial set below, so a cached address is validated as soon as it
        // is loaded.
        email.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                val matcher = Pattern.compile("[^\\s@]+@[^\\s@]+\\.[^\\s@]+",
                    Pattern.CASE_INSENSITIVE)
                    .matcher(email.get().toString())

                isValid.set(matcher.matches())
            }
        })

        email.set(cache.userProfile.emailPrimary)
    }

    fun save(): Completable {
        return walletService.saveEmail(SetEmailReq(email.get()!!))
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { isBusy.set(true) }
            .doOnTerminate { isBusy.set(false) }
            .doOnComplete { cache.userProfile.emailPrimary = email.get() }
    }
}
