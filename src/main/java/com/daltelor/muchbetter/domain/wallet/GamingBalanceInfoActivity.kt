/*
 * Shows an info screen about the gaming balance, with two layout flags computed from the cached
 * balances. The payments action emits the payments deep link, then sets a result code and
 * finishes.
 */
package com.daltelor.muchbetter.domain.wallet

import android.os.Bundle
import android.view.View
import com.daltelor.muchbetter.databinding.ActivityGamingBalanceInfoBinding
import com.daltelor.muchbetter.persistence.Cache
import com.daltelor.muchbetter.util.DeepLinkUtil
import com.daltelor.muchbetter.util.setContentViewWithEnableEdgeToEdge
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal
import javax.inject.Inject

/**
 * Informative screen for the gaming balance.
 * */
@AndroidEntryPoint
class GamingBalanceInfoActivity: Hilt_GamingBalanceInfoActivity() {
    @Inject
    lateinit var cache: Cache

    companion object{
        /**
         * Kept apart from RESULT_OK (-1) and RESULT_CANCELED (0), so the caller can tell a
         * payments exit from a plain back press.
         */
        const val GAMING_BALANCE_INFO_RESULT_GOING_TO_PAYMENTS = 2
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityGamingBalanceInfoBinding.inflate(layoutInflater)

        with(binding) {
            hasSomeGamingBalance = cache.gamingBalance > BigDecimal.ZERO
            // True only when there is a positive total balance and part of it is not gaming
            // balance; e.g. balance 50 and gaming 20 give true, while 50 and 50 give false.
            showCannotUseForGaming = cache.balance > BigDecimal.ZERO &&
                                     cache.gamingBalance < cache.balance
        }
        setToolbar(binding.toolbar)
        this.setContentViewWithEnableEdgeToEdge(binding.root)
    }

    /** emits the payments deep link and closes this screen with the going-to-payments result */
    fun startPaymentsFragment(v: View) {
        DeepLinkUtil.deepLink.onNext(DeepLinkUtil.DeepLink.PAYMENTS)
        // Set before finish(), since a result set after finishing is not delivered.
        setResult(GAMING_BALANCE_INFO_RESULT_GOING_TO_PAYMENTS)
        finish()
    }
}
