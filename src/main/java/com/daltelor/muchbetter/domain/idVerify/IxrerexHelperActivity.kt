package com.daltelor.muchbetter.domain.idVerify

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.format.DateUtils
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.ixrerex.defaultui.IxrerexActivity
import com.ixrerex.sdk.IxrerexSDK
import com.ixrerex.sdk.exceptions.MissingPermissionException
import com.ixrerex.sdk.exceptions.PlatformNotSupportedException
import com.ixrerex.sdk.result.IxrerexResult
import com.daltelor.muchbetter.R
import com.daltelor.muchbetter.analytics.AnalyticsEvent
import com.daltelor.muchbetter.analytics.AnalyticsService
import com.daltelor.muchbetter.api.wallet.WalletService
import com.daltelor.muchbetter.persistence.PreferencesService
import com.daltelor.muchbetter.util.DialogHelper
import com.daltelor.muchbetter.util.FirebaseRemoteConfigUtil
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Activity that acts like a helper for the Ixrerex SDK - it holds all the functionality
 * - Starting SDK
 * - Getting a result
 * - Checking / requesting all permissions it needs
 * - Navigating to the right secondary screen (doc sent or limit reached)
 */
@AndroidEntryPoint
class IxrerexHelperActivity : Hilt_IxrerexHelperActivity() {

    companion object {
        private const val TOKEN_PARAM = "token"

        /**
         * No new-task flag is added, so the context passed here should be an Activity.
         */
        fun start(context: Context, token: String) {
            val intent = Intent(context, IxrerexHelperActivity::class.java)
            intent.putExtra(TOKEN_PARAM, token)
            context.startActivity(intent)
        }
    }

    @Inject
    lateinit var walletService: WalletService

    @Inject
    lateinit var analyticsService: AnalyticsService

    @Inject
    lateinit var preferencesService: PreferencesService

    private var token = ""

    /**
     * Launcher used to begin the process of requesting required permissions
     */
    private val requestIxrerexPermissionsLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { permissions ->
            handlePermissionResults(permissions)
        }

