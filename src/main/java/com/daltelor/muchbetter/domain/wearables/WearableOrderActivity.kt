/*
 * Shows a wearable order in a Compose screen backed by WearableOrderViewModel, built from the
 * design, price option, size and promotional flag in the launch intent. The intent values are read
 * once in onCreate. onStart then has the view model rebuild the address and product text, which
 * the screen reads as state. Ordering subscribes to the view model's Completable: success opens
 * the card success screen and closes this one, while failure shows an alert and leaves the screen
 * open.
 */
package com.daltelor.muchbetter.domain.wearables

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import com.daltelor.muchbetter.R
import com.daltelor.muchbetter.domain.card.CardSuccessActivity
import com.daltelor.muchbetter.domain.profile.ProfileFragmentType
import com.daltelor.muchbetter.domain.profile.UserProfileActivity
import com.daltelor.muchbetter.util.DialogHelper
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

@AndroidEntryPoint
class WearableOrderActivity : Hilt_WearableOrderActivity() {

    val viewModel: WearableOrderViewModel by viewModels()

    /**
     * Set from the intent in onCreate and reused by onStart and placeOrder, so the order matches
     * what is shown; missing extras give 0, false or an empty size.
     */
    private var designId: Int = 0
    private var designPriceId: Int = 0
    private var isPromotional: Boolean = false
    private var size: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enableEdgeToEdge()

        designId = intent.getIntExtra(ARG_DESIGN_ID, 0)
        designPriceId = intent.getIntExtra(ARG_DESIGN_PRICE_ID, 0)
        isPromotional = intent.getBooleanExtra(ARG_IS_PROMOTIONAL, false)
        size = intent.getStringExtra(ARG_SIZE).orEmpty()

        setContent {
            WearableOrderScreen(
                productName = viewModel.productName,
                productPrice = viewModel.productPrice,
                ringSize = viewModel.ringSize,
                isPromotional = isPromotional,
                fullAddress = viewModel.fullAddress,
                shouldShowDeliveryCost = viewModel.shouldShowDeliveryCost,
                deliveryTotalPrice = viewModel.deliveryTotalPrice,
                isCountryCanada = viewModel.isCountryCanada,
                isBusy = viewModel.isBusy,
                onAddressClicked = { openAddressProfile() },
                onOrderClicked = { placeOrder() },
                onUpClicked = { closeScreen() },
                isHighRiskUser = viewModel.isHighRiskUser
            )
        }
    }

    /**
     * Runs each time the activity returns to the foreground, so an address edited in the profile
     * screen opened by openAddressProfile shows once the user comes back.
     */
    override fun onStart() {
        super.onStart()

        viewModel.updateAddress()
        viewModel.updateProduct(designId, designPriceId, size, isPromotional)
    }

    private fun openAddressProfile() {
        UserProfileActivity.startWithFragment(this, ProfileFragmentType.ADDRESS)
    }

    private fun placeOrder() {
        // Both handlers touch the UI, so results are observed on the main thread.
        disposables.add(
            viewModel.orderWearable(designId, designPriceId, size, isPromotional)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ showOrderSuccess() }, { DialogHelper.showAlert(this, "WearableOrderActivity", "orderWearable", it) })
        )
    }

    private fun showOrderSuccess() {
        // Marks the cached party info as ordered before this screen is left.
        if (isPromotional) {
            viewModel.setPromotionalRingShown()
        }

        // Finishing after the start drops this screen from the back stack; only promotional orders
        // pass goBackToHome as true.
        CardSuccessActivity.start(this, getString(R.string.wearables_order_on_the_way), showTopUp = false, goBackToHome = isPromotional, goBackToWearables = true)
        finish()
    }

    private fun closeScreen() {
        finish()
    }

    companion object {

        private const val ARG_DESIGN_ID = "designId"
        private const val ARG_DESIGN_PRICE_ID = "designPriceId"
        private const val ARG_IS_PROMOTIONAL = "isPromotional"
        private const val ARG_SIZE = "size"

        /**
         * A null size is sent as an empty string.
         */
        fun start(context: Context, designId: Int, designPriceId: Int, isPromotional: Boolean = false, size: String?) {
            val starter = Intent(context, WearableOrderActivity::class.java)
            starter.putExtra(ARG_DESIGN_ID, designId)
            starter.putExtra(ARG_DESIGN_PRICE_ID, designPriceId)
            starter.putExtra(ARG_IS_PROMOTIONAL, isPromotional)
            starter.putExtra(ARG_SIZE, size ?: "")
            context.startActivity(starter)
        }
    }
}
