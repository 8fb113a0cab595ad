package com.daltelor.muchbetter.util

import android.app.Application
import android.content.Context
import android.util.Log
import com.daltelor.muchbetter.R
import com.daltelor.muchbetter.analytics.AnalyticsEvent
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.subjects.SingleSubject
import java.util.Objects
import org.json.JSONException
import org.json.JSONObject
import unnamed.bh3
import unnamed.ch3
import unnamed.ev3
import unnamed.hx
import unnamed.kx
import unnamed.lh0
import unnamed.ln4
import unnamed.o93
import unnamed.ox
import unnamed.pg2
import unnamed.qx
import dagger.hilt.android.EntryPointAccessors as sw5
import unnamed.yi0
import unnamed.yx

object BranchUtil : hx {

    /**
     * app and branch stay unset until init runs, so other members that read them throw before
     * then.
     */
    private lateinit var app: Application
    private lateinit var branch: kx
    var branchParamTrackingCode: String? = null
    /**
     * Succeeds with true once onInitFinished runs, even on error or for a non-deep-link open. Late
     * subscribers still get the value.
     */
    val finishedInit = SingleSubject.create<Boolean>()

    private const val REFERRAL_LINK_FEATURE = "sharing"
    private const val REFERRAL_LINK_CAMPAIGN = "referral"
    private const val TRACKING_CODE = "trackingCode"
    private const val DESKTOP_URL_PRAM = "\$desktop_url"
    private const val IS_BRANCH_DEEP_LINK = "+clicked_branch_link"
    private const val REFERRER_NAME = "referrerName"
    private const val REFERRAL_CODE_PARAM = "?trackingCode="

    /**
     * Every field stays empty until an "event" deep link replaces this in onInitFinished.
     */
    var eventData: DeepLinkEvent =
        DeepLinkEvent(
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
        )

    /**
     * Builds a shareable referral link. It carries the tracking code and referrer name, and sets
     * app_navigation to "referral" so opening it routes that way.
     */
    fun createReferralLink(context: Context, trackingCode: String?, referrerName: String?): Single<String> =
        Single.create { emitter ->
            val linkProperties = pg2()
            linkProperties.b = REFERRAL_LINK_FEATURE
            linkProperties.h = REFERRAL_LINK_CAMPAIGN
            val controlParams = linkProperties.f
            controlParams[DESKTOP_URL_PRAM] = desktopUrl(trackingCode)
            controlParams[TRACKING_CODE] = trackingCode
            controlParams[REFERRER_NAME] = referrerName
            controlParams["app_navigation"] = "referral"

            val universalObject = yx()
            universalObject.c = context.getString(R.string.invite_url_title, context.getString(R.string.app_name))
            universalObject.d = context.getString(R.string.invite_url_description)
            universalObject.e =
                "https://xtremepush-beefree.s3.amazonaws.com/xp/images/d13681957a6758e1cb0732e32247721d3b834fc0/app-feed/logo.svg"
            universalObject.g = 1
            universalObject.j = 1

            // With the tracking state flag set the link is built synchronously, otherwise through the session
            if (yi0.k(context).g("bnc_tracking_state")) {
                // No callback is passed and the flag is false here, so the returned value is used
                // directly as the URL.
                val linkBuilder = universalObject.c(context, linkProperties)
                val url = linkBuilder.i?.g(
                    ev3(
                        linkBuilder.j, linkBuilder.f, linkBuilder.g, linkBuilder.h, linkBuilder.b,
                        linkBuilder.c, linkBuilder.d, linkBuilder.e, linkBuilder.a, null, false,
                    ),
                )
                onCreateReferralLinkResult(emitter, url, null)
                return@create
            }
            val linkBuilder = universalObject.c(context, linkProperties)
            val session = linkBuilder.i
            if (session != null) {
                // The callback completes the Single later. Returning keeps the
                // uninitialised-session error below from also firing.
                session.g(
                    ev3(
                        linkBuilder.j, linkBuilder.f, linkBuilder.g, linkBuilder.h, linkBuilder.b,
                        linkBuilder.c, linkBuilder.d, linkBuilder.e, linkBuilder.a,
                        { url, error -> onCreateReferralLinkResult(emitter, url, error) }, true,
                    ),
                )
                return@create
            }
            // Reached only when the flag is off and there is no session. The Single fails with
            // code -101.
            onCreateReferralLinkResult(emitter, null, ox("session has not been initialized", -101))
            lh0.G("Warning: User session has not been initialized")
        }

    /**
     * A null error means success with url. Otherwise the Single fails with a Throwable built from
     * error.a.
     */
    private fun onCreateReferralLinkResult(emitter: SingleEmitter<String>, url: String?, error: ox?) {
        if (error == null) {
            emitter.onSuccess(url)
        } else {
            emitter.onError(Throwable(error.a))
        }
    }

    /**
     * For example, trackingCode "AB12" gives ".../signup/user/?trackingCode=AB12". A null code
     * gives the bare signup URL.
     */
    private fun desktopUrl(trackingCode: String?): String {
        if (trackingCode != null) {
            return "https://a.api.example/signup/user/?trackingCode=" + trackingCode
        }
        return "https://a.api.example/signup/user/"
    }

    /**
     * Any failure gives null: missing stored params, unparsable JSON, or no trackingCode key
     * (getString throws).
     */
    val trackingCode: String?
        get() {
            var trackingCode: String? = null
            try {
                val e = kx.k().b
                    .q("bnc_install_params")
                val referringParams = kx.d(e)
                trackingCode = referringParams.getString(TRACKING_CODE)
            } catch (ignore: Exception) {
            }
            return trackingCode
        }

