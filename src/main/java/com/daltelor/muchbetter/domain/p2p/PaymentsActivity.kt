/*
 * Runs a screen for sending or requesting money to a phone number, in a mode taken from an intent
 * extra. onCreate binds the view model, syncs the country code picker with the view model's
 * calling code, and gates the contacts end icon on READ_CONTACTS and a stored "already asked"
 * flag. execute checks account prerequisites and then opens a confirmation bottom sheet.
 * Confirming runs the view model's Rx request, and the result is drawn into that same sheet.
 * confirmDialog is the state shared by execute, onExecuteSuccess and onExecuteFail.
 */
package com.daltelor.muchbetter.domain.p2p

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.provider.ContactsContract
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.daltelor.muchbetter.R
import com.daltelor.muchbetter.analytics.AnalyticsEvent
import com.daltelor.muchbetter.databinding.ActivityPaymentsBinding
import com.daltelor.muchbetter.databinding.BottomSheetPaymentConfirmBinding
import com.daltelor.muchbetter.databinding.BottomSheetPaymentSuccessBinding
import com.daltelor.muchbetter.domain.BaseActivity
import com.daltelor.muchbetter.domain.dashboard.AdditionalDetailsMode
import com.daltelor.muchbetter.domain.dashboard.AdditionalDetailsRequiredActivity
import com.daltelor.muchbetter.domain.idVerify.IdVerifyEmailActivity
import com.daltelor.muchbetter.domain.idVerify.IdVerifyIntroActivity
import com.daltelor.muchbetter.model.Country
import com.daltelor.muchbetter.model.PhoneNumber
import com.daltelor.muchbetter.util.DialogHelper
import com.daltelor.muchbetter.util.setContentViewWithEnableEdgeToEdge
import com.rilixtech.widget.countrycodepicker.CountryCodePicker
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.launch
import java.util.Locale

@AndroidEntryPoint
class PaymentsActivity: Hilt_PaymentsActivity() {


    private val viewModel: PaymentsViewModel by viewModels()

    /**
     * Null until execute builds a sheet, and replaced by a new one on each later confirmation; the
     * success and failure handlers draw into whichever sheet it holds, and do nothing while it is
     * null.
     */
    private var confirmDialog: BottomSheetDialog? = null

    companion object {
        private const val IS_SEND_PARAM = "is_send"
        /**
         * isSend defaults to true and always goes in the extras, so initIsSend's fallback to false
         * applies only when the activity is started some other way.
         */
        fun start(context: Context, isSend: Boolean = true) {
            context.startActivity(
                Intent(context, PaymentsActivity::class.java).apply {
                    putExtras(
                        Bundle().apply {
                            putBoolean(IS_SEND_PARAM, isSend)
                        }
                    )
                }
            )
        }
    }

