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
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

@AndroidEntryPoint
class WearablesPromotionActivity : CompositionActivity() {

    private val viewModel: WearablesPromotionViewModel by viewModels()

    companion object {
        fun start(context: Context) {
            val starter = Intent(context, WearablesPromotionActivity::class.java)
            context.startActivity(starter)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // Back presses go through a confirmation dialog instead of closing the screen straight
        // away. The screen's own back handler does the same.
        onBackPressedDispatcher.addCallback(this) { confirmFinish() }
        setContent {
            WearablesPromotionScreen(
                price = viewModel.fullPrice,
                cardDesign = viewModel.cardDesign,
                onClickBuy = {
                    buyCardAndFinish()
                },
                onClickNoThanks = {
                    showNoThanksDialog()
                },
                onBackPressed = {
                    confirmFinish()
                }
            )
        }
    }

    private fun buyCardAndFinish() {
        // A negative id means no card was selected
        if (viewModel.cardId > -1) {
            WearableBuyActivity.start(
                context = this,
                selectedCardId = viewModel.cardId,
                selectedCardPrice = viewModel.cardPriceId,
                fromWearable = true,
                fromInsertOrder = true
            )
        }
        // This runs even when no card is selected, so tapping buy always leaves this screen.
        finish()
    }

    private fun showNoThanksDialog() {
        DialogHelper.showDialog(
            this@WearablesPromotionActivity,
            R.string.are_you_sure, getString(
                R.string.ring_no_thanks_confirm_message
            ),
            true,
            getString(R.string.confirm),
            positiveAction = {
                dismissStatusAndFinish()
            }
        )
    }

    private fun dismissStatusAndFinish() {
        // The screen finishes whether the status update succeeds or fails, so an error never keeps
        // the user here.
        viewModel.updateStatusToDismissed()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { finish() },
                { finish() }
            ).also { disposables.add(it) }
    }

    /**
     * Only the positive action finishes the screen. Unlike "no thanks", the status is not marked
     * as dismissed here.
     */
    private fun confirmFinish() {
        DialogHelper.showDialog(
            this@WearablesPromotionActivity,
            R.string.are_you_sure, getString(
                R.string.ring_order_later_message
            ),
            true,
            getString(R.string.confirm),
            positiveAction = ::finish
        )
    }

}
