package com.daltelor.muchbetter.domain.wearables

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.lifecycle.lifecycleScope
import com.daltelor.muchbetter.R
import com.daltelor.muchbetter.analytics.AnalyticsEvent
import com.daltelor.muchbetter.util.DialogHelper
import com.daltelor.muchbetter.util.ViewUtils
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import retrofit2.HttpException
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.Json as s82

/**
 * Screen for activating a wearable by entering its code
 */
@AndroidEntryPoint
class ActivateWearableActivity : Hilt_ActivateWearableActivity() {

    val viewModel: ActivateDeviceViewModel by viewModels()

    /**
     * API call with retrofit to activate wearable
     * @param codeNumber
     */
    private fun activateWearable(codeNumber: String) {
        ViewUtils.hideKeyboard(this)

        lifecycleScope.launch {
            disposables.add(
                viewModel.activateWearable("My wearable", codeNumber)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        {
                            // The success event carries the entered code. The failure event
                            // carries only the error message.
                            viewModel.analyticsService.track(AnalyticsEvent.activateManuallySuccessTracking(codeNumber))

                            // Finishing after starting the rename screen keeps Back from returning
                            // to code entry for a device that is already activated.
                            WearableChangeNameActivity.start(this@ActivateWearableActivity, codeNumber, true)
                            this@ActivateWearableActivity.finish()
                        },
                        { throwable ->
                            viewModel.analyticsService.track(
                                AnalyticsEvent.activateManuallyFailedTracking(
                                    throwable.message ?: "No error message"
                                )
                            )

                            if (throwable is HttpException) {
                                // The error body can be read only once. It is null when the
                                // response carries no body.
                                val errorBody = throwable.response()?.errorBody()?.string()

                                // Only a parsed errorDetails key gets a translated message. Every
                                // other failure path shows the same default alert.
                                if (errorBody != null) {
                                    val errorDetails = extractErrorDetails(errorBody)
                                    if (errorDetails != null) {
                                        DialogHelper.showAlert(
                                            this@ActivateWearableActivity,
                                            "ActivateWearableActivity",
                                            "activateWearable",
                                            throwable,
                                            getString(getTranslatedStringResourceId(errorDetails))
                                        )
                                    } else {
                                        DialogHelper.showAlert(
                                            this@ActivateWearableActivity,
                                            "ActivateWearableActivity",
                                            "activateWearable",
                                            throwable
                                        )
                                    }
                                } else {
                                    DialogHelper.showAlert(
                                        this@ActivateWearableActivity,
                                        "ActivateWearableActivity",
                                        "activateWearable",
                                        throwable
                                    )
                                }
                            } else {
                                DialogHelper.showAlert(
                                    this@ActivateWearableActivity,
                                    "ActivateWearableActivity",
                                    "activateWearable",
                                    throwable
                                )
                            }
                        }
                    )
            )
        }
    }

    /**
     * Extract error details message from Http Exception
     * @param jsonString
     */
    fun extractErrorDetails(jsonString: String): String? {
        // Any parse failure returns null instead of throwing, so the caller falls back to the
        // generic alert rather than crashing inside the error handler.
        return try {
            val jsonElement = s82.Default.decodeFromString(JsonElement.serializer(), jsonString) as JsonElement
            // A body that is valid JSON but not an object, such as an array or a bare string,
            // yields null.
            if (jsonElement is JsonObject) {
                // Only the top-level "errorDetails" field is read. Its value is treated as a
                // translation key, not as text to show.
                val errorDetailsElement = jsonElement["errorDetails"]
                if (errorDetailsElement != null) {
                    errorDetailsElement.jsonPrimitive.content
                } else {
                    null
                }
            } else {
                null
            }
        } catch (ignored: Exception) {
            null
        }
    }

    fun getTranslatedStringResourceId(key: String): Int {
        // Unknown keys map to the generic "oops" text, so a new server key shows nothing specific
        // until a branch is added here.
        return when (key) {
            "wearables_error_activate_not_configured" -> R.string.wearables_error_activate_not_configured
            else -> R.string.oops
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enableEdgeToEdge()

        setContent {
            val isBusy by viewModel.isBusy.observeAsState()
            // isBusy is null until the LiveData first emits, so it is treated as not busy.
            ActivateWearableScreen(
                isBusy ?: false,
                { code -> activateWearable(code) },
                { this@ActivateWearableActivity.finish() }
            )
        }
    }

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, ActivateWearableActivity::class.java)
            context.startActivity(intent)
        }
    }
}
