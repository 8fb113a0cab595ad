/*
 * Runs a multi-step personal details flow (country, full name, date of birth, address, email,
 * currency) inside a navigation graph whose start step comes from the launching intent. Each
 * step's done handler reads the shared UserProfileViewModel and either moves to the next step or
 * submits the details straight away when the screen was opened as a modal. The address step uses
 * Places autocomplete: the chosen prediction is fetched as a full place and handed to the view
 * model, and Places is set up in onCreate with an App Check token provider. Saving runs through an
 * Rx call and then opens the dashboard or finishes.
 */
package com.daltelor.muchbetter.domain.profile

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.navigation.NavGraph
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import com.google.android.libraries.places.widget.PlaceAutocompleteActivity
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import com.daltelor.muchbetter.R
import com.daltelor.muchbetter.analytics.AnalyticsEvent
import com.daltelor.muchbetter.databinding.ActivityUserDetailsBinding
import com.daltelor.muchbetter.domain.dashboard.DashboardActivity
import com.daltelor.muchbetter.util.DialogHelper
import com.daltelor.muchbetter.util.ViewUtils
import com.daltelor.muchbetter.util.setContentViewWithEnableEdgeToEdge
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.auth.PlacesAppCheckTokenProvider
import com.google.android.libraries.places.api.model.Place.Field as PlaceField
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import com.google.android.libraries.places.widget.PlaceAutocomplete
import com.google.common.util.concurrent.SettableFuture
import com.google.firebase.FirebaseApp
import com.google.firebase.appcheck.AppCheckToken
import com.google.firebase.appcheck.FirebaseAppCheck
import java.util.Calendar
import java.util.Date

@AndroidEntryPoint
class UserProfileActivity : Hilt_UserProfileActivity() {

