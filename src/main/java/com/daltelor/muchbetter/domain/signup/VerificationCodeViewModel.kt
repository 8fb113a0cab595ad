/*
 * Drives a verification-code screen for a phone number, used both for sign-up and for login. Data
 * binding observes the public fields. `init` must run before `requestCode` or `validate`, because
 * both read the lateinit phone number and passcode. A change callback on `verificationCode`
 * recomputes `isValid` and reformats the text as "XXX - XXX". `requestCode` asks the server to
 * send a code by SMS or phone call, and `validate` submits the digits through `loginHelper`.
 * `isBusy` is true while either request runs.
 */
package com.daltelor.muchbetter.domain.signup

import android.text.BidiFormatter
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.ViewModel
import com.daltelor.muchbetter.api.ApiError
import com.daltelor.muchbetter.api.isNetworkException
import com.daltelor.muchbetter.api.auth.AuthService
import com.daltelor.muchbetter.api.auth.PasscodeReq
import com.daltelor.muchbetter.api.auth.VerificationCodeReq
import com.daltelor.muchbetter.persistence.Cache
import com.daltelor.muchbetter.util.BranchUtil
import com.daltelor.muchbetter.util.FirebaseRemoteConfigUtil
import com.daltelor.muchbetter.util.LoginHelper
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class VerificationCodeViewModel(
    private val authService: AuthService,
    private val loginHelper: LoginHelper,
    private val cache: Cache
) : ViewModel() {
    lateinit var phoneNumber:String
    /**
     * The "+" is added and the result wrapped so the number keeps left-to-right order inside
     * right-to-left text.
     */
    val formattedPhoneNumber:String
        get() = BidiFormatter.getInstance().unicodeWrap("+$phoneNumber")
    val verificationCode = ObservableField<String>()
    val requestedVerificationType = ObservableField(RequestCodeType.SMS)
    val textInsertionPoint = ObservableInt(0)
    val isValid = ObservableBoolean(false)
    val isBusy = ObservableBoolean(false)
    val canRequestNewCode = ObservableBoolean(false)
    /**
     * Set only by `parseSMS`, once a code has been taken from a message.
     */
    val startVerify = ObservableBoolean(false)
    val isPhoneCallEnabled: Boolean
        get() = FirebaseRemoteConfigUtil.boolean("verification_phone_call")
    val isUserProfileEmpty: Boolean
        get() = cache.userProfile.isEmpty
    private lateinit var passcode: String
    var isSigningUp = false

    /**
     * Fills the lateinit fields; calling `requestCode` or `validate` before this throws
     * UninitializedPropertyAccessException.
     */
    fun init(isSigningUp:Boolean, phoneNumber:String, passcode:String){
        this.isSigningUp = isSigningUp
        this.phoneNumber = phoneNumber
        this.passcode = passcode
    }


    /**
     * Holds the text as last formatted, so the formatter can tell typing from deleting and can
     * ignore its own writes.
     */
    private lateinit var lastCode: String

    init {
        lastCode = ""
        verificationCode.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {

                // Nine characters is six digits plus " - ", for example "123 - 456". This is
                // recomputed only when the text changes, not when `isBusy` changes.
                isValid.set(
                    !isBusy.get() && verificationCode.get()!!.length == 9
                )
                // The formatter calls `set` again, which re-enters this callback; that second pass
                // finds the text equal to `lastCode` and stops.
                appendDashIfNeeded()
            }
        })
    }

    fun parseSMS(payload: String?) {
        // Finds two groups of three digits with an optional space, dash and space between them.
        // For example, "code 123-456" becomes "123 - 456". A null payload is searched as an empty
        // string, so it matches nothing.
        val m = Regex("(\\d{3})\\s?-?\\s?(\\d{3})").find(payload ?: "")
        if (m != null) {
            val firstPart = m.groupValues[1]
            val secondPart = m.groupValues[2]
            verificationCode.set("$firstPart - $secondPart")
            startVerify.set(true)
        }
    }

    private fun appendDashIfNeeded() { //hard coded format XXX - XXX
        var code = verificationCode.get()
        if(code!=null && !code.equals(lastCode)){
            // Digits typed or pasted without the separator get it inserted after the third digit:
            // "123456" becomes "123 - 456" and "1234" becomes "123 - 4".
            if ((code.length == 6 || code.length == 4) && !code.contains("-")){
                code = code.take(3) + " - " + code.substring(3)
            }else if(code.length == 3 && lastCode.length < 3){
                code += " - "
            }else if(code!!.length == 5 && lastCode.length > 5){ // Dash deletion
                code = code.take(2)
            }else if(code.length == 6 && lastCode.length > 6) { // Dash deletion
                code = code.take(3)
            }
            verificationCode.set(code)
            // Keeps the cursor at the end of the reformatted text.
            textInsertionPoint.set(code.length) //cursor location
            lastCode = code
        }
    }

    fun requestCode(type : RequestCodeType) : Single<RequestCodeResult> {
        // Sign-up asks for a verification code; login sends the passcode with "classic" instead.
        // Both branches map their results the same way.
        return if (isSigningUp) {
            authService!!.requestVerification(phoneNumber,
                PasscodeReq(passcode,type.name)
            )
                .subscribeOn(Schedulers.io())
                .doOnSubscribe{isBusy.set(true)}
                .doFinally{ isBusy.set(false) }
                .map{response ->
                    if(response.errorCode==null){
                        if(type == RequestCodeType.SMS){
                            requestedVerificationType.set(RequestCodeType.SMS)
                            return@map RequestCodeResult.CODE_REQUESTED_SMS
                        }else{
                            requestedVerificationType.set(RequestCodeType.PHONE)
                            return@map RequestCodeResult.CODE_REQUESTED_PHONE
                        }
                    }else{
                        if(response.errorCode == ApiError.RETRY_TOO_SOON){
                            return@map RequestCodeResult.RETRY_TOO_SOON
                        }else{
                            return@map RequestCodeResult.GENERAL_FAIL
                        }
                    }
                }
                .onErrorReturn {
                    if (it.isNetworkException())
                        RequestCodeResult.NO_NETWORK else RequestCodeResult.GENERAL_FAIL
                }
        } else {
            authService.login(
                phoneNumber,
                PasscodeReq(passcode, type.name, "classic")
            ).subscribeOn(Schedulers.io())
                .doOnSubscribe { isBusy.set(true) }
                .doFinally { isBusy.set(false) }
                .map { data ->
                    if (data.errorCode == null) {
                        if (type == RequestCodeType.SMS) {
                            requestedVerificationType.set(RequestCodeType.SMS)
                            return@map RequestCodeResult.CODE_REQUESTED_SMS
                        } else {
                            requestedVerificationType.set(RequestCodeType.PHONE)
                            return@map RequestCodeResult.CODE_REQUESTED_PHONE
                        }
                    } else {
                        if (data.errorCode == ApiError.RETRY_TOO_SOON) {
                            return@map RequestCodeResult.RETRY_TOO_SOON
                        } else {
                            return@map RequestCodeResult.GENERAL_FAIL
                        }
                    }
                }
                .onErrorReturn {
                    if (it.isNetworkException())
                        RequestCodeResult.NO_NETWORK else RequestCodeResult.GENERAL_FAIL
                }
        }
    }

    fun validate() : Single<LoginHelper.Result> {
        var verificationCodeString = verificationCode.get()!!
        // Keeps only the digits: "123 - 456" becomes "123456".
        verificationCodeString = verificationCodeString.replace(("\\D".toRegex()), "")
        var branchCode:String? = null
        // The tracking code is sent only during sign-up, and is null on login.
        if(isSigningUp) {
            branchCode = BranchUtil.trackingCode
        }
        val verificationCodeReq = VerificationCodeReq(verificationCodeString, branchCode, "classic" )
        // No scheduler is set here, unlike in `requestCode`.
        return loginHelper.verify(phoneNumber,passcode,verificationCodeReq)
            .doOnSubscribe { isBusy.set(true) }
            .doFinally { isBusy.set(false) }
    }

    enum class RequestCodeType {
        SMS, PHONE
    }

    enum class RequestCodeResult {
        CODE_REQUESTED_SMS, CODE_REQUESTED_PHONE, RETRY_TOO_SOON, NO_NETWORK, GENERAL_FAIL
    }
}
