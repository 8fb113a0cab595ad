/*
 * Runs an identity-document scan through the Netverify SDK on a screen with no layout of its own,
 * then reports the result to the wallet backend. onCreate rejects rooted devices, reads the
 * verification details and builds the SDK. The scan starts only after the required permissions are
 * granted and a rate limit kept in preferences allows it. Each start is timestamped in a JSON
 * array under IXREREX_START_HISTORY, which hadTooManyTries prunes and counts before
 * recordIxrerexStart appends to it. Each path shown closes the activity, either directly or from a
 * dialog button.
 */
package com.daltelor.muchbetter.domain.dashboard

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import com.ixrerex.MobileSDK
import com.ixrerex.core.enums.IxrerexDataCenter
import com.ixrerex.core.exceptions.MissingPermissionException
import com.ixrerex.core.exceptions.PlatformNotSupportedException
import com.ixrerex.nv.NetverifySDK
import com.daltelor.muchbetter.MuchBetterApp
import com.daltelor.muchbetter.R
import com.daltelor.muchbetter.analytics.Analytics
import com.daltelor.muchbetter.analytics.AnalyticsEvent
import com.daltelor.muchbetter.analytics.AnalyticsEvent.Name
import com.daltelor.muchbetter.api.wallet.WalletService
import com.daltelor.muchbetter.api.wallet.model.IdVerifyDetails
import com.daltelor.muchbetter.api.wallet.model.IxrerexCompleteReq
import com.daltelor.muchbetter.persistence.PreferencesService
import com.daltelor.muchbetter.persistence.PreferencesService.Key
import com.daltelor.muchbetter.util.DialogHelper
import com.daltelor.muchbetter.util.FirebaseRemoteConfigUtil
import com.daltelor.muchbetter.view.BaseActivity
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

class IxrerexActivity : BaseActivity() {

    companion object {
        private const val VERIFICATION_PARAM = "verification_details"

        /**
         * This is the only launcher shown that supplies the details; onCreate casts the
         * VERIFICATION_PARAM extra back to IdVerifyDetails, so starting this activity without it
         * fails there.
         */
        fun start(context: Context, idVerifyDetails: IdVerifyDetails) {
            context.startActivity(Intent(context, IxrerexActivity::class.java).apply {
                putExtras(Bundle().apply {
                    putSerializable(VERIFICATION_PARAM, idVerifyDetails)
                })
            })
        }
    }

    @Inject
    lateinit var walletService: WalletService

    @Inject
    lateinit var preferencesService: PreferencesService

    /**
     * Our own reference for the scan, copied from the details in onCreate and sent together with
     * the SDK's reference when the scan finishes.
     */
    private var mbScanReference = ""
    private lateinit var netverifySDK: NetverifySDK