    /**
     * Keys for intent extras; each start function sets a different set of them, and onCreate and
     * the done handlers read them back.
     */
    companion object {
        private const val IS_SIGNING_UP_PARAM = "is_signing_up"
        private const val STARTED_WITH_CLEAR_TASK = "started_with_clear_task"
        private const val FRAGMENT_TO_DISPLAY = "fragment_to_display"
        private const val IS_MODAL = "is_modal"

        fun start(context: Context) {
            val intent = Intent(context, UserProfileActivity::class.java)
            context.startActivity(intent)
        }

        /**
         * Wipes the back stack and starts a new task; STARTED_WITH_CLEAR_TASK changes the toolbar
         * up behaviour in onCreate, and IS_SIGNING_UP_PARAM is passed on to the dashboard in
         * finishAfterSubmit.
         */
        fun startWithClearTask(context: Context, isSigningUp: Boolean) {
            val intent = Intent(context, UserProfileActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)

            val bundle = Bundle().apply {
                putBoolean(IS_SIGNING_UP_PARAM, isSigningUp)
                putBoolean(STARTED_WITH_CLEAR_TASK, true)
            }
            intent.putExtras(bundle)
            context.startActivity(intent)
        }

        /**
         * IS_MODAL makes the done handlers submit right after the one chosen step instead of
         * moving through the rest of the flow.
         */
        fun startWithFragment(context: Context, profileFragment: ProfileFragmentType) {
            val intent = Intent(context, UserProfileActivity::class.java)
            val bundle = Bundle().apply {
                putSerializable(FRAGMENT_TO_DISPLAY, profileFragment)
                putBoolean(IS_MODAL, true)
            }
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    private val viewModel: UserProfileViewModel by viewModels()

    /**
     * Registered as a property initializer so registration happens before the activity is started,
     * as the Activity Result API requires.
     */
    private val activityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
        handlePlaceResult(result)
    }

    /**
     * Turns an autocomplete result into a full place: the prediction's place id is fetched with
     * address components and the formatted address, success goes to the view model, and failure or
     * cancellation is only tracked.
     */
    private fun handlePlaceResult(result: ActivityResult) {
        // Only a result that carries data and has the PlaceAutocompleteActivity.RESULT_OK result
        // code is handled. Anything else is ignored without tracking.
        if (result.data != null && result.resultCode == PlaceAutocompleteActivity.RESULT_OK) {
            val addressListItem = result.data?.let { PlaceAutocomplete.getPredictionFromIntent(it) }

            // With no prediction or no place id, nothing is fetched or tracked.
            addressListItem?.placeId?.let { placeId ->
                val placesClient = Places.createClient(this)
                val placeRequest = FetchPlaceRequest.builder(placeId, listOf(PlaceField.ADDRESS_COMPONENTS, PlaceField.FORMATTED_ADDRESS)).build()
                val placesTask = placesClient.fetchPlace(placeRequest)
                placesTask
                    .addOnSuccessListener { response: FetchPlaceResponse? -> viewModel.placeSelected(response!!.place) }
                    .addOnFailureListener { exception -> failWithException(exception) }
                    .addOnCanceledListener { trackAddressLookupCancelled() }
            }
        }
    }

    /**
     * Falls back to a fixed text when the exception has no localized message, so the event always
     * carries a message.
     */
    private fun failWithException(exception: Exception) {
        viewModel.analyticsService.track(AnalyticsEvent.addressLookupError(exception.localizedMessage ?: "address lookup error"))
    }

    private fun trackAddressLookupCancelled() {
        viewModel.analyticsService.track(AnalyticsEvent(AnalyticsEvent.Name.ADDRESS_LOOKUP_CANCELLED))
    }

    /**
     * Uses the typed getter on API 33 and later; on older versions the as? cast turns a value of
     * the wrong type into null. A null value, as sent by start and startWithClearTask, starts at
     * the country step.
     */
    private fun setupStartingFragment(navGraph: NavGraph) {
        val fragmentToDisplay = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(FRAGMENT_TO_DISPLAY, ProfileFragmentType::class.java)
        } else {
            intent.getSerializableExtra(FRAGMENT_TO_DISPLAY) as? ProfileFragmentType
        }
        when (fragmentToDisplay) {
            ProfileFragmentType.FULL_NAME -> navGraph.setStartDestination(R.id.fullNameFragment)
            ProfileFragmentType.DOB -> navGraph.setStartDestination(R.id.dobFragment)
            ProfileFragmentType.ADDRESS -> navGraph.setStartDestination(R.id.addressFragment)
            ProfileFragmentType.EMAIL -> navGraph.setStartDestination(R.id.emailFragment)
            null -> navGraph.setStartDestination(R.id.countryFragment)
        }
    }

    /**
     * Restricts suggestions to the code of the country currently held in the view model; the
     * picked result returns through activityResultLauncher to handlePlaceResult.
     */
    fun launchAddressSearch(v: View?) {
        val autocompleteOptions = PlaceAutocomplete.IntentBuilder()
        autocompleteOptions.setCountries(listOf(viewModel.country.value?.code.orEmpty()))
        val autocompleteOptionsIntent = autocompleteOptions.build(this)
        activityResultLauncher.launch(autocompleteOptionsIntent)
    }

    fun launchDatePicker(v: View?) {
        // The picker opens only when either edit flag is true; otherwise the tap does nothing.
        if (!viewModel.canEditAllDetails && !viewModel.preIxrerexAllowEdit) return

        // Clears focus so no text field keeps the keyboard or focus while the dialog is shown.
        currentFocus?.clearFocus()

        // Latest selectable birth date is 18 years back, the picker opens 21 years back
        // and reaches back 120 years.
        val today = Calendar.getInstance()
        // The same Calendar is changed in place, so each subtraction builds on the last one: 18,
        // then 3 more (21), then 99 more (120). If the current year is Y, the three values fall in
        // Y-18, Y-21 and Y-120 on today's month and day.
        today[Calendar.YEAR] =
            today[Calendar.YEAR] - 18
        val eighteenYearsAgo = today.timeInMillis
        today[Calendar.YEAR] =
            today[Calendar.YEAR] - 3
        val twentyOneYearsAgo = today.timeInMillis
        today[Calendar.YEAR] =
            today[Calendar.YEAR] - 99
        val oneHundredTwentyYearsAgo = today.timeInMillis

        // Opens on the stored birth date, or on 21 years back when none is set yet.
        var selectedDate = viewModel.dateOfBirth.value?.time ?: twentyOneYearsAgo

        val materialDatePicker = MaterialDatePicker.Builder.datePicker()
        materialDatePicker.setTitleText(R.string.personal_details_dob)
        materialDatePicker.setSelection(selectedDate)
        // Start and end bound the months the picker can show, and the validator also disables
        // every day from eighteenYearsAgo onward.
        val calendarConstraints = CalendarConstraints.Builder()
            .setStart(oneHundredTwentyYearsAgo)
            .setEnd(eighteenYearsAgo)
            .setOpenAt(selectedDate)
            .setValidator(DateValidatorPointBackward.before(eighteenYearsAgo))
            .build()
        materialDatePicker.setCalendarConstraints(calendarConstraints)
        val picker = materialDatePicker.build()
        // Only the positive button stores a value; a null selection is ignored.
        picker.addOnPositiveButtonClickListener {
            picker.selection?.let { setDateOfBirthFromPicker(it) }
        }
        picker.show(supportFragmentManager, "dobPicker")
    }