    private fun checkPermissionsAndDisplayContactsPicker() {
        // Set to true first so the end icon shows again; only the permanently denied branch below
        // hides it.
        viewModel.canPickContact.value = true

        if (ContextCompat.checkSelfPermission(
                applicationContext,
                android.Manifest.permission.READ_CONTACTS
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // Even with the permission granted, a user who needs ID verification is sent there
            // instead of to the picker.
            if (viewModel.shouldShowIdVerify) {
                startActivity(Intent(this, IdVerifyIntroActivity::class.java))
            } else {
                pickContactLauncher.launch(null)
            }
        } else {
            lifecycleScope.launch {
                val haveAsked = viewModel.haveAskedForContactsPermission()

                // The rationale check alone is false both before the first request and after a
                // permanent denial; the stored flag tells them apart. On the first tap haveAsked
                // is false, so the request runs; after "don't ask again" both tests pass and the
                // icon is hidden.
                if (haveAsked &&
                    !shouldShowRequestPermissionRationale(android.Manifest.permission.READ_CONTACTS)) {
                    viewModel.canPickContact.value = false
                } else {
                    requestContactsPermissionLauncher.launch(android.Manifest.permission.READ_CONTACTS)
                    // The flag is recorded after the request launches, so the result callback may
                    // run before or after the flag is saved.
                    viewModel.askedForContactsPermission()
                }
            }
        }
    }

    private fun initContactPicker() {
        val permission = ContextCompat.checkSelfPermission(
            applicationContext,
            android.Manifest.permission.READ_CONTACTS
        )

        // Read before the coroutine starts, while the activity is in its current state.
        val canShowRationale = shouldShowRequestPermissionRationale(android.Manifest.permission.READ_CONTACTS)

        lifecycleScope.launch {
            // A granted permission changes nothing here; this can only hide the icon, never show
            // it.
            when (permission) {
                PackageManager.PERMISSION_GRANTED -> {

                }
                PackageManager.PERMISSION_DENIED -> {
                    val haveAsked = viewModel.haveAskedForContactsPermission()
                    if (haveAsked && !canShowRationale) {
                        viewModel.canPickContact.value = false
                    }
                }
            }
        }
    }

    /**
     * Steps run in order: restrict the countries, set a default of gb, register the observer, pick
     * the user's country, then seed the view model with the picker's code. No change listener
     * exists until the observer first runs, so until then picker changes reach the view model only
     * through the final assignment.
     */
    private fun initCountryCodePicker(countryCodePicker: CountryCodePicker) {
        countryCodePicker.setCustomMasterCountries(viewModel.sortedSupportedCountries)
        countryCodePicker.setDefaultCountryUsingNameCode("gb")
        viewModel.countryCallingCode.observe(this) {
            // Detach the listener while the picker is updated from the view model
            countryCodePicker.setOnCountryChangeListener { }
            val countryCallingCode = viewModel.countryCallingCode.value
            if (countryCallingCode != null) {
                // The code is held as digits; one the picker already shows (a country picked by
                // hand, maybe one of several sharing the code) leaves the picker as it is.
                val country = Country.getForPhone("+$countryCallingCode")
                // Example: the view model holds "44" and the picker already shows a country with
                // code 44, so the picker keeps its selection.
                if (country != null && countryCallingCode != countryCodePicker.selectedCountryCode) {
                    countryCodePicker.setCountryForNameCode(country.code)
                }
            }
            // Re-attached only after the sync, so the listener's write-back to the view model
            // cannot set off another round of this observer.
            countryCodePicker.setOnCountryChangeListener { ccp ->
                viewModel.countryCallingCode.value = ccp.phoneCode
            }
        }
        // An unknown user country code falls back to the default set above.
        val userCountryCode = viewModel.userCountryCode
        if (Country.getForCode(userCountryCode) != null) {
            countryCodePicker.setCountryForNameCode(userCountryCode)
        } else {
            countryCodePicker.resetToDefaultCountry()
        }
        // When the observer runs with this value it already matches the picker, so the selection
        // stays.
        viewModel.countryCallingCode.value = countryCodePicker.selectedCountryCode
    }

    private fun initIsSend() {
        // Missing extras mean request mode.
        val isSend = intent.extras?.getBoolean(IS_SEND_PARAM) ?: false
        supportActionBar?.setTitle(if (isSend) R.string.send_button else R.string.request_money_button)
        viewModel.analyticsService.track(AnalyticsEvent(
            if (isSend) {
                AnalyticsEvent.Name.P2P_SEND_OPENED
            } else {
                AnalyticsEvent.Name.P2P_REQUEST_OPENED
            }
        ))
        viewModel.isSend.value = isSend
    }

    private fun onConfirm() {
        // Results are moved to the main thread because both handlers change views; the
        // subscription is kept in disposables.
        disposables.add(viewModel.execute()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { onExecuteSuccess() },
                { onExecuteFail(it) }
            ))
    }

