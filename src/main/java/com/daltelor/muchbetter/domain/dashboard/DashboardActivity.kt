/*
 * Hosts the wallet screen and, each time it resumes, asks DashboardViewModel for one intervention
 * and opens the matching screen or dialog. Deep links arrive through DeepLinkUtil.deepLink:
 * setUpObservers sends each emitted value to routeDeepLink, which acts only while the activity is
 * resumed and then resets the value to NONE. A link that arrives before then stays in place until
 * a later call of routeDeepLink, such as from a DEEP_LINK intervention. A broadcast receiver,
 * registered only between onResume and onPause, catches in-app push messages, refreshes cached
 * data, shows the message and runs intervene once it is dismissed with OK. onCreate must set
 * nfcManager before setUpObservers, because routing a wearable activation reads it.
 */
package com.daltelor.muchbetter.domain.dashboard

import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.net.toUri
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.google.firebase.messaging.FirebaseMessaging
import com.daltelor.muchbetter.R
import com.daltelor.muchbetter.analytics.AnalyticsEvent
import com.daltelor.muchbetter.databinding.ActivityDashboardBinding
import com.daltelor.muchbetter.domain.account.ProvinceActivity
import com.daltelor.muchbetter.domain.account.TaxNumberActivity
import com.daltelor.muchbetter.domain.card.CardTabs
import com.daltelor.muchbetter.domain.card.VerificationState
import com.daltelor.muchbetter.domain.card.requiresVerification
import com.daltelor.muchbetter.domain.dashboard.DashboardViewModel.InterveneResult
import com.daltelor.muchbetter.domain.iban.IbanDisplayActivity
import com.daltelor.muchbetter.domain.idVerify.AddressVerificationPendingActivity
import com.daltelor.muchbetter.domain.idVerify.AddressVerifyIntroActivity
import com.daltelor.muchbetter.domain.idVerify.IdVerifyIntroActivity
import com.daltelor.muchbetter.domain.idVerify.PendingFundsIntroActivity
import com.daltelor.muchbetter.domain.idVerify.WelcomeWithIdVerificationActivity
import com.daltelor.muchbetter.domain.invite.InviteActivity
import com.daltelor.muchbetter.domain.offers.OffersActivity
import com.daltelor.muchbetter.domain.p2p.PaymentsActivity
import com.daltelor.muchbetter.domain.signup.PasscodeEntryActivity
import com.daltelor.muchbetter.domain.topup.TopUpActivity
import com.daltelor.muchbetter.domain.wallet.WalletFragment
import com.daltelor.muchbetter.domain.wallet.paymentApproval.PaymentApprovalActivity
import com.daltelor.muchbetter.domain.wallet.transactions.PendingRequestActivity
import com.daltelor.muchbetter.domain.wearables.ActivateWearableActivity
import com.daltelor.muchbetter.domain.wearables.NfcManager
import com.daltelor.muchbetter.domain.wearables.NfcManagerImpl
import com.daltelor.muchbetter.domain.wearables.WearableNFCActivateActivity
import com.daltelor.muchbetter.domain.wearables.WearableNoNFCActivity
import com.daltelor.muchbetter.domain.wearables.WearablesActivity
import com.daltelor.muchbetter.domain.wearables.WearablesPromotionActivity
import com.daltelor.muchbetter.util.BiometricPromptManager
import com.daltelor.muchbetter.util.DeepLinkUtil
import com.daltelor.muchbetter.util.DialogHelper
import com.daltelor.muchbetter.util.NotificationHelper
import com.daltelor.muchbetter.util.openHelpInBrowser
import com.daltelor.muchbetter.util.setContentViewWithEnableEdgeToEdge
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.launch
import unnamed.PushInboxManager
import unnamed.QueuedEvent
import unnamed.EventQueue
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.inappmessaging.FirebaseInAppMessaging

/**
 * Dashboard screen; the Hilt-generated base class supplies injection and the disposables container
 * that the Rx subscriptions below are added to.
 */
