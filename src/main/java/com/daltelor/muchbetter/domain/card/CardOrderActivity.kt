/*
 * Runs the card ordering screen. It reads a design and price id from the launching Intent, passes
 * them to CardOrderViewModel, and renders CardOrderScreen from the view model's state and this
 * activity's callbacks. Placing an order calls orderCard and observes the result on the main
 * thread. On success it opens one of two success screens, depending on hasVirtualCard, and
 * finishes; on error it shows an alert. The delivery address is reloaded on every onStart, so
 * changes made in the address profile appear on return.
 */
package com.daltelor.muchbetter.domain.card

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.daltelor.muchbetter.domain.profile.ProfileFragmentType
import com.daltelor.muchbetter.domain.profile.UserProfileActivity
import com.daltelor.muchbetter.theme.MBTheme3
import com.daltelor.muchbetter.util.DialogHelper
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

@AndroidEntryPoint
class CardOrderActivity : Hilt_CardOrderActivity() {
    /**
     * Both ids fall back to 0 when the extra is missing, and placeOrder sends the same values
     * stored here.
     */
    private var designId: Int = 0
    private var designPriceId: Int = 0
    val viewModel: CardOrderViewModel by viewModels()
    /**
     * Held as Compose state, so toggling it recomposes the screen and greys out the order button
     * while a request is in flight.
     */
    private var isOrderButtonClickable by mutableStateOf(true)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        // Only startButBringBackToCardsActivity sets this extra; the plain start leaves it absent,
        // so it reads false.
        val bringBackToCardsActivity =
            intent.getBooleanExtra(BRING_BACK_TO_CARDS_ACTIVITY, false)
        designId = intent.getIntExtra(DESIGN_ID, 0)
        designPriceId = intent.getIntExtra(DESIGN_PRICE_ID, 0)
        viewModel.updateProduct(designId, designPriceId)

        setContent {
            MBTheme3 {
                CardOrderScreen(
                    bringBackToCardsActivity,
                    this,
                    viewModel.isCountryCanada(),
                    ::placeOrder,
                    viewModel.fullAddress,
                    viewModel.pin,
                    viewModel.pinConfirm,
                    viewModel::updatePin,
                    viewModel::updateConfirmPin,
                    ::openAddressProfile,
                    viewModel.isPinValid,
                    viewModel.isPinWeak,
                    viewModel.isBusy,
                    viewModel.productName,
                    viewModel.productPrice,
                    ::finishActivity,
                    isOrderButtonClickable,
                    viewModel.isHighRiskUser
                )
            }
        }
    }

    override fun onStart() {
        super.onStart()

        // Also runs after returning from openAddressProfile, picking up any address the user just
        // edited.
        viewModel.updateAddress()
    }

    private fun placeOrder() {
        // Set before subscribing, so a second tap cannot send a duplicate order while the first is
        // pending.
        isOrderButtonClickable = false
        disposables.add(
            viewModel.orderCard(designId, designPriceId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { onOrderSuccess() },
                    {
                        DialogHelper.showAlert(this, "CardOrderActivity", "orderCard", it)
                        // Re-enabled only on failure, letting the user retry after dismissing the
                        // alert.
                        isOrderButtonClickable = true
                    }
                )
        )
    }

    private fun onOrderSuccess() {
        // Users with a virtual card get a delivery message and a top-up option; others are sent to
        // the upsell screen.
        if (viewModel.hasVirtualCard) {
            val message = getString(viewModel.deliveryMessageResourceId)
            CardSuccessActivity.start(
                context = this,
                message = message,
                showTopUp = true,
                goBackMyCards = true
            )
        } else {
            CardSuccessUpsellActivity.start(context = this, goBackMyCards = true)
        }
        // Finished after the next screen starts, so Back does not return to the submitted order
        // form.
        finish()
        isOrderButtonClickable = true
    }

    private fun openAddressProfile() {
        UserProfileActivity.startWithFragment(this, ProfileFragmentType.ADDRESS)
    }

    private fun finishActivity() {
        finish()
    }

    companion object {
        private const val DESIGN_ID = "designId"
        private const val DESIGN_PRICE_ID = "designPriceId"
        private const val BRING_BACK_TO_CARDS_ACTIVITY = "bringBackToCardsActivity"

        fun start(context: Context, designId: Int, designPriceId: Int) {
            val intent = Intent(context, CardOrderActivity::class.java)
            intent.putExtra(DESIGN_ID, designId)
            intent.putExtra(DESIGN_PRICE_ID, designPriceId)
            context.startActivity(intent)
        }

        /**
         * Same as start, but also sets the flag that CardOrderScreen receives as its first
         * argument.
         */
        fun startButBringBackToCardsActivity(context: Context, designId: Int, designPriceId: Int) {
            val intent = Intent(context, CardOrderActivity::class.java)
            intent.putExtra(DESIGN_ID, designId)
            intent.putExtra(DESIGN_PRICE_ID, designPriceId)
            intent.putExtra(BRING_BACK_TO_CARDS_ACTIVITY, true)
            context.startActivity(intent)
        }
    }
}
