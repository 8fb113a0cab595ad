/*
 * Wraps the Branch SDK for referral links, deep links and attribution events. init stores the
 * application and installs Transport, and it must run before initialiseUser, logout, the track
 * methods and onInitFinished, because those read lateinit fields. As the SDK's init listener,
 * onInitFinished records UTM analytics, captures the tracking code, navigation target and event
 * data from a clicked link, then signals finishedInit. createReferralLink returns a cold Single
 * that builds a fresh short link on each subscription.
 */
package com.daltelor.muchbetter.util

import android.app.Application
import android.content.Context
import com.daltelor.muchbetter.R
import com.daltelor.muchbetter.analytics.AnalyticsEvent
import com.daltelor.muchbetter.api.apiBaseUrl
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.subjects.SingleSubject
import java.io.IOException
import java.net.URL
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONException
import org.json.JSONObject
import io.branch.indexing.BranchUniversalObject.CONTENT_INDEX_MODE
import io.branch.referral.util.BRANCH_STANDARD_EVENT
import io.branch.referral.Branch.BranchReferralInitListener
import io.branch.referral.Branch
import io.branch.referral.BranchError
import io.branch.referral.util.LinkProperties
import io.branch.referral.util.BranchEvent
import dagger.hilt.android.EntryPointAccessors
import io.branch.referral.PrefHelper
import io.branch.indexing.BranchUniversalObject
import io.branch.referral.network.BranchRemoteInterfaceUrlConnection

object BranchUtil : BranchReferralInitListener {

    private lateinit var app: Application
    private lateinit var branch: Branch
    /**
     * This stays null until a clicked Branch link delivers its trackingCode parameter in
     * onInitFinished.
     */
    var branchParamTrackingCode: String? = null
    /**
     * Only the first onSuccess counts; later calls are ignored. Late subscribers still receive the
     * cached true.
     */
    val finishedInit = SingleSubject.create<Boolean>()

    private const val REFERRAL_LINK_FEATURE = "sharing"
    private const val REFERRAL_LINK_CAMPAIGN = "referral"
    private const val TRACKING_CODE = "trackingCode"
    /**
     * The backslash keeps a literal dollar sign in the key instead of starting a Kotlin string
     * template.
     */
    private const val DESKTOP_URL_PRAM = "\$desktop_url"
    private const val IS_BRANCH_DEEP_LINK = "+clicked_branch_link"
    private const val REFERRER_NAME = "referrerName"
    private const val REFERRAL_CODE_PARAM = "?trackingCode="

    /**
     * This holds sixteen empty fields until an "event" deep link replaces it through
     * handleEventDeepLink.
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
     * Nothing runs until subscription, and each subscriber triggers its own link request.
     */
    fun createReferralLink(context: Context, trackingCode: String?, referrerName: String?): Single<String> =
        Single.create { emitter ->
            val linkProperties = LinkProperties()
            linkProperties.setFeature(REFERRAL_LINK_FEATURE)
            linkProperties.setCampaign(REFERRAL_LINK_CAMPAIGN)
            val controlParams = linkProperties.controlParams
            controlParams[DESKTOP_URL_PRAM] = desktopUrl(trackingCode)
            controlParams[TRACKING_CODE] = trackingCode
            controlParams[REFERRER_NAME] = referrerName
            controlParams["app_navigation"] = "referral"

            val universalObject = BranchUniversalObject()
            universalObject.setTitle(context.getString(R.string.invite_url_title, context.getString(R.string.app_name)))
            universalObject.setContentDescription(context.getString(R.string.invite_url_description))
            universalObject.setContentImageUrl(
                "https://xtremepush-beefree.s3.amazonaws.com/xp/images/d13681957a6758e1cb0732e32247721d3b834fc0/app-feed/logo.svg")
            universalObject.setContentIndexingMode(CONTENT_INDEX_MODE.PUBLIC)
            universalObject.setLocalIndexMode(CONTENT_INDEX_MODE.PUBLIC)

            // With the tracking state flag set the link is built synchronously, otherwise through the session
            if (PrefHelper.getInstance(context).getBool("bnc_tracking_state")) {
                // If getShortUrl returns a null url, onCreateReferralLinkResult fails the Single
                // with a Throwable whose message is null.
                val url = universalObject.getShortUrl(context, linkProperties)
                onCreateReferralLinkResult(emitter, url, null)
                // Returning here stops the lambda, so the asynchronous generateShortUrl request
                // below is not also made.
                return@create
            }
            // The callback completes the Single later. Without a session the SDK fails it with
            // code -101.
            universalObject.generateShortUrl(context, linkProperties) { url, error -> onCreateReferralLinkResult(emitter, url, error) }
        }

    /**
     * A null error means success with url (a null url fails too). Otherwise the Single fails with a
     * Throwable built from error.message.
     */
    private fun onCreateReferralLinkResult(emitter: SingleEmitter<String>, url: String?, error: BranchError?) {
        if (error == null && url != null) {
            emitter.onSuccess(url)
        } else {
            emitter.onError(Throwable(error?.message))
        }
    }

    private fun desktopUrl(trackingCode: String?): String {
        if (trackingCode != null) {
            // The trackingCode is appended as given, after the trackingCode= query key. A null
            // code yields the address with no query.
            return "https://a.api.example/signup/user/?trackingCode=" + trackingCode
        }
        return "https://a.api.example/signup/user/"
    }

    /**
     * The value is recomputed on every read from the install's first referring params. Any
     * exception, such as a missing key or no SDK instance yet, yields null.
     */
    val trackingCode: String?
        get() {
            var trackingCode: String? = null
            try {
                val referringParams = Branch.getInstance().firstReferringParams
                trackingCode = referringParams.getString(TRACKING_CODE)
            } catch (ignore: Exception) {
            }
            return trackingCode
        }