    private fun onExecuteFail(error: Throwable) {
        // The two display names use the device language and become the format arguments of the
        // resolved message.
        val userCC = Locale(Locale.getDefault().language, viewModel.countryCode1).displayCountry
        val senderCC = Locale(Locale.getDefault().language, viewModel.countryCode2).displayCountry
        val errorMessage = viewModel.errorMessage
        val resolvedErrorMessage = if (errorMessage.isEmpty()) {
            getString(R.string.error_generic)
        } else {
            // The view model's message is treated as a string resource name. getIdentifier returns
            // 0 for an unknown name, which falls back to the generic error, as an empty message
            // does.
            val resourceId = resources.getIdentifier(errorMessage, "string", packageName)
            if (resourceId != 0) {
                getString(resourceId, userCC, senderCC)
            } else {
                getString(R.string.error_generic)
            }
        }

        // With no sheet open the error is not shown at all.
        confirmDialog?.also {
            DialogHelper.showErrorOnBottomSheet(
                bottomSheetDialog = it,
                context = this,
                className = "PaymentsActivity",
                eventContext = "execute send or request money",
                throwable = error,
                message = resolvedErrorMessage,
                onOK = {
                    confirmDialog?.dismiss()
                }
            )
        }
    }

    private fun onExecuteSuccess() {
        val binding = BottomSheetPaymentSuccessBinding.inflate(LayoutInflater.from(this))
        // The success layout replaces the confirm layout inside the same sheet, and it becomes
        // cancelable again after the confirm button locked it.
        confirmDialog?.setContentView(binding.root)
        confirmDialog?.setCancelable(true)
        val isSend = viewModel.isSend.value == true
        binding.amountLabel.setText(if (isSend) R.string.send_money_success else R.string.request_money_success)
        binding.amount.text = viewModel.getFormattedAmount()
        binding.sourceDestinationLabel.setText(if (isSend) R.string.send_money_success_to else R.string.request_money_success_from)
        binding.phoneNumber.text = viewModel.getFormattedPhoneNumber()

        binding.doneButton.setOnClickListener {
            // Done closes both the sheet and the screen.
            confirmDialog?.dismiss()
            finish()
        }
    }

    private fun onPhoneNumberHasFocus(binding: ActivityPaymentsBinding) {
        // ID verification takes priority over additional details. In either case focus moves to
        // the amount container before the other screen opens; with neither flag set, nothing
        // happens.
        when {
            viewModel.shouldShowIdVerify -> {
                binding.amountContainer.requestFocus()
                startActivity(Intent(this, IdVerifyIntroActivity::class.java))
            }
            viewModel.additionalDetailsRequired -> {
                binding.amountContainer.requestFocus()
                AdditionalDetailsRequiredActivity.start(this, AdditionalDetailsMode.SEND_RECEIVE_FUNDS)
            }
        }
    }

    /**
     * Returns the contact's distinct phone numbers, with an empty list for a null uri or no rows.
     */
    private fun retrieveContactFor(uri: Uri?): List<PhoneNumber> {
        val phoneNumbers = mutableListOf<PhoneNumber>()
        var c: Cursor? = null
        try {
            // The picked contact URI ends in the contact id, which filters the phone data rows.
            val contactId = uri?.lastPathSegment
            c = contentResolver.query(
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                null,
                ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=?",
                arrayOf(contactId),
                null
            )
            if (c != null) {
                val phoneColumn = c.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
                if (c.moveToFirst()) {
                    while (!c.isAfterLast) {
                        val rawPhoneNumber = c.getString(phoneColumn)
                        val phoneNumber = PhoneNumber.fromRawString(rawPhoneNumber)
                        // Duplicates are detected with PhoneNumber equality after parsing, so two
                        // raw spellings that parse equal are kept once.
                        if (!phoneNumbers.contains(phoneNumber)) {
                            phoneNumbers.add(phoneNumber)
                        }
                        c.moveToNext()
                    }
                }
            }
        } catch(ex: Exception) {
            // return the numbers read so far
        } finally {
            // Runs on success and on error.
            c?.close()
        }
        return phoneNumbers
    }

    // start local contact picker
    private val pickContactLauncher = registerForActivityResult(ActivityResultContracts.PickContact()) { uri: Uri? ->
            viewModel.chooseContact(retrieveContactFor(uri))
    }

