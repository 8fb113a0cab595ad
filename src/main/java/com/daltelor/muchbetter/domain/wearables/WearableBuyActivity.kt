/*
 * Hosts the Compose purchase screen for one wearable design. onCreate reads the design, price and
 * promotional flags from the intent extras, asks the view model to load the fob, and hands the
 * screen callbacks that either finish the activity or ask before leaving. A promotional purchase
 * with friction enabled is guarded on each exit path, either by the view model's alert flag or by
 * a dialog. The companion starters build the intent, and their extras keys must match the ones
 * read in onCreate.
 */
package com.daltelor.muchbetter.domain.wearables

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import com.daltelor.muchbetter.R
import com.daltelor.muchbetter.util.DialogHelper
import dagger.hilt.android.AndroidEntryPoint

/**
 * This activity hosts the fob purchase screen (Compose)
 */
@AndroidEntryPoint
class WearableBuyActivity : Hilt_WearableBuyActivity() {

    /**
     * Shared with the screen, which reads uiState, the selected size and the leave-alert flag from
     * it.
     */
    private val viewModel: WearablesBuyViewModel by viewModels()

    private var designId = 0
    private var designPriceId = 0
    private var isPromotional = false

    /** When false, a promotional purchase can be left without the leave alert */
    private var hasPromotionalFriction: Boolean = true

    /**
     * Used by system back and by the screen's close action. With both flags set it only raises the
     * view model's flag, so the screen's alert decides whether to finish. Otherwise the activity
     * finishes at once.
     */
    fun confirmFinish() {
        if (isPromotional && hasPromotionalFriction) {
            viewModel.showLeaveScreenAlert = true
        } else {
            finish()
        }
    }

    /**
     * Used only by the top bar's back action. It shows a dialog with a cancel button, and its
     * confirm action finishes the activity.
     */
    private fun confirmFinishWithAlert() {
        DialogHelper.showDialog(
            context = this,
            titleId = R.string.are_you_sure,
            message = getString(R.string.ring_order_later_message),
            showCancelButton = true,
            primaryButtonTitle = getString(R.string.confirm),
            onOK = {
                finish()
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enableEdgeToEdge()

        val bringBackToWearable = intent.getBooleanExtra("bringBackToCardsActivity", false)

        // The callback stays enabled, so system back never finishes the activity directly and
        // always goes through confirmFinish.
        onBackPressedDispatcher.addCallback(this) {
            confirmFinish()
        }

        // Missing extras fall back to ids of 0, not promotional, and friction on.
        // startButBringBackToWearablesActivity sets neither promotional flag, so a launch through
        // it is never promotional.
        this.designId = intent.getIntExtra("designId", 0)
        this.designPriceId = intent.getIntExtra("designPriceId", 0)
        this.isPromotional = intent.getBooleanExtra("isPromotional", false)
        this.hasPromotionalFriction = intent.getBooleanExtra("hasPromotionalFriction", true)
        viewModel.loadFob(designId, designPriceId)

        setContent {
            WearableBuyScreen(
                viewModel = viewModel,
                isPromotional = isPromotional,
                onClose = {
                    confirmFinish()
                },
                onBack = {
                    if (isPromotional && hasPromotionalFriction) {
                        confirmFinishWithAlert()
                    } else {
                        finish()
                    }
                },
                onNextStart = { nickname ->
                    WearableOrderActivity.start(
                        this,
                        designId,
                        designPriceId,
                        isPromotional,
                        nickname
                    )
                },
                onConfirmExitAlert = {
                    viewModel.showLeaveScreenAlert = true
                },
                bringBackToCardsActivity = bringBackToWearable
            )
        }
    }

    companion object {

        fun start(
            context: Context,
            designId: Int,
            designPriceId: Int,
            isPromotional: Boolean = false,
            hasPromotionalFriction: Boolean = true,
        ) {
            val intent = Intent(context, WearableBuyActivity::class.java).apply {
                putExtra("designId", designId)
                putExtra("designPriceId", designPriceId)
                putExtra("isPromotional", isPromotional)
                putExtra("hasPromotionalFriction", hasPromotionalFriction)
            }
            context.startActivity(intent)
        }

        fun startButBringBackToWearablesActivity(
            context: Context,
            designId: Int, designPriceId: Int
        ) {
            val intent = Intent(context, WearableBuyActivity::class.java).apply {
                putExtra("designId", designId)
                putExtra("designPriceId", designPriceId)
                putExtra("bringBackToCardsActivity", true)
            }
            context.startActivity(intent)
        }

    }
}
