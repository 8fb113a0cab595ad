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
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.tooling.preview.Preview
import com.daltelor.muchbetter.theme.ActionButton
import com.daltelor.muchbetter.theme.ActionButtonTextSecondary
import com.daltelor.muchbetter.theme.MBTheme3
import coil.compose.AsyncImage

@AndroidEntryPoint
class WearablesPromotionActivity : Hilt_WearablesPromotionActivity() {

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
                originalPrice = viewModel.fullPrice,
                image = viewModel.cardDesign,
                onOrderFree = {
                    buyCardAndFinish()
                },
                onDontWantOffer = {
                    showNoThanksDialog()
                },
                onOrderLater = {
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
                designId = viewModel.cardId,
                designPriceId = viewModel.cardPriceId,
                isPromotional = true,
                hasPromotionalFriction = true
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
            onOK = {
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
            onOK = ::finish
        )
    }

}

/**
 * Stateless screen: each button only forwards to its callback, so navigation and status updates
 * belong to the caller. originalPrice is shown verbatim and must arrive already formatted.
 */
@Composable
internal fun WearablesPromotionScreen(
    originalPrice: String,
    image: String,
    onOrderFree: () -> Unit,
    onDontWantOffer: () -> Unit,
    onOrderLater: () -> Unit,
) {
    MBTheme3 {
        // Scaffold insets are applied to the column before its own 16dp margin, keeping the margin
        // inside the safe area; scrolling keeps the lower buttons reachable on short screens.
        Scaffold { padding ->
            Column(
                modifier = Modifier
                    .padding(padding)
                    .padding(16.dp)
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    stringResource(id = R.string.ring_order_your_free_title),
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.headlineSmall
                )

                // One grey drawable serves both loading and failure, so the image slot always
                // shows something. A null description makes accessibility services skip the image.
                AsyncImage(
                    model = image,
                    contentDescription = null,
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .width(230.dp)
                        .height(230.dp),
                    placeholder = painterResource(id = R.drawable.ic_default_grey_wearable),
                    error = painterResource(id = R.drawable.ic_default_grey_wearable),
                )

                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Struck through beside the free label to show the discount.
                    Text(
                        text = originalPrice,
                        color = MaterialTheme.colorScheme.secondary,
                        fontSize = 18.sp,
                        textDecoration = TextDecoration.LineThrough,
                        style = MaterialTheme.typography.titleMedium
                    )
                    Text(
                        text = stringResource(id = R.string.card_price_free),
                        style = MaterialTheme.typography.headlineSmall
                    )
                }

                Text(
                    text = stringResource(R.string.ring_order_your_free_description),
                    modifier = Modifier.padding(8.dp),
                    color = MaterialTheme.colorScheme.secondary,
                    textAlign = TextAlign.Center,
                )

                ActionButton(
                    textResId = R.string.ring_order_free_button,
                    modifier = Modifier.padding(vertical = 16.dp),
                    onClick = { onOrderFree() },
                )
                ActionButtonTextSecondary(
                    textResId = R.string.common_dont_want_this_offer,
                    onClick = { onDontWantOffer() },
                )
                ActionButtonTextSecondary(
                    textResId = R.string.common_will_order_later,
                    onClick = { onOrderLater() },
                )
            }
        }
    }
}

@PreviewPremiumMuchBetter
@Composable
private fun WearablesWearablesPromotionScreenPreview() {
    // Sample price and no-op callbacks for the preview.
    WearablesPromotionScreen("€29.99", "", {}, {}, {})
}

/**
 * Preview of a screen as a customer of the premium brand sees it.
 */
@Preview(name = "Premium", showBackground = true)
annotation class PreviewPremiumMuchBetter
