/*
 * Shows a screen listing the extra details a user must supply. It reads a mode and a minimum
 * balance from its launch intent and passes them to AdditionalDetailsRequiredViewModel before
 * binding the layout. The execute click handler then routes to the profile screen, ID verification
 * or top-up using the view model's computed flags.
 */
package com.daltelor.muchbetter.domain.dashboard

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.daltelor.muchbetter.R
import com.daltelor.muchbetter.databinding.ActivityAdditionalDetailsRequiredBinding
import com.daltelor.muchbetter.domain.profile.UserProfileActivity
import com.daltelor.muchbetter.domain.topup.TopUpActivity
import com.daltelor.muchbetter.util.setContentViewWithEnableEdgeToEdge
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal

@AndroidEntryPoint
class AdditionalDetailsRequiredActivity : Hilt_AdditionalDetailsRequiredActivity() {

    private val detailsViewModel: AdditionalDetailsRequiredViewModel by viewModels()
    private val activityResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // Top-up opens only after a successful return when the view model still asks for it; the
        // screen finishes either way, including on cancel.
        if (it.resultCode == RESULT_OK && detailsViewModel.shouldGoToTopup) {
            TopUpActivity.start(this)
        }
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing or wrongly typed extra ends setup early with no layout set; from API 33 the
        // typed overload replaces the deprecated untyped one.
        val mode = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(MODE_PARAM, AdditionalDetailsMode::class.java)
        } else {
            intent.getSerializableExtra(MODE_PARAM) as? AdditionalDetailsMode
        }) ?: return

        val minimumBalance = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(MIN_BALANCE_PARAM, BigDecimal::class.java)
        } else {
            intent.getSerializableExtra(MIN_BALANCE_PARAM) as? BigDecimal
        }) ?: return

        // init must come before binding so the layout reads flags for the right mode.
        detailsViewModel.init(mode, minimumBalance)

        ActivityAdditionalDetailsRequiredBinding.inflate(layoutInflater).apply {
            setLifecycleOwner(this@AdditionalDetailsRequiredActivity)
            setDetailsViewModel(this@AdditionalDetailsRequiredActivity.detailsViewModel)
            setIdVerifyViewModel(this@AdditionalDetailsRequiredActivity.idVerifyViewModel)
            setContentViewWithEnableEdgeToEdge(this@AdditionalDetailsRequiredActivity, root)
        }
    }

    /**
     * Does nothing while ID verification is busy. Continue checks in this order: party details,
     * then ID-verification modes, then a minimum-balance shortfall, else verification. So a
     * WITHDRAW user lacking party details goes to the profile first.
     */
    fun execute(v: View) {
        if (idVerifyViewModel.isBusy.value == true) {
            return
        }
        when (v.id) {
            R.id.continueButton -> {
                when {
                    detailsViewModel.userDetailsRequired -> {
                        activityResultLauncher.launch(Intent(this, UserProfileActivity::class.java))
                    }
                    detailsViewModel.shouldStartIdVerification -> verify()
                    detailsViewModel.shouldStartTopUp -> {
                        TopUpActivity.start(this)
                        finish()
                    }
                    else -> verify()
                }
            }
            R.id.back -> finish()
        }
    }

    companion object {
        private const val MODE_PARAM = "mode"
        private const val MIN_BALANCE_PARAM = "min_balance"

        /**
         * minAmount defaults to -1, a negative value that AdditionalDetailsRequiredViewModel.init
         * replaces with the configured order-card minimum for the user's currency and country.
         */
        fun start(
            context: Context,
            mode: AdditionalDetailsMode,
            minAmount: BigDecimal = BigDecimal.valueOf(-1)
        ) {
            val bundle = Bundle()
            bundle.putSerializable(MODE_PARAM, mode)
            bundle.putSerializable(MIN_BALANCE_PARAM, minAmount)
            val intent = Intent(context, AdditionalDetailsRequiredActivity::class.java)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }
}
