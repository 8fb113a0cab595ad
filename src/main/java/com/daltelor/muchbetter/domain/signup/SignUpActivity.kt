/*
 * Collects a phone number for sign-up or login, then sends the user to passcode creation or
 * passcode login. Callers build the launch intent through the companion, which carries a sign-up
 * flag and an optional number. onCreate copies the flag into the view model before binding the
 * layout. setupViews then either prefills from the passed number or asks Google Identity for a
 * phone number hint, whose result comes back through the registered launcher. The country picker
 * and the hint result both push a calling code into the view model, and submit checks the view
 * model's validity before navigating.
 */
package com.daltelor.muchbetter.domain.signup

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.BidiFormatter
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.google.android.gms.auth.api.identity.GetPhoneNumberHintIntentRequest
import com.google.android.gms.auth.api.identity.Identity
import com.daltelor.muchbetter.R
import com.daltelor.muchbetter.databinding.ActivitySignUpBinding
import com.daltelor.muchbetter.model.Country
import com.daltelor.muchbetter.model.PhoneNumber
import com.daltelor.muchbetter.util.DialogHelper
import com.daltelor.muchbetter.util.ViewUtils
import com.daltelor.muchbetter.util.setContentViewWithEnableEdgeToEdge
import com.daltelor.muchbetter.util.toSpanned
import com.rilixtech.widget.countrycodepicker.CountryCodePicker
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint
class SignUpActivity : Hilt_SignUpActivity() {

    private val viewModel: SignUpViewModel by viewModels()
    private lateinit var binding: ActivitySignUpBinding

    /**
     * Registered as a property initializer so the launcher exists before the activity starts, as
     * the Activity Result API requires.
     */
    private val phoneNumberPickerLauncher =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {
            onPhoneNumberPicked(it)
        }