@AndroidEntryPoint
class DashboardActivity : Hilt_DashboardActivity() {
    companion object {
        /**
         * True from onCreate until onDestroy; it is a single flag shared by every instance, so a
         * second instance being destroyed clears it even while another one is still alive.
         */
        var active = false
        /**
         * Intent extra key written by startWithClearTask and read in onCreate into
         * viewModel.isSignUp.
         */
        private const val IS_SIGNING_UP_PARAM = "is_signing_up"
        /**
         * Starts the dashboard as the root of a fresh task, discarding every activity already in
         * the task, for example after sign-up or login.
         */
        fun startWithClearTask(
            context: Context,
            isSignUp: Boolean = false,
        ) {
            context.startActivity(
                Intent(
                    context,
                    DashboardActivity::class.java,
                ).apply {
                    // CLEAR_TASK only has an effect when combined with NEW_TASK, which is why both
                    // flags are set together.
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                    putExtra(IS_SIGNING_UP_PARAM, isSignUp)
                },
            )
        }

        /**
         * Returns to the dashboard: CLEAR_TOP finishes any activities above an existing dashboard,
         * and SINGLE_TOP reuses that instance instead of creating a new one on top. No sign-up
         * extra is put, so a newly created instance reads false.
         */
        fun startWithClearTop(context: Context) {
            context.startActivity(
                Intent(
                    context, DashboardActivity::class.java
                ).apply {
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                },
            )
        }
    }