    /**
     * The picker's selection is epoch milliseconds, so it is wrapped directly in a Date.
     */
    private fun setDateOfBirthFromPicker(it: Long) {
        viewModel.dateOfBirth.value = Date(it)
    }

    /**
     * The title uses the view model's label resource when it has one, otherwise the generic state
     * label. No dialog is shown while the states list is null.
     */
    fun launchStatePicker(v: View?) {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(getString(viewModel.stateFieldLabelKey.value ?: R.string.states_state))
        val arrayAdapter =
            ArrayAdapter<String?>(this, R.layout.list_item_state_selection, R.id.state)
        val statesList = viewModel.states.value ?: return
        arrayAdapter.addAll(statesList)
        builder.setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
        // The adapter was filled from statesList in the same order, so the clicked index maps
        // straight back to a state.
        builder.setAdapter(arrayAdapter) { dialog, which ->
            viewModel.changeState(statesList[which])
        }
        builder.show()
    }

    /**
     * A Canadian PO box blocks progress with an alert. Otherwise, full edit rights go on to the
     * email step, and restricted editing submits at once.
     */
    fun onAddressDone(v: View) {
        ViewUtils.hideKeyboard(this)
        viewModel.trimFields()
        if (viewModel.hasPOBoxInCanada) {
            DialogHelper.showAlert(
                this,
                "UserProfileActivity",
                "onAddressDone",
                message = getString(R.string.error_no_po_box_allowed)
            )
        } else if (viewModel.canEditAllDetails) {
            v.findNavController().navigate(R.id.action_addressFragment_to_emailFragment)
        } else {
            submitUserDetails(v)
        }
    }