    companion object {
        private const val IS_SIGN_UP_PARAM = "is_sign_up"
        private const val PHONE_NUMBER_PARAM = "phone_number"

        fun getIntent(
            context: Context,
            isSignUp: Boolean,
            phoneNumber: String?
        ): Intent {
            val bundle = Bundle()
            bundle.putBoolean(IS_SIGN_UP_PARAM, isSignUp)
            // A null number is stored as null, and setupViews treats it the same as an empty
            // string.
            bundle.putString(PHONE_NUMBER_PARAM, phoneNumber)
            val intent = Intent(context, SignUpActivity::class.java)
            intent.putExtras(bundle)
            return intent
        }

        fun start(
            context: Context,
            isSignUp: Boolean,
        ) {
            context.startActivity(
                getIntent(
                    context = context,
                    isSignUp = isSignUp,
                    phoneNumber = null,
                )
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra or missing flag defaults to login mode.
        viewModel.isSignUp = intent?.extras?.getBoolean(IS_SIGN_UP_PARAM) ?: false
        binding = ActivitySignUpBinding.inflate(layoutInflater).apply {
            lifecycleOwner = this@SignUpActivity
            viewModel = this@SignUpActivity.viewModel
        }
        setContentViewWithEnableEdgeToEdge(this, binding.root)
        setupViews()
    }

    fun submit(v: View) {
        // Only a true value proceeds; a null or false isValid does nothing here and gives no
        // feedback.
        if (viewModel.isValid.value == true) {
            // When the entered number seems to repeat its country code, the user confirms in a
            // dialog first; otherwise navigation is immediate.
            if (viewModel.phoneStartsWithCountryCode) {
                val title =
                    if (viewModel.isSignUp) R.string.signup_confirm_phone_number_title else R.string.login_confirm_phone_number_title
                val (countryCode, phoneNumber) = viewModel.getRepeatedCountryCodeWithPhone()
                var message = getString(
                    R.string.signup_confirm_phone_number_message,
                    countryCode,
                    phoneNumber
                )
                // Wraps the formatted message with directional marks so it renders consistently in
                // right-to-left locales.
                message = BidiFormatter.getInstance().unicodeWrap(message)
                // goToPasscode runs only from this dialog's onOK callback.
                @Suppress("DEPRECATION")
                DialogHelper.showDialog(
                    context = this,
                    titleId = title,
                    message = message.toSpanned(),
                    primaryButtonTitle = getString(R.string.edit),
                    onOK = {
                        goToPasscode()
                    },
                )
            } else {
                goToPasscode()
            }
        }
    }

    private fun goToPasscode() {
        // Both destinations receive the same full number from the view model.
        if (viewModel.isSignUp) {
            PasscodeEntryActivity.start(
                context = this,
                entryMode = PasscodeEntryMode.CREATE,
                phoneNumber = viewModel.getFullPhoneNumber()
            )
        } else {
            PasscodeLoginActivity.start(
                context = this,
                phoneNumber = viewModel.getFullPhoneNumber(),
            )
        }
    }

    private fun initCountryCodePicker(countryCodePicker: CountryCodePicker, phoneNumber: String?) {
        // Limits the picker's list to the countries the view model supplies.
        countryCodePicker.setCustomMasterCountries(viewModel.getSortedSupportedCountries())
        countryCodePicker.setOnCountryChangeListener { selectedCountry ->
            viewModel.setCountryCallingCode(
                selectedCountry.phoneCode
            )
        }

        // For example, a device locale of en_GB gives "GB". A country recognised from the passed
        // number overrides it, and an unknown code sends the picker back to its default country.
        var country = Locale.getDefault().country.uppercase(Locale.ROOT)
        if (viewModel.shouldSetCountry(country)) {
            if (phoneNumber != null) {
                // setupViews passes an empty string rather than null when no number was given, so
                // this lookup runs with "" in that case.
                country = Country.getForPhone(phoneNumber)?.code ?: country
            }
            if (Country.getForCode(country) != null)
                countryCodePicker.setCountryForNameCode(country)
            else
                countryCodePicker.resetToDefaultCountry()
        }
    }

    private fun onPhoneNumberPicked(activityResult: ActivityResult) {
        try {
            // Any exception from reading the result is caught below and leaves the form unchanged,
            // including the exception thrown for a cancelled pick.
            val rawRawString: String = Identity.getSignInClient(this).getPhoneNumberFromIntent(activityResult.data)
            val phoneNumber = PhoneNumber.fromRawString(rawRawString)
            // The calling code is applied even when the national part turns out blank.
            viewModel.setCountryCallingCode(phoneNumber.phonePrefix)
            if (phoneNumber.phoneNumber != null && phoneNumber.phoneNumber.isNotBlank())
                // postValue updates asynchronously on the main thread, so observers see the number
                // after this method returns.
                viewModel.phoneNumber.postValue(phoneNumber.phoneNumber)
        } catch (e: Exception) {
            // ignored: the picked phone number could not be read
        }
    }

    private fun setupViews() {
        val bundle = intent.extras
        val phoneNumber = bundle?.getString(PHONE_NUMBER_PARAM) ?: ""
        // A prefilled number skips the hint request entirely.
        if (phoneNumber.isNotEmpty()) {
            val phoneNumberObject = PhoneNumber.fromRawString(phoneNumber)
            viewModel.setCountryCallingCode(phoneNumberObject.phonePrefix)
            // Unlike the hint path, this posts the national part without a blank check.
            viewModel.phoneNumber.postValue(phoneNumberObject.phoneNumber)
        }
        else {
            try {
                val request = GetPhoneNumberHintIntentRequest.builder().build()
                // The hint intent arrives asynchronously, and only success launches the picker.
                // Task failures have no listener; the try covers only exceptions thrown
                // synchronously.
                Identity.getSignInClient(this)
                    .getPhoneNumberHintIntent(request)
                    .addOnSuccessListener { result: PendingIntent ->
                        phoneNumberPickerLauncher.launch(IntentSenderRequest.Builder(result).build())
                    }
            } catch (e: Exception) {
                // ignored: the phone number hint is unavailable
            }
        }
        binding.phoneNumber.requestFocus()

        // Any editor action hides the keyboard and submits, and returning true consumes the event.
        binding.phoneNumber.editText?.setOnEditorActionListener { v, _, _ ->
            ViewUtils.hideKeyboard(this@SignUpActivity)
            submit(v)
            true
        }

        val countryCodePicker = binding.countryCodePicker
        // Receives the passed number, or an empty string when none was given, never null.
        initCountryCodePicker(countryCodePicker, phoneNumber)
    }
}
