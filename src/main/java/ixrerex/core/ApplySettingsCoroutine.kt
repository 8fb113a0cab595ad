/*
 * Applies a settings payload to the controller. A payload that is not a JSONObject is ignored.
 * Otherwise a SettingsModel built from it is stored in dataManager, each setup step reads its part
 * of the JSON, and the start either schedules the workflow or finishes. Any exception in these
 * steps is logged and reported through onError rather than thrown.
 */
package ixrerex.core

import com.ixrerex.commons.log.Log
import com.ixrerex.core.Controller
import com.ixrerex.core.enums.ErrorCase
import com.ixrerex.core.error.Error
import com.ixrerex.core.models.SettingsModel

import org.json.JSONObject

internal suspend fun Controller.applySettings(data: Any?
) {
    try {
        val settings =
            (data as? JSONObject) ?: return
        dataManager.put(SettingsModel::class.java, SettingsModel.fromJson(
            settings
        ))

        setupTime(settings)
        // The steps in this block run only when the payload has a "configurations" object, and
        // they receive that object. The steps after it receive the whole settings object.
        settings.optJSONObject("configurations")?.let { config ->
            setupTimeouts(config)
            setupLivenessSettings(config)
            setupCameraData(config)
            setupDocfinderSettings(config)
            setupCDNFeatures(config)
            setupUploadSettings(config)
            setupSupplementalImages(config)
            setupCameraChallenge(config)
        }
        setupNfcSettings(settings)
        setupDocuments(settings)
        setupCountryDocuments(settings)
        setupConsent(settings)
        setupLegalStatements(settings)
        setupTermsOfUse(settings)
        setupCredentials(settings)
        setupInitiateModel(
            settings
        )

        // The workflow is scheduled straight away only when the start screen is skipped and no
        // model is preloaded.
        if (dataManager.get(SettingsModel::class.java).skipStartScreen && !isModelPreloaded) {
            scheduleWorkflow()
        } else {
            finishStart()
        }
    } catch (e: Exception) {
        Log.printStackTrace(e)
        onError(Error(ErrorCase.PROCESS_CANT_BE_COMPLETED, 1, 0))
    }
}