    /**
     * Order matters here: the start destination is set on the inflated graph before it is given to
     * the controller, because assigning the graph navigates to its start destination.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = ActivityUserDetailsBinding.inflate(layoutInflater)
        setContentViewWithEnableEdgeToEdge(binding.root)

        // setup navigation
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val navController = navHostFragment.navController
        val navGraph = navController.navInflater.inflate(R.navigation.personal_details_nav_graph)
        setupStartingFragment(navGraph)
        navController.graph = navGraph
        // After a clear task, the graph's start destination counts as top level, so it shows no up
        // arrow and a failed up does nothing. Otherwise no destination is top level, so up shows
        // on every step, and up from the first step finishes the activity.
        val appBarConfiguration = if (intent.getBooleanExtra(STARTED_WITH_CLEAR_TASK, false)) {
            AppBarConfiguration.Builder(navGraph)
                .setOpenableLayout(null)
                .setFallbackOnNavigateUpListener { false }
                .build()
        } else {
            AppBarConfiguration.Builder().setFallbackOnNavigateUpListener {
                finish()
                true
            }.build()
        }

        binding.toolbar.setupWithNavController(navController, appBarConfiguration)

        // Places gets the Firebase app's API key and an App Check token provider; this must run
        // before launchAddressSearch builds an autocomplete intent. Without lookup, the view model
        // is told to show the address fields.
        if (viewModel.isAddressLookupEnabled()) {
            val app = FirebaseApp.getInstance()
            val apiKey = app.options.apiKey
            Places.initializeWithNewPlacesApiEnabled(applicationContext, apiKey)
            // Token provider resolving a future from the token task
            val tokenProvider = PlacesAppCheckTokenProvider {
                val tokenFuture = SettableFuture.create<String>()
                val appCheck = FirebaseAppCheck.getInstance()
                appCheck.getAppCheckToken(false)
                    .addOnSuccessListener { result: AppCheckToken -> tokenFuture.set(result.token) }
                    .addOnFailureListener { e -> tokenFuture.setException(e) }
                tokenFuture
            }
            Places.setPlacesAppCheckTokenProvider(tokenProvider)
        } else {
            viewModel.showAddressFields(false)
        }

        // The country of the first configured locale is passed to the view model as the device
        // country code.
        val locale = resources.configuration.locales.get(0)
        viewModel.setDeviceCountryCode(locale.country)

        // Stored on the view model so the done handlers can choose between submitting and moving
        // to the next step.
        viewModel.isModal = intent.getBooleanExtra(IS_MODAL, false)
    }

    /**
     * Clearing disposables drops a save that is still pending. The cancel event is tracked
     * whenever the activity is destroyed before hasSavedProfile is set.
     */
    override fun onDestroy() {
        disposables.clear()
        if (!viewModel.hasSavedProfile) {
            viewModel.analyticsService.track(AnalyticsEvent(AnalyticsEvent.Name.PROFILE_CANCELLED))
        }
        super.onDestroy()
    }

    /**
     * A modal date-of-birth edit submits; in the full flow the next step is the address.
     */
    fun onDobDone(v: View) {
        viewModel.trimFields()
        if (viewModel.isModal) {
            submitUserDetails(v)
        } else {
            v.findNavController().navigate(R.id.action_dobFragment_to_addressFragment)
        }
    }

    /**
     * A modal email edit submits; in the full flow the next step is choosing a currency.
     */
    fun onEmailDone(v: View) {
        ViewUtils.hideKeyboard(this)
        viewModel.trimFields()
        if (viewModel.isModal) {
            submitUserDetails(v)
        } else {
            v.findNavController().navigate(R.id.action_emailFragment_to_chooseCurrencyFragment)
        }
    }

    /**
     * A modal name edit submits; in the full flow the next step is the date of birth.
     */
    fun onNameDone(v: View) {
        viewModel.trimFields()
        if (viewModel.isModal) {
            submitUserDetails(v)
        } else {
            v.findNavController().navigate(R.id.action_fullNameFragment_to_dobFragment)
        }
    }

    /**
     * Results are observed on the main thread so finishing or showing the alert touches the UI
     * safely, and the subscription joins disposables so onDestroy can drop it. A failure shows an
     * alert and leaves the user on the current step.
     */
    fun submitUserDetails(v: View) {
        disposables.add(
            viewModel.saveUserDetails()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    finishAfterSubmit()
                }) { e ->
                    DialogHelper.showAlert(
                        this@UserProfileActivity,
                        "UserProfileActivity",
                        "saveUserDetails",
                        e
                    )
                }
        )
    }

    /**
     * Full edit rights send the user to the dashboard in a fresh task along with the sign-up flag;
     * otherwise the activity simply closes.
     */
    private fun finishAfterSubmit() {
        if (viewModel.canEditAllDetails) {
            val isSigningUp = intent.getBooleanExtra(IS_SIGNING_UP_PARAM, false)
            DashboardActivity.startWithClearTask(this, isSigningUp)
        } else {
            finish()
        }
    }

    /**
     * Only records an analytics event with the current preference value, treating null as false;
     * the preference itself is not changed here.
     */
    fun toggleMarketingEmail(v: View) {
        viewModel.analyticsService.track(
            AnalyticsEvent.marketingPrefChanged(
                AnalyticsEvent.Name.MARKETING_EMAIL_PREF_CHANGED,
                viewModel.marketingEmailsAllowed.value ?: false,
                null,
                "Email"
            )
        )
    }
}
