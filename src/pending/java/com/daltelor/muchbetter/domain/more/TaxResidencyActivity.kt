package com.daltelor.muchbetter.domain.more

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import com.daltelor.muchbetter.domain.card.CardOrderActivity
import com.daltelor.muchbetter.domain.card.OrderVirtualCardActivity
import com.daltelor.muchbetter.domain.wearables.WearableBuyActivity
import com.daltelor.muchbetter.util.DialogHelper
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import retrofit2.HttpException

@AndroidEntryPoint
class TaxResidencyActivity : CBaseActivity() {

    val viewModel: TaxResidencyViewModel by viewModels()

    companion object {
        private const val PAGE_CONTEXT = "pageContext"
        private const val ORDER_PHYSICAL_DESIGN_ID = "orderPhysicalDesignId"
        private const val ORDER_PHYSICAL_PRICE_ID = "orderPhysicalPriceId"

        // Design and price IDs travel as strings and are parsed back to Int in onCreate. Passing
        // null for pageContext means a successful submit opens no further screen.
        fun start(
            context: Context,
            pageContext: String? = "PHYSICAL_CARD",
            orderPhysicalDesignId: String? = null,
            orderPhysicalPriceId: String? = null,
        ) {
            val intent = Intent(context, TaxResidencyActivity::class.java)
            intent.putExtra(PAGE_CONTEXT, pageContext)
            intent.putExtra(ORDER_PHYSICAL_DESIGN_ID, orderPhysicalDesignId)
            intent.putExtra(ORDER_PHYSICAL_PRICE_ID, orderPhysicalPriceId)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        enableEdgeToEdge()

        // process the data that was received by the activity.
        val pageContext = intent.getStringExtra(PAGE_CONTEXT)

        // A missing or non-numeric extra becomes null, which skips the physical card and wearable
        // navigation after submit.
        val orderPhysicalDesignId =
            intent.getStringExtra(ORDER_PHYSICAL_DESIGN_ID)?.toIntOrNull()

        val orderPhysicalPriceId =
            intent.getStringExtra(ORDER_PHYSICAL_PRICE_ID)?.toIntOrNull()

        // render the layout
        setContent {

            // Each submit's subscription is added to disposables. On error an alert is shown and
            // the user stays on this screen. Page contexts other than the three checked below
            // submit without navigating anywhere.
            TaxResidencyScreen(
                viewModel = viewModel,
                isBusy = viewModel.isBusy,
                onBackPressed = {
                    onBackPressedDispatcher.onBackPressed()
                },
                onSubmitTaxResidencyData = {
                    disposables.add(
                        // update user's tax residency data
                        viewModel.submitTaxResidencyData()
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                { response ->
                                    // mark that the user has entered the tax residency flow
                                    viewModel.setHasEnteredOnTaxResidencyFlow()

                                    // handle navigation back to order or purchase flows (or other)
                                    if(pageContext != null && pageContext == "PHYSICAL_CARD") {
                                        // Both IDs are required; if either is missing, the user
                                        // stays here after a successful submit.
                                        if(orderPhysicalDesignId != null && orderPhysicalPriceId != null) {
                                            CardOrderActivity.startButBringBackToCardsActivity(this@TaxResidencyActivity, orderPhysicalDesignId, orderPhysicalPriceId)
                                        }
                                    }

                                    if(pageContext != null && pageContext == "VIRTUAL_CARD") {
                                        // Ordering a virtual card needs no design or price ID.
                                        OrderVirtualCardActivity.startButBringBackToCardsActivity(this@TaxResidencyActivity)
                                    }

                                    if(pageContext != null && pageContext == "WEARABLE") {
                                        if(orderPhysicalDesignId != null && orderPhysicalPriceId != null) {
                                            // Wearable purchases reuse the design and price ID
                                            // extras.
                                            WearableBuyActivity.startButBringBackToWearablesActivity(this@TaxResidencyActivity, orderPhysicalDesignId, orderPhysicalPriceId)
                                        }
                                    }
                                }, { throwable ->
                                    if (throwable is HttpException) {
                                        // Only the status code is logged, not the response body.
                                        val responseBody = throwable.code()
                                        println("HTTP Error: $responseBody")
                                        DialogHelper.showAlert(
                                            this@TaxResidencyActivity,
                                            moduleName = "TaxResidencyActivity",
                                            methodName = "<init>",
                                            throwable
                                        )
                                    } else {
                                        throwable.printStackTrace()
                                        println("Error: ${throwable.message}")
                                        DialogHelper.showAlert(
                                            this@TaxResidencyActivity,
                                            moduleName = "TaxResidencyActivity",
                                            methodName = "<init>",
                                            throwable
                                        )
                                    }
                                }
                            )
                    )
                }
            )

        }

    }

}
