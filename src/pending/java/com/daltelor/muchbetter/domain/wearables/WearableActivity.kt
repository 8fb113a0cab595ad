package com.daltelor.muchbetter.domain.wearables

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import com.daltelor.muchbetter.R
import com.daltelor.muchbetter.domain.card.TerminateDynamicActivity
import com.daltelor.muchbetter.util.DialogHelper
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

@AndroidEntryPoint
class WearableActivity : Hilt_WearableActivity() {
    private val viewModel: WearableViewModel by viewModels()

    companion object {
        fun start(context: Context, wearableId: String) {
            context.startActivity(
                Intent(context, WearableActivity::class.java).apply {
                    // The "wearableId" key must match the reads in showTerminateWearables and
                    // onResume.
                    putExtra("wearableId", wearableId)
                },
            )
        }
    }

    private fun getCardPin() {
        // Results are moved to the main thread because the dialogs touch the UI.
        disposables.add(viewModel.pin.observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                DialogHelper.showDialog(
                    this,
                    R.string.card_pin_code,
                    this.getString(R.string.card_your_pin_is, it),
                )
            }, {
                DialogHelper.showAlert(this, "WearableActivity", "getCardPin", error = it)
            }))
    }

    private fun onActivateSubmit() {
        // A wrong code only shows an alert, and activate() is never called.
        if (viewModel.activationCodeCorrect) {
            disposables.add(viewModel.activate().observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::noOpActivateSubmit, {
                    DialogHelper.showAlert(this, "WearableActivity", "card", error = it)
                }))
        } else {
            DialogHelper.showAlert(this, "WearableActivity", "card", message = getString(R.string.card_error_activating_wrong_number))
        }
    }

    private fun noOpActivateSubmit() {
        // Nothing to do on success
    }

    @Composable
    private fun composeWearableScreen(activity: WearableActivity) {
        val viewModel = activity.viewModel

        WearableScreen(
            viewModel.viewMode,
            viewModel.card,
            viewModel.cardInformation,
            viewModel.activationCode,
            viewModel::onActivationCodeChange,
            viewModel.activationCodeValid,
            viewModel.isCorporateUser,
            viewModel.isBusy,
            {
                setActivateEntryMode(activity)
            },
            activity::onActivateSubmit,
            activity::getCardPin,
            activity::toggleFreeze,
            activity::showWearablesLimits,
            activity::showTerminateWearables,
            activity::finish,
        )
    }

    private fun setActivateEntryMode(activity: WearableActivity) {
        activity.viewModel.viewMode = ViewMode.ActivateEntry
    }

    private fun showTerminateWearables() {
        // A missing extra becomes an empty string here, unlike onResume.
        val wearableId = intent.getStringExtra("wearableId") ?: ""
        TerminateDynamicActivity.startWearableTerminate(this, wearableId)
    }

    private fun showWearablesLimits() {
        // The tap does nothing until the card and its identity are loaded.
        viewModel.card?.identity?.let { userId ->
            WearablesLimitsActivity.start(this, userId)
        }
    }

    private fun toggleFreeze() {
        disposables.add(viewModel.freeze().observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::noOpToggleFreeze) {
                DialogHelper.showAlert(this, "WearableActivity", "toggleFreeze", error = it)
            })
    }

    private fun noOpToggleFreeze() {
        // Nothing to do on success
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Edge-to-edge is enabled before setContent so the first frame is laid out with it.
        enableEdgeToEdge()
        setContent {
            composeWearableScreen(this)
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so the data reloads after returning from the terminate or
        // limits screens.
        val wearableId: String? = intent.getStringExtra("wearableId")
        // If the extra is missing, toString() on null passes the text "null", not an empty string.
        viewModel.updateWearableData(wearableId.toString())
    }
}