    /**
     * Handle the result returned back from the Ixrerex SDK
     */
    private val ixrerexLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            handleIxrerexResult(result)
        }

    /**
     * Called on create, ensures all permissions have been granted that are required by the SDK,
     * and if not request the relevant permissions. If so, start Ixrerex SDK
     */
    private fun checkPermissionsAndStartSdk() {
        // Only the permissions the SDK reports as missing are requested.
        if (!IxrerexSDK.hasAllRequiredPermissions(this)) {
            val missingPermissions = IxrerexSDK.getMissingPermissions(this).toList()
            requestIxrerexPermissionsLauncher.launch(missingPermissions.toTypedArray())
        } else {
            startSdk()
        }
    }

    /**
     * Checks the user hasn't started verification too many times,
     * resets counter if relevant
     */
    private suspend fun hadTooManyTries(): Boolean {
        // A max of 0 or a period of 0 turns the limit off and clears the stored history.
        val maxTries = FirebaseRemoteConfigUtil.ixrerexStartLimitMaxTries()
        // A period of 60 minutes gives 3,600,000 ms.
        val periodInMillis =
            FirebaseRemoteConfigUtil.ixrerexStartLimitPeriodInMinutes() * DateUtils.MINUTE_IN_MILLIS
        // no value in remote config means no limit required, and/or reset of previous limiting
        if (maxTries == 0 || periodInMillis == 0L) {
            // reset counter
            this.lifecycleScope.launch {
                preferencesService.setStringSet(
                    PreferencesService.Key.IXREREX_START_HISTORY_SET,
                    emptySet()
                )
            }
            return false
        }
        val existingHistoryStrings =
            preferencesService.getStringSet(PreferencesService.Key.IXREREX_START_HISTORY_SET).first()
        // Entries are epoch-millisecond strings written by recordIxrerexStart.
        val existingHistoryLongs = existingHistoryStrings.map {
            it.toLong()
        }
        // The cutoff is now minus the period. The strict comparison below drops an entry lying
        // exactly on the cutoff.
        val maxDate = Date(Calendar.getInstance().timeInMillis - periodInMillis)
        val onlyRelevantDates = existingHistoryLongs.filter {
            Date(it) > maxDate
        }
        // save pruned list back
        val newHistoryStrings = onlyRelevantDates.map { it.toString() }.toSet()
        preferencesService.setStringSet(
            PreferencesService.Key.IXREREX_START_HISTORY_SET,
            newHistoryStrings
        )
        // The count is taken before recordIxrerexStart adds this attempt. With maxTries 3, three
        // starts inside the period block the fourth.
        return onlyRelevantDates.size >= maxTries
    }

    /**
     * Do all the initial work - ensure permissions have been granted, then start
     */
    private fun initialiseIxrerex() {
        // A PlatformNotSupportedException from the permission check ends the flow with an alert
        // that finishes on either button.
        try {
            // check if all required permissions are granted. if necessary, ask for
            // granting the permissions. otherwise start the SDK
            checkPermissionsAndStartSdk()

        } catch (e: PlatformNotSupportedException) {
            (e.message ?: e.toString()).also { errorDebugMessage ->
                analyticsService.track(AnalyticsEvent.ixrerexSdkError(errorDebugMessage))
            }
            DialogHelper.showAlert(
                context = this@IxrerexHelperActivity,
                className = "IxrerexHelperActivity",
                eventContext = "initialiseIxrerex",
                throwable = e,
                onOK = { finish() },
                onSecondary = { finish() }
            )
        }
    }

    private fun recordIxrerexStart() {
        // Runs in its own coroutine, so the SDK launch does not wait for this write. It re-reads
        // the set after hadTooManyTries pruned it, so the pruned history plus this start is
        // stored.
        lifecycleScope.launch {
            val existingEntries =
                preferencesService.getStringSet(PreferencesService.Key.IXREREX_START_HISTORY_SET)
                    .first()
                    .toMutableSet()
            existingEntries.add("${System.currentTimeMillis()}")
            preferencesService.setStringSet(
                PreferencesService.Key.IXREREX_START_HISTORY_SET,
                existingEntries
            )
        }
    }

    /**
     * Called when the result of the permissions request is received.
     * Checks all permissions have been granted - if not, offers
     * user to give relevant permissions or finish
     */
    private fun handlePermissionResults(permissions: Map<String, Boolean>) {
        // An empty map, as from a cancelled request, falls through to startSdk.
        if (permissions.isNotEmpty()) {
            for (entry in permissions.entries) {
                if (!entry.value) {
                    // Show user that all permissions are required in order to continue
                    DialogHelper.showDialog(
                        context = this@IxrerexHelperActivity,
                        titleId = R.string.oops,
                        message = getString(R.string.ixrerex_permissions_error),
                        showCancelButton = false,
                        onOK = {
                            finish()
                        }
                    )
                    // Stop at the first denied permission so only one dialog is shown.
                    return
                }
            }
        }
        startSdk()
    }

    /**
     * Handle the result from the Ixrerex SDK.
     * On success, send workflow id to backend, then show confirmation screen.
     * Otherwise finish
     */
    private fun handleIxrerexResult(result: ActivityResult) {
        // A result with no data, or without a readable IxrerexResult extra, is ignored.
        result.data?.let { data ->
            val ixrerexResult = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                data.getSerializableExtra(IxrerexActivity.EXTRA_RESULT, IxrerexResult::class.java)
            } else {
                data.getSerializableExtra(IxrerexActivity.EXTRA_RESULT) as? IxrerexResult
            }
            ixrerexResult?.let {
                // check if the user cancelled the process (error domain is "G")
                // if the user has cancelled the process, close the SDK
                // otherwise show error dialog
                if (it.error?.domain == "G") {
                    analyticsService.track(AnalyticsEvent(AnalyticsEvent.Name.IXREREX_CANCELLED))
                    finish()
                } else if (it.isSuccess) {
                    // send ixrerex finished call with workflow id to backend
                    val workFlowExecutionId = it.workflowExecutionId!!
                    disposables.add(
                        walletService
                            .ixrerexFinished(workFlowExecutionId)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({
                                // The confirmation screen is shown only after the backend call
                                // succeeds; a failure shows an alert and finishes.
                                navigateToDocSent()
                            }, { throwable ->
                                DialogHelper.showAlert(
                                    context = this@IxrerexHelperActivity,
                                    className = "IxrerexHelperActivity",
                                    eventContext = "walletService.ixrerexFinished",
                                    throwable = throwable,
                                    onOK = { finish() },
                                    onSecondary = { finish() }
                                )
                            })
                    )
                } else {
                    // if not successful, we should have received a valid error
                    val errorMessage = it.error?.message ?: "ixrerexResult.isSuccess if false, error is null"
                    DialogHelper.showAlert(
                        context = this@IxrerexHelperActivity,
                        className = "IxrerexHelperActivity",
                        eventContext = "ixrerexLauncher.onActivityResult",
                        throwable = Throwable(errorMessage),
                        onOK = { finish() },
                        onSecondary = { finish() }
                    )
                }
            }
        }
    }

    private fun navigateToDocSent() {
        analyticsService.track(AnalyticsEvent(AnalyticsEvent.Name.IXREREX_FINISHED))
        startActivity(Intent(this@IxrerexHelperActivity, IdVerifyDocSentActivity::class.java))
        // Finishing removes this helper, so back from the confirmation screen does not return
        // here.
        finish()
    }

    /**
     * Start the Ixrerex SDK by handing our generated token to an intent used
     * to launch the SDK's IxrerexActivity
     */
    private fun startSdk() {
        // A coroutine is needed because hadTooManyTries suspends on the preferences read; it is
        // cancelled if the activity is destroyed.
        this.lifecycleScope.launch {
            try {
                if (hadTooManyTries()) {
                    // limit reached
                    analyticsService.track(AnalyticsEvent(AnalyticsEvent.Name.IXREREX_LIMIT_REACHED))
                    startActivity(
                        Intent(
                            this@IxrerexHelperActivity,
                            IxrerexLimitReachedActivity::class.java
                        )
                    )
                    // Finishing here removes the helper so back does not reopen it.
                    finish()
                } else {
                    // save start event
                    recordIxrerexStart()
                    analyticsService.track(AnalyticsEvent(AnalyticsEvent.Name.IXREREX_STARTED))

                    val intent = Intent(this@IxrerexHelperActivity, IxrerexActivity::class.java)
                    intent.putExtra(IxrerexActivity.EXTRA_TOKEN, token)
                    intent.putExtra(IxrerexActivity.EXTRA_DATACENTER, "EU")
                    // custom theme for the SDK screens
                    intent.putExtra(IxrerexActivity.EXTRA_CUSTOM_THEME, R.style.IxrerexTheme)

                    // The start is recorded and tracked before the SDK screen opens, so an
                    // abandoned attempt still counts toward the limit.
                    ixrerexLauncher.launch(intent)
                }
            } catch (e: MissingPermissionException) {
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra leaves the token empty, and it is passed to the SDK as is.
        token = intent.getStringExtra(TOKEN_PARAM) ?: ""
        // On recreation the saved state is non-null, so the checks and SDK start are skipped;
        // otherwise a second SDK launch and a second start record would follow. The launchers
        // registered as fields still deliver any pending result.
        if (savedInstanceState != null) return

        // evaluate environment. this step should be done before any ixrerex call
        if (IxrerexSDK.isRooted(this)) {
            // Show alert - this device may be rooted
            analyticsService.track(AnalyticsEvent.ixrerexSdkError("Rooted device"))
            DialogHelper.showAlert(
                context = this,
                className = "IxrerexActivity",
                eventContext = "IxrerexSDK.isRooted",
                onOK = { finish() },
                onSecondary = { finish() }
            )
            return
        }

        //start initialisation
        initialiseIxrerex()
    }
}
