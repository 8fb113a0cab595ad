package com.daltelor.muchbetter.domain.wearables

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import com.daltelor.muchbetter.util.DialogHelper
import com.daltelor.muchbetter.util.ViewUtils
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

@AndroidEntryPoint
class WearableChangeNameActivity : Hilt_WearableChangeNameActivity() {

    companion object {
        /**
         * These extra keys must match the ones read back in onCreate.
         */
        fun start(context: Context, wearableIdentity: String, hasJustActivated: Boolean = false) {
            val intent = Intent(context, WearableChangeNameActivity::class.java)
            intent.putExtra("wearableIdentity", wearableIdentity)
            intent.putExtra("hasJustActivated", hasJustActivated)
            context.startActivity(intent)
        }
    }

    private val viewModel: WearableChangeNameViewModel by viewModels()
    private var hasJustActivated = false

    private fun onChangeName(newName: String) {
        ViewUtils.hideKeyboard(this)

        // The result is observed on the main thread because both onClose and the alert touch the
        // UI. The subscription is kept in disposables alongside the activity.
        disposables.add(viewModel.renameWearable(newName)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                onClose()
            }, { error ->
                DialogHelper.showAlert(
                    this,
                    "WearableChangeNameActivity",
                    "onChangeName",
                    error
                )
            }))
    }

    private fun onClose() {
        val card = viewModel.wearable

        // The success screen opens only after a fresh activation and once the wearable has loaded.
        // Otherwise closing simply finishes this screen.
        if (hasJustActivated && card != null) {
            WearablesSuccessActivity.start(
                this,
                card.identity,
                card.getDesignPortraitUrl(),
                viewModel.holdMoneyInRejectMoneyOut
            )
        }

        // Finishing in both paths keeps this screen off the back stack.
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enableEdgeToEdge()

        hasJustActivated = intent.getBooleanExtra("hasJustActivated", false)
        // A missing identity extra is passed on as an empty string rather than null.
        val wearableIdentity = intent.getStringExtra("wearableIdentity") ?: ""

        viewModel.setWearable(wearableIdentity)

        setContent {
            val wearable = viewModel.wearable
            val wearableName = wearable?.nickname ?: ""
            val wearableImageUrl = viewModel.wearable?.getDesignPortraitUrl()
            val isLoading = viewModel.isBusy
            val activating = hasJustActivated

            WearableChangeNameScreen(
                wearableName,
                wearableImageUrl,
                isLoading,
                activating,
                { onClose() },
                { newName -> onChangeName(newName) }
            )
        }
    }
}