    /**
     * Registered with priority 1 in onResume and unregistered in onPause, so it only handles push
     * messages while the dashboard is in the foreground.
     */
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(
            context: Context,
            intent: Intent,
        ) {
            // The filter registered in onResume already limits the action; this check also ignores
            // any other intent that might be delivered.
            if (intent.action == "com.daltelor.muchbetter.SHOW_PUSH_MESSAGE") {
                FirebaseCrashlytics.getInstance().log("Push notification received on the Dashboard")
                // Refresh errors are only logged to Crashlytics; the message dialog below is shown
                // whether or not the refresh succeeds.
                this@DashboardActivity.disposables.add(viewModel.refreshCacheOnPushNotification()
                    .subscribe(
                        { },
                        {
                            FirebaseCrashlytics.getInstance().log("refreshCacheOnPushNotification failed");
                            FirebaseCrashlytics.getInstance().recordException(it)
                        },
                    ))
                // The body comes from the "message" extra. Pressing OK calls intervene so that
                // whatever the refreshed state now requires is opened.
                AlertDialog.Builder(this@DashboardActivity).setPositiveButton(R.string.ok) { _, _ ->
                    this@DashboardActivity.intervene()
                }.setMessage(intent.getStringExtra("message")).create().show()
                // For an ordered broadcast this stops receivers of lower priority from also
                // handling the same message.
                abortBroadcast()
            }
        }
    }

    /**
     * Assigned in onCreate; the ACTIVATE_WEARABLES deep link reads it, and reading it before
     * assignment throws because it is lateinit.
     */
    private lateinit var nfcManager: NfcManager
    val viewModel: DashboardViewModel by viewModels()
    private lateinit var binding: ActivityDashboardBinding

    /**
     * Opens this app's store page. The market scheme is tried first; if no activity can handle it,
     * the same package id is opened through the web URL.
     */
    private fun gotoPlayStore(context: Context) {
        val uri: Uri = "market://details?id=${context.packageName}".toUri()
        val goToMarket = Intent(Intent.ACTION_VIEW, uri)
        // NEW_DOCUMENT with MULTIPLE_TASK opens the store in its own task, and NO_HISTORY keeps it
        // out of the back stack once the user leaves it.
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_NEW_DOCUMENT or Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
        try {
            context.startActivity(goToMarket)
        } catch (e: ActivityNotFoundException) {
            context.startActivity(Intent(Intent.ACTION_VIEW, "http://play.google.com/store/apps/details?id=${context.packageName}".toUri()))
        }
    }

    /**
     * Asks the view model, in a coroutine bound to this activity's lifecycle, which single
     * intervention applies and acts on it. Called from onResume and from the push message dialog.
     * Most branches first record through the view model that the screen was shown and then open
     * it; NONE does nothing.
     */
    fun intervene() {
        lifecycleScope.launch {
            val interveneResult = viewModel.intervene()
            when (interveneResult) {
                InterveneResult.TERMS_OF_USE -> startActivity(Intent(this@DashboardActivity, TermsOfUseActivity::class.java))
                InterveneResult.ACCOUNT_BLOCKED -> {
                    val message =
                        this@DashboardActivity.getString(
                            R.string.account_blocked_description,
                            "support@app.example",
                        )
                    // OK dispatches a back press instead of opening another screen.
                    DialogHelper.showDialog(
                        context = this@DashboardActivity,
                        titleId = R.string.account_blocked_title,
                        message = message,
                        onOK = { onBackPressedDispatcher.onBackPressed() },
                    )
                }

                InterveneResult.PASSCODE_CHANGE -> PasscodeEntryActivity.startTempChange(this@DashboardActivity)
                InterveneResult.GATHER_PROVINCE -> startActivity(Intent(this@DashboardActivity, ProvinceActivity::class.java))
                InterveneResult.GATHER_TAX_NUMBER -> startActivity(Intent(this@DashboardActivity, TaxNumberActivity::class.java))
                InterveneResult.NONE -> {}
                // Record first, then show the wearables promotion.
                InterveneResult.PROMOTIONAL_RING -> {
                    viewModel.setTriggerPromotionalRingShown()
                    WearablesPromotionActivity.start(this@DashboardActivity)
                }

                InterveneResult.SHOW_PAYMENT_APPROVAL_REQUEST -> {
                    startActivity(
                        Intent(
                            this@DashboardActivity,
                            PaymentApprovalActivity::class.java,
                        ),
                    )
                }

                // Routes whatever value DeepLinkUtil.deepLink currently holds, which covers a link
                // that arrived while the activity was not yet resumed.
                InterveneResult.DEEP_LINK -> routeDeepLink()
                InterveneResult.BIOMETRICS_NUDGE -> {
                    viewModel.setBiometricsNudgeShown()
                    TurnOnBiometricsActivity.start(this@DashboardActivity)
                }

                InterveneResult.PRIVACY_NUDGE -> {
                    viewModel.setPrivacyNudgeShown()
                    startActivity(Intent(this@DashboardActivity, PrivacyNudgeActivity::class.java))
                }

                InterveneResult.NOTIFICATIONS_NUDGE -> {
                    viewModel.setNotificationsNudgeShown()
                    startActivity(
                        Intent(
                            this@DashboardActivity,
                            NotificationsNudgeActivity::class.java,
                        ),
                    )
                }

                InterveneResult.DOC_CHECK_REQUIRED -> startActivity(Intent(this@DashboardActivity, DocCheckRequiredActivity::class.java))
                // Electronic document checks reuse the additional-details screen in its DOC_CHECK
                // mode; DOC_CHECK_REQUIRED opens a separate screen instead.
                InterveneResult.DOC_CHECK_ELECTRONIC_REQUIRED -> AdditionalDetailsRequiredActivity.start(this@DashboardActivity, AdditionalDetailsMode.DOC_CHECK)
                InterveneResult.TRIGGER_IN_APP_MESSAGE -> {
                    viewModel.setTriggerInAppMessageSent()
                    // The same event name is used both for analytics tracking and for the push
                    // SDK's custom event, so the two records match.
                    val name = AnalyticsEvent.Name.IN_APP_MESSAGE
                    viewModel.analyticsService.track(AnalyticsEvent(name))
                    val eventName = name.eventName
                    // also hand the event to the push SDK as a custom event
                    val pushEvents = EventQueue.getInstance()
                    // The queued event carries the queue's current session, the "custom" type and
                    // the analytics event name.
                    pushEvents.pendingEvents.offer(QueuedEvent(pushEvents.session, "custom", eventName))
                    pushEvents.flush()
                }

                InterveneResult.APP_UPDATE_AVAILABLE -> {
                    viewModel.setAppUpdateAvailableShown()
                    VersionUpdateRequiredActivity.start(this@DashboardActivity)
                }

                // Shows the two-step rating dialogs; the view model is informed inside
                // showRateDialog.
                InterveneResult.SHOW_RATE_APP -> {
                    showRateDialog()
                }

                InterveneResult.SHOW_WELCOME_WITH_PENDING_FUNDS -> {
                    viewModel.setPendingFundsWelcomeShown()
                    startActivity(Intent(this@DashboardActivity, PendingFundsIntroActivity::class.java))
                }

                InterveneResult.SHOW_WELCOME_WITH_ID_VERIFICATION -> {
                    viewModel.setIdVerifyWelcomeShown()
                    startActivity(
                        Intent(
                            this@DashboardActivity,
                            WelcomeWithIdVerificationActivity::class.java
                        )
                    )
                }

                // When both ID and address need checking, the ID verification intro is the entry
                // screen.
                InterveneResult.SHOW_WELCOME_WITH_ID_AND_ADDRESS_VERIFICATION -> {
                    viewModel.setIdAndAddressVerifyWelcomeShown()
                    startActivity(Intent(this@DashboardActivity, IdVerifyIntroActivity::class.java))
                }

                InterveneResult.SHOW_PENDING_TRANSACTIONS -> {
                    viewModel.setPendingTransactionsShown()
                    PendingRequestActivity.start(this@DashboardActivity)
                }
            }
        }
    }

    /**
     * Handles the current deep link only when the lifecycle is at least RESUMED. Every handled
     * case, including ones whose conditions fail, ends by emitting NONE. Because setUpObservers
     * routes every emission, that NONE comes back here and falls into the no-op branch.
     */
    private fun routeDeepLink() {
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            when (DeepLinkUtil.deepLink.value) {
                DeepLinkUtil.DeepLink.CARD -> {
                    if (viewModel.isCardAndDevicesTabVisible) {
                        // no screen is opened for this link
                    }
                    DeepLinkUtil.deepLink.onNext(DeepLinkUtil.DeepLink.NONE)
                }

                DeepLinkUtil.DeepLink.DEVICES -> {
                    if (viewModel.isCardAndDevicesTabVisible) {
                        // no screen is opened for this link
                    }
                    DeepLinkUtil.deepLink.onNext(DeepLinkUtil.DeepLink.NONE)
                }

                DeepLinkUtil.DeepLink.PAYMENTS -> {
                    // The verification checks are tried in order and the first one that matches
                    // wins. For example, if both requiresIdAndAddressVerification and
                    // requiresAddressVerification are true, only the ID intro opens. Payments open
                    // only when none of them match and the user is not a corporate customer.
                    if (viewModel.isSendAskEnabled) {
                        if (viewModel.requiresIdAndAddressVerification) {
                            startActivity(
                                Intent(
                                    this,
                                    IdVerifyIntroActivity::class.java,
                                ),
                            )
                        } else if (viewModel.requiresAddressVerification) {
                            startActivity(
                                Intent(this, AddressVerifyIntroActivity::class.java),
                            )
                        } else if (viewModel.addressVerificationInProgress) {
                            startActivity(
                                Intent(
                                    this,
                                    AddressVerificationPendingActivity::class.java,
                                ),
                            )
                        } else if (!viewModel.isCorporateCustomer) {
                            PaymentsActivity.start(this)
                        }
                    }
                    DeepLinkUtil.deepLink.onNext(DeepLinkUtil.DeepLink.NONE)
                }

                DeepLinkUtil.DeepLink.TOPUP -> {
                    // Missing user details send the user to the TOP_UP form of the
                    // additional-details screen instead of top-up; corporate customers get neither
                    // screen.
                    if (viewModel.userDetailsRequired) {
                        AdditionalDetailsRequiredActivity.start(this, AdditionalDetailsMode.TOP_UP)
                    } else {
                        if (!viewModel.isCorporateCustomer) {
                            TopUpActivity.start(this)
                        }
                    }
                    DeepLinkUtil.deepLink.onNext(DeepLinkUtil.DeepLink.NONE)
                }

                DeepLinkUtil.DeepLink.OFFERS -> {
                    if (viewModel.isOffersAvailable) {
                        startActivity(Intent(this, OffersActivity::class.java))
                    }
                    DeepLinkUtil.deepLink.onNext(DeepLinkUtil.DeepLink.NONE)
                }

                // Opens the event screen with no feature or account check.
                DeepLinkUtil.DeepLink.EVENT -> {
                    EventActivity.start(this)
                    DeepLinkUtil.deepLink.onNext(DeepLinkUtil.DeepLink.NONE)
                }

                // Invite opens only when no user details are required.
                DeepLinkUtil.DeepLink.INVITE -> {
                    if (!viewModel.userDetailsRequired) {
                        startActivity(Intent(this, InviteActivity::class.java))
                    }
                    DeepLinkUtil.deepLink.onNext(DeepLinkUtil.DeepLink.NONE)
                }

                DeepLinkUtil.DeepLink.REFERRAL -> {
                    if (viewModel.shouldShowReferralIntro) {
                        startActivity(Intent(this, RewardIntroActivity::class.java))
                    }
                    DeepLinkUtil.deepLink.onNext(DeepLinkUtil.DeepLink.NONE)
                }

                // Opens the push SDK's message inbox with no check.
                DeepLinkUtil.DeepLink.XP_INBOX -> {
                    PushInboxManager.instance.openInbox(this)
                    DeepLinkUtil.deepLink.onNext(DeepLinkUtil.DeepLink.NONE)
                }

                DeepLinkUtil.DeepLink.ORDER_FOB -> {
                    if (viewModel.isOrderDeviceEnabled && !viewModel.isCorporateCustomer) {
                        // no screen is opened for this link
                    }
                    DeepLinkUtil.deepLink.onNext(DeepLinkUtil.DeepLink.NONE)
                }

                DeepLinkUtil.DeepLink.ORDER_WEARABLES -> {
                    // Opens the wearables screen directly on its order tab; the tab index is
                    // passed as a string.
                    if (viewModel.isWearablesEnabled && !viewModel.isCorporateCustomer) {
                        WearablesActivity.startWithTab(this, CardTabs.ORDER.index.toString())
                    }
                    DeepLinkUtil.deepLink.onNext(DeepLinkUtil.DeepLink.NONE)
                }

                DeepLinkUtil.DeepLink.ACTIVATE_WEARABLES -> {
                    if (viewModel.isWearablesEnabled) {
                        // The block passed to requiresVerification opens the wearables list and
                        // then, on top of it, the activation screen that fits the device's NFC
                        // state. The link is reset to NONE below regardless of what the
                        // verification step does.
                        requiresVerification(this, VerificationState.fromCache(viewModel.cache)) {
                                startActivity(Intent(this, WearablesActivity::class.java))
                                // if nfc is disabled or off (essentially nfc is not going to work.
                                if (!nfcManager.isNFCEnabled) {
                                    // if nfc is supported and it is disabled user cannot activate wearables
                                    if (nfcManager.isNFCSupported) {
                                        // user has to enable nfc
                                        WearableNoNFCActivity.start(this)
                                    } else {
                                        // user can activate wearables using application
                                        ActivateWearableActivity.start(this)
                                    }
                                } else {
                                    // NFC is enabled, so activation can go through the NFC flow.
                                    WearableNFCActivateActivity.start(this)
                                }
                            }
                    }
                    DeepLinkUtil.deepLink.onNext(DeepLinkUtil.DeepLink.NONE)
                }

                // Opens the IBAN screen with no feature or account check.
                DeepLinkUtil.DeepLink.VIRTUAL_IBAN_OPEN -> {
                    startActivity(Intent(this, IbanDisplayActivity::class.java))
                    DeepLinkUtil.deepLink.onNext(DeepLinkUtil.DeepLink.NONE)
                }

                // Null is handled together with NONE so that an empty value does nothing.
                DeepLinkUtil.DeepLink.NONE, null -> {
                    // nothing to do here, user read the deep link or app was opened without deep link
                }
            }
        }
    }
    /**
     * Routes each value emitted by the deep-link subject on the main thread, including the NONE
     * that routeDeepLink itself emits after handling a link. The subscription is added to
     * disposables.
     */
    private fun setUpObservers() {
        disposables.add(DeepLinkUtil.deepLink
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                routeDeepLink()
            })
    }

    /**
     * Asks first whether the user likes the app. Yes leads to the rating prompt, and No offers
     * help in the browser. Both dialogs are not cancelable, so the user must tap one of their
     * buttons.
     */
    private fun showRateDialog() {
        // Informs the view model before either dialog is shown.
        viewModel.showingRateDialog()
        // Built here but shown only from the positive button of the first dialog. Yes and No both
        // record an opt-out, and only Yes opens the store; Later records a rate-later choice
        // instead.
        val askUserToRateDialog = AlertDialog.Builder(this)
            .setCancelable(false)
            .setTitle(R.string.rate_app_review_title)
            .setMessage(getString(R.string.rate_app_message_android, getString(R.string.app_name)))
            .setPositiveButton(R.string.yes) { _, _ ->
                viewModel.setOptOutToRate()
                gotoPlayStore(this)
            }
            .setNegativeButton(R.string.no) { _, _ ->
                viewModel.setOptOutToRate()
            }
            .setNeutralButton(R.string.rate_app_later_button_title) { _, _ ->
                viewModel.setRateLater()
            }

        val likeAppDialog = AlertDialog.Builder(this)
            .setCancelable(false)
            .setTitle(getString(R.string.rate_app_love_title, getString(R.string.app_name)))
            .setPositiveButton(R.string.yes) { _, _ ->
                askUserToRateDialog.create().show()
            }
            .setNegativeButton(R.string.no) { _, _ ->
                DialogHelper.showDialog(
                    context = this,
                    titleId = R.string.app_name,
                    message = getString(R.string.rate_app_dislike_title),
                    showCancelButton = true,
                    onOK = {
                        openHelpInBrowser(this)
                    },
                )
            }
        likeAppDialog.create().show()
    }

    /**
     * The order matters: nfcManager and the view model flags are set before setUpObservers runs
     * last, because a pending deep link may be routed as soon as the subscription starts.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        active = true
        nfcManager = NfcManagerImpl(this)
        // Only startWithClearTask puts this extra; any other launch reads false.
        viewModel.isSignUp = intent.getBooleanExtra(IS_SIGNING_UP_PARAM, false)
        viewModel.biometricsAvailable =
            BiometricPromptManager.isAvailable(
                context = this,
            )
        // The token arrives asynchronously. If fetching it fails, an empty string is passed in its
        // place, so the current notification-permission state is still saved.
        FirebaseMessaging.getInstance().token.addOnCompleteListener {
            val token = if (it.isSuccessful) {
                it.result
            } else {
                ""
            }
            viewModel.savePushNotificationTokenAndState(
                token = token,
                currentState = NotificationHelper.areNotificationsEnabled(this),

            )
        }
        // Setting the lifecycle owner lets the binding observe lifecycle-aware data it is bound
        // to.
        binding = ActivityDashboardBinding.inflate(layoutInflater).apply {
            lifecycleOwner = this@DashboardActivity
        }
        setContentViewWithEnableEdgeToEdge(this, binding.root)
        // The wallet content lives in WalletFragment, placed into the container view of the
        // inflated layout.
        supportFragmentManager.beginTransaction().replace(R.id.container, WalletFragment()).commit()
        setUpObservers()
    }

    override fun onDestroy() {
        active = false
        super.onDestroy()
    }

    /**
     * Unregistering pairs with the registration in onResume. Any exception, such as unregistering
     * a receiver that is not registered, is logged to Crashlytics rather than allowed to crash the
     * pause.
     */
    override fun onPause() {
        try {
            this.unregisterReceiver(receiver)
        } catch (
            e: Exception,
        ) {
            FirebaseCrashlytics.getInstance().log("Dashboard.unregisterReceiver failed in onPause")
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        // In-app messages are suppressed while the dashboard is paused and allowed again in
        // onResume.
        val component = FirebaseInAppMessaging.getInstance()
        component.setMessagesSuppressed(true)
        super.onPause()
    }

    /**
     * The receiver is registered and in-app messages re-enabled before intervene, so a push
     * message arriving while the intervention is resolved is still caught.
     */
    override fun onResume() {
        super.onResume()
        val intentFilter = IntentFilter("com.daltelor.muchbetter.SHOW_PUSH_MESSAGE")
        // Priority 1 orders this receiver ahead of priority-0 receivers of the same ordered
        // broadcast, which abortBroadcast in onReceive then stops.
        intentFilter.priority = 1
        registerReceiver(
            receiver,
            intentFilter,
            Context.RECEIVER_NOT_EXPORTED,
        )
        val component = FirebaseInAppMessaging.getInstance()
        component.setMessagesSuppressed(false)
        // Runs on every resume, including after returning from a screen opened by an earlier
        // intervention.
        intervene()
    }
}
