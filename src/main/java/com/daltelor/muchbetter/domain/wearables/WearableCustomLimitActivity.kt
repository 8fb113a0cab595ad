/*
 * Hosts a Compose screen for editing a wearable's daily and monthly limits and connects its
 * callbacks to WearableCustomLimitViewModel. The wearable id travels as the "wearableId" intent
 * extra set by start. onStart uses it to load the current limits, and Save sends the edited values
 * through updateWearablesCustomLimits. On success the screen closes; on failure it shows an alert.
 * Each Rx subscription is added to disposables.
 */
package com.daltelor.muchbetter.domain.wearables

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import com.daltelor.muchbetter.util.DialogHelper
import com.daltelor.muchbetter.util.ViewUtils
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

@AndroidEntryPoint
class WearableCustomLimitActivity : Hilt_WearableCustomLimitActivity() {
    companion object {
        /**
         * Builds an explicit intent for this activity; onStart and onChangeLimits read the same
         * "wearableId" key, so renaming it here breaks both.
         */
        fun start(context: Context, wearableId: String) {
            val intent = Intent(context, WearableCustomLimitActivity::class.java)
            intent.putExtra("wearableId", wearableId)
            context.startActivity(intent)
        }
    }
    private val viewModel: WearableCustomLimitViewModel by viewModels()

    private fun onChangeLimits() {
        ViewUtils.hideKeyboard(this)

        // A missing extra becomes an empty string rather than null, so the update call still runs.
        val wearableId = intent.getStringExtra("wearableId").orEmpty()

        disposables.add(
            viewModel.updateWearablesCustomLimits(wearableId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    finish()
                },
                {
                    // On failure the activity stays open with the user's edits kept, so Save can
                    // be pressed again.
                    DialogHelper.showAlert(
                        this,
                        "WearableCustomLimitActivity",
                        "onChangeName",
                        it
                    )
                }
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContent {
            composeScreen(this)
        }
    }

    override fun onStart() {
        super.onStart()
        // Because this runs in onStart, the limits are fetched again each time the activity
        // becomes visible; with no id, nothing is fetched.
        val wearableId = intent.getStringExtra("wearableId")
        if (wearableId != null) {
            // The result and any error are ignored here; the view model holds the state.
            disposables.add(viewModel.fetchWearableLimits(wearableId)
            .subscribe({ }, { }))
        }
    }

    @Composable
    private fun composeScreen(
        activity: WearableCustomLimitActivity,
    ) {
        val isBusy = viewModel.isBusy
        val currencyDetails = viewModel.currencyDetails

        val dailyLimit = viewModel.dailyLimit
        val monthlyLimit = viewModel.monthlyLimit
        val maxDailyLimit = viewModel.maxDailyLimit
        val maxMonthlyLimit = viewModel.maxMonthlyLimit
        val customDailyLimit = viewModel.dailyLimit
        val customMonthlyLimit = viewModel.monthlyLimit


        WearableCustomLimitScreen(
            isBusy = isBusy,
            onBackClick = { activity.finish() },
            onSaveClick = { activity.onChangeLimits() },
            currency = currencyDetails,
            dailyLimitPlaceholder = dailyLimit,
            monthlyLimitPlaceholder = monthlyLimit,
            maximumDailyLimit = maxDailyLimit,
            maximumMonthlyLimit = maxMonthlyLimit,
            dailyLimit = customDailyLimit,
            monthlyLimit = customMonthlyLimit,
            onDailyLimitChange = viewModel::updateDailyLimit,
            onMonthlyLimitChange = viewModel::updateMonthlyLimit
        )
    }
}
