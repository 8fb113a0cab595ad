/*
 * Shows a screen where the user types a nine-character wearable code and submits it for
 * activation. On success it logs an analytics event, opens the rename screen for that code and
 * closes itself; on failure it logs the error message and shows an alert. The activity hosts the
 * Compose screen, passing it the view model's busy flag plus callbacks for submit and back. For
 * HTTP errors the response body is parsed as JSON for an errorDetails key, which is mapped to a
 * string resource, with generic alerts as the fallback.
 */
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
import kotlinx.serialization.json.Json
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.daltelor.muchbetter.theme.ActionButton
import com.daltelor.muchbetter.theme.MBTheme3
import com.daltelor.muchbetter.theme.TopBar

/**
 * Screen for activating a wearable by entering its code
 */
@AndroidEntryPoint
class ActivateWearableActivity : Hilt_ActivateWearableActivity() {

    /**
     * Supplies the activation request, the analytics service used in both result handlers and the
     * isBusy LiveData that onCreate observes.
     */
    val viewModel: ActivateDeviceViewModel by viewModels()

    /**
     * API call with retrofit to activate wearable
     * @param codeNumber
     */
    private fun activateWearable(codeNumber: String) {
        // Dismisses the soft keyboard opened by the number field before the request is sent.
        ViewUtils.hideKeyboard(this)

        lifecycleScope.launch {
            // Results are observed on the main thread because both handlers start activities or
            // show dialogs; the subscription is kept in disposables rather than dropped.
            disposables.add(
                viewModel.activateWearable("My wearable", codeNumber)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        {
                            // The success event carries the entered code, while the failure event
                            // below carries only the throwable's message or a placeholder.
                            viewModel.analyticsService.track(AnalyticsEvent.activateManuallySuccessTracking(codeNumber))

                            // The code and the true flag are handed on to the rename screen.
                            WearableChangeNameActivity.start(this@ActivateWearableActivity, codeNumber, true)
                            // Finishing removes this screen, so going back from the rename screen
                            // does not return to code entry.
                            this@ActivateWearableActivity.finish()
                        },
                        { throwable ->
                            viewModel.analyticsService.track(
                                AnalyticsEvent.activateManuallyFailedTracking(
                                    throwable.message ?: "No error message"
                                )
                            )

                            // Only HTTP errors carry a response body worth reading; any other
                            // throwable goes straight to the default alert.
                            if (throwable is HttpException) {
                                // The body is null when there is no response or no error body,
                                // which leads to the default alert.
                                val errorBody = throwable.response()?.errorBody()?.string()

                                if (errorBody != null) {
                                    // For example,
                                    // {"errorDetails":"wearables_error_activate_not_configured"}
                                    // yields that key and its translated message, while any other
                                    // key yields the generic oops text.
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
                                        // The body was not JSON, had no usable errorDetails, or
                                        // could not be parsed.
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
        // Any exception while decoding or reading the field, such as malformed JSON or
        // errorDetails being an object or array (jsonPrimitive then throws), is turned into null.
        return try {
            val jsonElement = Json.Default.decodeFromString(JsonElement.serializer(), jsonString) as JsonElement
            // A top-level array or primitive has no errorDetails, so it gives null.
            if (jsonElement is JsonObject) {
                val errorDetailsElement = jsonElement["errorDetails"]
                if (errorDetailsElement != null) {
                    // content returns the raw string without JSON quotes; a JSON null value yields
                    // the text "null", which later maps to the oops message.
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

    /**
     * Maps a server error key to a string resource; only one key is recognised, and every other
     * key, including unknown future ones, falls back to R.string.oops.
     */
    fun getTranslatedStringResourceId(key: String): Int {
        return when (key) {
            "wearables_error_activate_not_configured" -> R.string.wearables_error_activate_not_configured
            else -> R.string.oops
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enableEdgeToEdge()

        setContent {
            // isBusy is null until the LiveData first emits, and that case is treated as not busy
            // so the button is not stuck disabled.
            val isBusy by viewModel.isBusy.observeAsState()
            ActivateWearableScreen(
                isBusy ?: false,
                { code -> activateWearable(code) },
                { this@ActivateWearableActivity.finish() }
            )
        }
    }

    companion object {
        /**
         * Opens the screen with no extras; the code is entered by the user.
         */
        fun start(context: Context) {
            val intent = Intent(context, ActivateWearableActivity::class.java)
            context.startActivity(intent)
        }
    }
}

/**
 * The typed code is kept with remember rather than rememberSaveable, so it is cleared when the
 * activity is recreated, for example on rotation.
 */
@Composable
fun ActivateWearableScreen(
    isLoading: Boolean,
    onSerialNumber: (String) -> Unit,
    onNavigateBack: () -> Unit
) {
    val serialNumber = remember { mutableStateOf("") }

    MBTheme3 {
        Scaffold(
            topBar = { TopBar(titleResId = R.string.wearables_activate, onBackClick = onNavigateBack) }
        ) { paddingValues ->
            Column(
                modifier = Modifier
                    .padding(paddingValues)
                    .padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.Start
            ) {
                Text(text = stringResource(id = R.string.wearables_activate_description))

                // An edit that would exceed nine characters is rejected whole, so pasting ten
                // characters leaves the previous text unchanged rather than truncating it.
                OutlinedTextField(
                    value = serialNumber.value,
                    onValueChange = {
                        // serial numbers are at most nine characters long
                        if (it.length <= 9) {
                            serialNumber.value = it
                        }
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 16.dp),
                    textStyle = LocalTextStyle.current.copy(textAlign = TextAlign.Center),
                    placeholder = { Text(text = "000000000") },
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
                )

                // Enabled only at exactly nine characters with no request running; eight
                // characters, or isLoading true, keeps it disabled and prevents repeat submissions
                // while busy.
                ActionButton(
                    textResId = R.string.wearables_activate_title,
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    enabled = serialNumber.value.length == 9 && !isLoading,
                    onClick = { onSerialNumber(serialNumber.value) }
                )
            }

        }
    }
}

/**
 * Renders the idle, empty state with no-op callbacks for the design preview.
 */
@Preview(showBackground = true)
@Composable
private fun ActivateWearableScreenPreview() {
    ActivateWearableScreen(
        isLoading = false,
        onSerialNumber = {},
        onNavigateBack = {}
    )
}