    /**
     * Follows the same rules as trackingCode, but for the referrerName key.
     */
    fun referrerName(): String? {
        var referrerName: String? = null
        try {
            val e = kx.k().b
                .q("bnc_install_params")
            val referringParams = kx.d(e)
            referrerName = referringParams.getString(REFERRER_NAME)
        } catch (ignore: Exception) {
        }
        return referrerName
    }

    fun init(app: Application) {
        this.app = app
        // The shared instance in kx.r is created only while null, under a lock on the class.
        // Repeated or concurrent calls reuse it, and only app is reassigned.
        val e = synchronized(kx::class.java) {
            if (kx.r == null) {
                if (ln4.j(app)) {
                    lh0.f = 5
                    lh0.g = true
                    if ("!SDK-VERSION-STRING!:io.branch.sdk.android:library:5.21.1".length > 0) {
                        Log.i("BranchSDK", "!SDK-VERSION-STRING!:io.branch.sdk.android:library:5.21.1")
                    }
                }
                kx.e(ln4.i(app))
                ln4.A(app)
                ln4.C(app)
                ln4.B(app)
                ln4.D(app)
                ln4.f = ln4.d(app)
                kx.r = kx.m(app, ln4.u(app))
                o93.l(kx.r, app)
            }
            kx.r
        }
        branch = e
    }

    /**
     * There are two independent steps here. UTM tracking runs for any successful result, and
     * routing runs only when "+clicked_branch_link" is "true".
     */
    override fun onInitFinished(referringParams: JSONObject?, error: ox?) {
        if (error ==  null && referringParams != null) {
            // If ~feature, ~channel or ~campaign is missing, getString throws and no analytics
            // event is sent. Routing below still runs.
            try {
                val feature = referringParams.getString("~feature")
                val channel = referringParams.getString("~channel")
                val campaign = referringParams.getString("~campaign")

                // The object is not injected, so the service is fetched through
                // AnalyticsEntryPoint from the application.
                val analyticsService = (sw5.fromApplication(app, AnalyticsEntryPoint::class.java) as AnalyticsEntryPoint).getAnalyticsService()
                analyticsService.track(
                    AnalyticsEvent.Companion.branchUTMTracking(feature, channel, campaign),
                )
            } catch (e: JSONException) {

            }
        }

        if (error == null && referringParams != null && referringParams.optString(IS_BRANCH_DEEP_LINK) == "true") {
            val navigation = referringParams.optString("app_navigation")
            val trackingCode = referringParams.optString(TRACKING_CODE)
            if (trackingCode != null) {
                branchParamTrackingCode = trackingCode
            }

            // Only "event" links overwrite eventData. Every navigation value goes to DeepLinkUtil,
            // including the empty string optString returns for a missing key.
            if (navigation == "event") {
                handleEventDeepLink(parseDeepLinkEvent(referringParams))
                DeepLinkUtil.set(navigation)
            } else {
                DeepLinkUtil.set(navigation)
            }
        }
        // This is signalled on every path, including errors, so anything waiting on finishedInit
        // never hangs.
        finishedInit.onSuccess(true)
    }

    fun initialiseUser(partyId: String) {
        // Throws NullPointerException if branch.d is null. It must run after init.
        branch.f.j(ch3(Objects.requireNonNull(branch.d), 11).apply { j = partyId })
    }

    fun logout() {
        // Requires init first, and throws NullPointerException if branch.d is null.
        branch.f.j(Objects.requireNonNull(branch.d)
            .run {
                bh3(this, 10).apply {
                    j = this@run
                }
            })
    }

    fun trackLogin() {
        qx(20).apply {
            this.g(app.applicationContext)
        }
    }

    fun trackCompleteRegistration() {
        qx(15).apply {
            this.g(app.applicationContext)
        }
    }

    fun trackPurchase() {
        qx(6).apply {
            this.g(app.applicationContext)
        }
    }

    private fun handleEventDeepLink(event: DeepLinkEvent) {
        eventData = event
        println("Received event deep link: $event")

    }

    /**
     * optString returns "" for missing keys, so every field is non-null. Amount and dates stay as
     * raw strings.
     */
    private fun parseDeepLinkEvent(referringParams: JSONObject): DeepLinkEvent {
        val areaCode = referringParams.optString("area_code")
        val phoneNumber = referringParams.optString("phone_number")
        val amount = referringParams.optString("amount")
        val eventName = referringParams.optString("event_name")
        val eventId = referringParams.optString("event_id")
        val eventStart = referringParams.optString("event_start")
        val eventNumber = referringParams.optString("event_number")
        val eventStack = referringParams.optString("event_stack")
        val eventEnd = referringParams.optString("event_end")
        val tournamentImage = referringParams.optString("tournament_image")
        val tournamentName = referringParams.optString("tournament_name")
        val tournamentId = referringParams.optString("tournament_id")
        val tournamentDate = referringParams.optString("tournament_date")
        val currencyCode = referringParams.optString("currency_code")
        val currencySymbol = referringParams.optString("currency_symbol")
        val receiverName = referringParams.optString("receiver_name")

        return DeepLinkEvent(
            areaCode = areaCode,
            phoneNumber = phoneNumber,
            amount = amount,
            receiverName = receiverName,
            eventName = eventName,
            eventId = eventId,
            eventStart = eventStart,
            eventNumber = eventNumber,
            eventStack = eventStack,
            eventEnd = eventEnd,
            tournamentImage = tournamentImage,
            tournamentName = tournamentName,
            tournamentId = tournamentId,
            tournamentDate = tournamentDate,
            currencyCode = currencyCode,
            currencySymbol = currencySymbol,
        )
    }
}