    /**
     * This follows the same pattern as trackingCode, reading the referrerName key instead.
     */
    fun referrerName(): String? {
        var referrerName: String? = null
        try {
            val referringParams = Branch.getInstance().firstReferringParams
            referrerName = referringParams.getString(REFERRER_NAME)
        } catch (ignore: Exception) {
        }
        return referrerName
    }

    fun init(app: Application) {
        // app is stored first because the track methods and onInitFinished read it.
        this.app = app
        // The SDK's shared instance is created only once; repeated calls reuse it, and only app
        // and the SDK's transport are reassigned.
        val e = Branch.getAutoInstance(app)
        // The transport is attached before the instance is kept in branch.
        e.setBranchRemoteInterface(Transport(e))
        branch = e
    }

    override fun onInitFinished(referringParams: JSONObject?, error: BranchError?) {
        if (error ==  null && referringParams != null) {
            try {
                // getString throws JSONException when any of the three keys is absent. The catch
                // below then skips tracking for that link.
                val feature = referringParams.getString("~feature")
                val channel = referringParams.getString("~channel")
                val campaign = referringParams.getString("~campaign")

                // An entry point is used because this object is not built by Hilt. Reaching it
                // requires init to have set app.
                val analyticsService = (EntryPointAccessors.fromApplication(app, AnalyticsEntryPoint::class.java) as AnalyticsEntryPoint).getAnalyticsService()
                analyticsService.track(
                    AnalyticsEvent.Companion.branchUTMTracking(feature, channel, campaign),
                )
            } catch (e: JSONException) {

            }
        }

        // optString returns an empty string for a missing key, so only an explicit "true" counts
        // as a clicked link.
        if (error == null && referringParams != null && referringParams.optString(IS_BRANCH_DEEP_LINK) == "true") {
            // A missing app_navigation key yields an empty string, which still reaches
            // DeepLinkUtil.set.
            val navigation = referringParams.optString("app_navigation")
            val trackingCode = referringParams.optString(TRACKING_CODE)
            if (trackingCode != null) {
                branchParamTrackingCode = trackingCode
            }

            if (navigation == "event") {
                // eventData is replaced before DeepLinkUtil.set receives "event".
                handleEventDeepLink(parseDeepLinkEvent(referringParams))
                DeepLinkUtil.set(navigation)
            } else {
                DeepLinkUtil.set(navigation)
            }
        }
        // This runs even on an error or null params, so callers waiting on finishedInit are
        // released in every case.
        finishedInit.onSuccess(true)
    }

    fun initialiseUser(partyId: String) {
        // It must run after init, which sets branch.
        branch.setIdentity(partyId)
    }

    fun logout() {
        // Requires init first, which sets branch.
        branch.logout()
    }

    /**
     * These three track methods each log one standard event with the application context. They
     * need init first, since app is lateinit.
     */
    fun trackLogin() {
        BranchEvent(BRANCH_STANDARD_EVENT.LOGIN).apply {
            this.logEvent(app.applicationContext)
        }
    }

    fun trackCompleteRegistration() {
        BranchEvent(BRANCH_STANDARD_EVENT.COMPLETE_REGISTRATION).apply {
            this.logEvent(app.applicationContext)
        }
    }

    fun trackPurchase() {
        BranchEvent(BRANCH_STANDARD_EVENT.PURCHASE).apply {
            this.logEvent(app.applicationContext)
        }
    }

    private fun handleEventDeepLink(event: DeepLinkEvent) {
        // Each event link overwrites the previous eventData entirely.
        eventData = event
        println("Received event deep link: $event")

    }

    private fun parseDeepLinkEvent(referringParams: JSONObject): DeepLinkEvent {
        // optString gives an empty string for each absent key, so missing fields match the empty
        // defaults in eventData rather than becoming null.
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

/**
 * The SDK's own transport, but while wallet.api.url is set its requests go with OkHttp to the
 * address apiBaseUrl gives their URL: the stand-in there speaks plain http, which the SDK's
 * transport (and so Branch.setAPIUrl) does not take.
 */
private class Transport(branch: Branch) : BranchRemoteInterfaceUrlConnection(branch) {
    /**
     * Each Transport owns its own client, and every init call creates a new Transport.
     */
    private val client = OkHttpClient()

    /**
     * The system property is checked on every request. Without wallet.api.url, the SDK's own URL
     * connection handles the call unchanged.
     */
    override fun doRestfulGet(url: String): BranchResponse =
        if (System.getProperty("wallet.api.url") == null) super.doRestfulGet(url) else send(Request.Builder().url(standIn(url)))

    override fun doRestfulPost(url: String, payload: JSONObject): BranchResponse =
        if (System.getProperty("wallet.api.url") == null) super.doRestfulPost(url, payload)
        else send(Request.Builder().url(standIn(url)).post(payload.toString().toRequestBody("application/json".toMediaType())))

    /**
     * The result is apiBaseUrl(url) followed by the original query re-prefixed with "?". For
     * example, a url ending in "?a=1" keeps "?a=1", and a url with no query adds nothing.
     */
    private fun standIn(url: String) = apiBaseUrl(url) + (URL(url).query?.let { "?$it" } ?: "")

    /**
     * The call runs synchronously on the calling thread. Any HTTP status is passed to
     * BranchResponse with the body, and use closes the response. Only an IOException becomes a
     * no-connectivity BranchRemoteException.
     */
    private fun send(request: Request.Builder): BranchResponse = try {
        client.newCall(request.build()).execute().use { BranchResponse(it.body?.string(), it.code) }
    } catch (e: IOException) {
        throw BranchRemoteException(BranchError.ERR_BRANCH_NO_CONNECTIVITY)
    }
}
