// Stand-in for the verification SDK's controller and session context (the SDK's own code is not
// in the tree): the session's models, backend client and scopes, with the settings steps the
// project's applySettings runs. The vendor's workflow engine can't be had: steps whose model the
// tree has store it, the others only take their JSON section.
package com.ixrerex.core

import android.content.Context
import android.content.ContextWrapper
import com.ixrerex.analytics.Analytics
import com.ixrerex.core.api.BackendManager
import com.ixrerex.core.cdn.CDNFeatureModel
import com.ixrerex.core.error.Error
import com.ixrerex.core.models.AuthorizationModel
import com.ixrerex.core.models.CameraChallengeModel
import com.ixrerex.core.models.NfcSettingsModel
import com.ixrerex.core.persistence.DataManager
import com.ixrerex.core.scope.DefaultScopeProvider
import com.ixrerex.core.scope.ScopeProviderInterface
import com.ixrerex.sdk.credentials.IxrerexCredential
import com.ixrerex.sdk.interfaces.IxrerexControllerInterface
import ixrerex.core.applySettings
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

/** The app's context for one verification session. */
class MobileContext(base: Context, val sessionKey: AuthorizationModel.SessionKey = AuthorizationModel.SessionKey()) :
    ContextWrapper(base) {
    var customThemeId: Int = 0
}

class Controller(
    val context: MobileContext,
    @JvmField var controllerInterface: IxrerexControllerInterface? = null,
    val scopeProvider: ScopeProviderInterface = DefaultScopeProvider(),
) {
    val dataManager = DataManager()
    val backendManager = BackendManager()
    val authorizationModel = AuthorizationModel().also { it.sessionKey = context.sessionKey }
    val analytics = Analytics
    var job: Job? = null
    var activeCredential: IxrerexCredential? = null
    var isActive = false
    var sessionState = "INITIALIZED"
    var isModelPreloaded = false
    val errors = mutableListOf<Any?>()

    fun setupTime(settings: JSONObject) {}
    fun setupTimeouts(config: JSONObject) {}
    fun setupLivenessSettings(config: JSONObject) {}
    fun setupCameraData(config: JSONObject) {}
    fun setupDocfinderSettings(config: JSONObject) {}
    fun setupUploadSettings(config: JSONObject) {}
    fun setupSupplementalImages(config: JSONObject) {}
    fun setupDocuments(settings: JSONObject) {}
    fun setupCountryDocuments(settings: JSONObject) {}
    fun setupConsent(settings: JSONObject) {}
    fun setupLegalStatements(settings: JSONObject) {}
    fun setupTermsOfUse(settings: JSONObject) {}
    fun setupCredentials(settings: JSONObject) {}
    fun setupInitiateModel(settings: JSONObject) {}

    fun setupCDNFeatures(config: JSONObject) {
        config.optJSONArray("cdnFeatures")?.let { dataManager[CDNFeatureModel::class.java].setup(it) }
    }

    fun setupCameraChallenge(config: JSONObject) {
        dataManager.put(CameraChallengeModel::class.java, CameraChallengeModel.fromJson(config.optJSONArray("cameraChallenge") ?: JSONArray()))
    }

    fun setupNfcSettings(settings: JSONObject) {
        dataManager.put(NfcSettingsModel::class.java, NfcSettingsModel.fromJson(settings))
    }

    /** The workflow starts at once, without the start screen. */
    fun scheduleWorkflow() {
        sessionState = "WORKFLOW_SCHEDULED"
        finishStart()
    }

    fun finishStart() {
        job?.cancel()
        isActive = true
        if (sessionState == "INITIALIZED") sessionState = "STARTED"
    }

    /** The backend's answer to the settings call. */
    fun onSettingsCallResult(response: Any) {
        job = scopeProvider.mainScope.launch { applySettings(response) }
    }

    fun onError(error: Error) {
        errors += error
        isActive = false
    }

    fun onError(e: Throwable?, call: Class<*>?) {
        errors += e
    }

    fun release() {
        job?.cancel()
        job = null
        isActive = false
    }
}