    /**
     * Both launchers are registered as field initialisers, so they exist before the activity is
     * started, as the activity result API requires.
     */
    private val requestIxrerexPermissionsLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
    ) {
        // Every requested permission must be granted; a single denial shows the error dialog and
        // closes the screen.
        if (it.all { entry -> entry.value }) {
            startSdk()
        } else {
            DialogHelper.showDialog(
                this,
                R.string.oops,
                getString(R.string.ixrerex_permissions_error),
                false,
                onOK = { finish() },
            )
        }
    }

    private val ixrerexLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { result ->
        if (result.resultCode == Activity.RESULT_CANCELED) {
            // A cancelled scan is tracked and closes the screen without contacting the backend.
            Analytics.track(AnalyticsEvent(Name.IXREREX_CANCELLED))
            finish()
            return@registerForActivityResult
        }

        val data: Intent? = result.data
        // The SDK reports success through the scan-reference extra; when it is absent, the
        // error-message extra, if present, becomes the alert text.
        val ixrerexScanReference = data?.getStringExtra(NetverifySDK.EXTRA_SCAN_REFERENCE)

        if (ixrerexScanReference != null) {
            // The backend call runs on the io scheduler and its callbacks run on the main thread
            // because they show dialogs; the subscription is added to disposables.
            disposables.add(
                walletService.ixrerexFinished(IxrerexCompleteReq(ixrerexScanReference, mbScanReference))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        {
                            Analytics.track(AnalyticsEvent(Name.IXREREX_FINISHED))

                            // The verification time is written synchronously, before the success
                            // dialog appears.
                            runBlocking { preferencesService.setLong(
                                Key.ID_VERIFICATION_TIMESTAMP,
                                System.currentTimeMillis(),
                            ) }

                            DialogHelper.showDialog(
                                this,
                                R.string.id_verification_success_title,
                                getString(R.string.id_verification_success_message),
                                onOK = { finish() },
                            )
                        },
                        {
                            DialogHelper.showAlert(
                                this,
                                IxrerexActivity::class.java.simpleName,
                                "viewModel.ixrerexFinished",
                                it,
                                onOK = { finish() },
                                onSecondary = { finish() },
                            )
                        },
                    ),
            )
        } else {
            DialogHelper.showAlert(
                this,
                IxrerexActivity::class.java.simpleName,
                "ixrerexLauncher.onActivityResult",
                Throwable(
                    data?.getStringExtra(NetverifySDK.EXTRA_ERROR_MESSAGE)
                        ?: "ixrerexScanReference is null"
                ),
                onOK = { finish() },
                onSecondary = { finish() },
            )
        }
    }

    private fun checkPermissionsAndStartSdk() {
        // Requests only the permissions the SDK reports as missing; the launcher callback then
        // calls startSdk.
        if (!MobileSDK.hasAllRequiredPermissions(this)) {
            val missingPermissions = MobileSDK.getMissingPermissions(this)

            requestIxrerexPermissionsLauncher.launch(missingPermissions)
        } else {
            startSdk()
        }
    }

    /**
     * Returns true once the number of starts inside the configured window has reached the maximum,
     * and saves the pruned history as a side effect. Example: max 3 and a period of 10 minutes
     * gives 600000 ms. Stored starts 700000, 300000 and 100000 ms ago leave two recent ones. Since
     * 2 >= 3 is false, a start is allowed and the history is rewritten with those two.
     */
    private fun hadTooManyTries(): Boolean {
        val ixrerexStartLimitMaxTries =
            FirebaseRemoteConfigUtil.ixrerexStartLimitMaxTries().toInt()
        var ixrerexStartLimitPeriodInMillis =
            FirebaseRemoteConfigUtil.ixrerexStartLimitPeriodInMinutes() // in minutes
        // Until this line the variable holds minutes; for example, 10 becomes 600000.
        ixrerexStartLimitPeriodInMillis *= 60_000 // convert to millis

        // if any parameter is 0 we just ignore the restrictions
        if (ixrerexStartLimitMaxTries == 0 || ixrerexStartLimitPeriodInMillis == 0L) {
            // With the limits off the history is cleared, so turning them back on starts from zero
            // attempts.
            runBlocking { preferencesService.setString(Key.IXREREX_START_HISTORY, "") }
            return false
        }

        // An empty stored value is read as an empty array, so JSONArray parsing works on first
        // use.
        var ixrerexStartHistory: String =
            runBlocking { preferencesService.getString(Key.IXREREX_START_HISTORY).first() }.ifEmpty { "[]" }

        // parse json array of timestamps
        val jsonArray = JSONArray(ixrerexStartHistory)

        val times = mutableListOf<Long>()
        for (i in 0 until jsonArray.length()) {
            times.add(jsonArray.getLong(i))
        }

        // delete all attempts older than 'period in milliseconds'
        val tooLongAgo = Date(Calendar.getInstance().timeInMillis - ixrerexStartLimitPeriodInMillis)
        // Only starts strictly newer than the cutoff are kept, so a start exactly one period old
        // no longer counts.
        val recentTimes = times.filter { Date(it) > tooLongAgo }

        // persist only recent attempts
        ixrerexStartHistory = JSONArray(recentTimes).toString()
        runBlocking { preferencesService.setString(Key.IXREREX_START_HISTORY, ixrerexStartHistory) }

        // the user can start a session if he's below the limit
        return recentTimes.size >= ixrerexStartLimitMaxTries
    }

    /**
     * The SDK is built even when startScan is false, because a permission result arriving in a
     * recreated activity still calls startSdk, which reads netverifySDK.intent. If the platform is
     * unsupported, the field stays uninitialised and the alert closes the activity.
     */
    private fun initialiseIxrerex(idVerifyDetails: IdVerifyDetails, startScan: Boolean) {
        try {
            netverifySDK = NetverifySDK.create(
                this,
                idVerifyDetails.details.ixrerexApiKey,
                idVerifyDetails.details.ixrerexApiSecret,
                IxrerexDataCenter.EU,
            )

            netverifySDK.setEnableIdentityVerification(true)
            netverifySDK.setEnableVerification(true)
            netverifySDK.setCallbackUrl(idVerifyDetails.details.callbackURL)
            netverifySDK.setCustomerInternalReference(idVerifyDetails.details.mbScanReference)

            if (startScan) {
                checkPermissionsAndStartSdk()
            }
        } catch (e: PlatformNotSupportedException) {
            Analytics.track(AnalyticsEvent.ixrerexSdkError(e.message ?: e.toString()))

            DialogHelper.showAlert(
                this,
                IxrerexActivity::class.java.simpleName,
                "initialiseIxrerex",
                e,
                onOK = { finish() },
                onSecondary = { finish() },
            )
        }
    }

    /**
     * Re-reads the history that hadTooManyTries has just pruned and saved, then appends the
     * current time.
     */
    private fun recordIxrerexStart() {
        val ixrerexStartHistory: String =
            runBlocking { preferencesService.getString(Key.IXREREX_START_HISTORY).first() }.ifEmpty { "[]" }

        // add timestamp
        val jsonArray = JSONArray(ixrerexStartHistory)
        jsonArray.put(System.currentTimeMillis())

        // persist
        runBlocking { preferencesService.setString(Key.IXREREX_START_HISTORY, jsonArray.toString()) }
    }

    /**
     * The limit check must come before recordIxrerexStart; otherwise the new start would count
     * against itself.
     */
    private fun startSdk() {
        try {
            if (hadTooManyTries()) {
                Analytics.track(AnalyticsEvent(Name.IXREREX_LIMIT_REACHED))
                startActivity(
                    Intent(
                        this,
                        IxrerexLimitReachedActivity::class.java,
                    )
                )
                finish()
            } else {
                recordIxrerexStart()
                Analytics.track(AnalyticsEvent(Name.IXREREX_STARTED))
                ixrerexLauncher.launch(netverifySDK.intent)
            }
        } catch (e2: MissingPermissionException) {
            // A MissingPermissionException anywhere in the try block finishes the activity without
            // showing a dialog.
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate, so walletService and preferencesService are set
        // before any later code in this activity uses them.
        MuchBetterApp.getApplicationComponent().inject(this)

        super.onCreate(savedInstanceState)

        // don't set content view

        if (MobileSDK.isRooted(this)) {
            Analytics.track(AnalyticsEvent.ixrerexSdkError("Rooted device"))

            DialogHelper.showAlert(
                this,
                IxrerexActivity::class.java.simpleName,
                "NetverifySDK.isRooted",
                onOK = { finish() },
                onSecondary = { finish() },
            )
            // Returning before the extras are read means netverifySDK is never created; onDestroy
            // checks isInitialized for this case.
            return
        }

        val idVerifyDetails = intent.getSerializableExtra(VERIFICATION_PARAM) as IdVerifyDetails

        mbScanReference = idVerifyDetails.details.mbScanReference

        // A recreated activity awaits the pending scan or permission result instead of starting again.
        initialiseIxrerex(idVerifyDetails, startScan = savedInstanceState == null)
    }

    override fun onDestroy() {
        if (::netverifySDK.isInitialized) {
            netverifySDK.destroy()
        }

        super.onDestroy()
    }
}