    // start permission request for local contacts
    private val requestContactsPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            // On a grant, re-entering the check now opens the picker or ID verification. On a
            // denial, initContactPicker hides the icon only if the denial is permanent.
            isGranted ->
        if (isGranted) {
            checkPermissionsAndDisplayContactsPicker()
        } else {
            initContactPicker()
        }
    }

    fun execute(view: View) {
        // Checks run in order: missing user or additional details, then manual review, then an
        // empty amount, which is ignored, then the user's own number, and only then the
        // confirmation sheet.
        if (viewModel.userDetailsRequired || viewModel.additionalDetailsRequired) {
            AdditionalDetailsRequiredActivity.start(this, AdditionalDetailsMode.SEND_RECEIVE_FUNDS)
        } else if (viewModel.manualReviewNeeded) {
            startActivity(Intent(this, IdVerifyEmailActivity::class.java))
        } else {
            val amount = viewModel.amount.value
            if (amount == null || amount.isEmpty()) {
                // ignore
            } else if (viewModel.hasEnteredOwnPhoneNumber) {
                // A null mode is treated as send.
                val errorMessage = when (viewModel.isSend.value) {
                    false -> R.string.error_me2me_p2p_request
                    else -> R.string.error_me2me_p2p_send
                }
                DialogHelper.showDialog(
                    this,
                    R.string.error_not_allowed,
                    getString(errorMessage)
                )
            } else {
                confirmDialog = BottomSheetDialog(this)
                val binding = BottomSheetPaymentConfirmBinding.inflate(LayoutInflater.from(this))

                val isSend = viewModel.isSend.value == true
                binding.sourceDestinationLabel.setText(if (isSend) R.string.send_to else R.string.request_money_from)
                binding.phoneNumber.text = viewModel.getFormattedPhoneNumber()

                binding.amount.text = viewModel.getFormattedAmount()
                // Blank or null messages hide the label; the text view still gets the raw value.
                binding.messageLabel.visibility = if (viewModel.message.value.isNullOrBlank()) View.GONE else View.VISIBLE
                binding.message.text = viewModel.message.value

                binding.confirmButton.setOnClickListener {
                    // Disabling the button and blocking cancel keeps the request from being sent
                    // twice or the sheet from being closed while it runs. On failure the button
                    // stays disabled until the error's OK dismisses the sheet.
                    it.isEnabled = false
                    confirmDialog?.setCancelable(false)
                    binding.progressBar.visibility = View.VISIBLE
                    onConfirm()
                }

                confirmDialog?.setContentView(binding.root)
                confirmDialog?.show()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.analyticsService.track(AnalyticsEvent(AnalyticsEvent.Name.P2P_OPENED))
        val binding: ActivityPaymentsBinding = ActivityPaymentsBinding.inflate(layoutInflater)

        // Needed for the layout's LiveData bindings to update.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        setToolbar(binding.toolbar)
        binding.phoneNumber.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                onPhoneNumberHasFocus(binding)
            }
        }
        // The mode is set before the pickers are wired up.
        initIsSend()
        initCountryCodePicker(binding.countryCodePicker)
        initContactPicker()
        // Each emission opens a chooser over the contact's numbers, and the chosen string is
        // parsed again into a PhoneNumber.
        viewModel.contactPhoneNumbers.observe(this) {
            DialogHelper.showDialog(
                this, R.string.send_select_contact, null, items = it.toTypedArray<CharSequence>()
            ) { index ->
                viewModel.setContact(PhoneNumber.fromRawString(it[index]))
            }
        }
        viewModel.canPickContact.observe(this) {
            // The end icon is the contact picker's entry point, so hiding it disables picking.
            binding.phoneNumber.setEndIconVisible(it)
        }
        binding.phoneNumber.setEndIconOnClickListener { checkPermissionsAndDisplayContactsPicker() }

        // The content is set only after all wiring is done.
        setContentViewWithEnableEdgeToEdge(this, binding.root)
    }
}
