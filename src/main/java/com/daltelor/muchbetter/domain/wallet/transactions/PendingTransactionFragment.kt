/*
 * Shows a pending wallet transaction and, where a cached offer applies, a promotional balance
 * message. The transaction reaches the fragment as a JSON string in its arguments, written by
 * newInstance and decoded again in onCreateView. The cache is injected in onAttach, which runs
 * before onCreateView reads the cached offers.
 */
package com.daltelor.muchbetter.domain.wallet.transactions

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.daltelor.muchbetter.MuchBetterApp
import com.daltelor.muchbetter.R
import com.daltelor.muchbetter.api.marketing.OfferType
import com.daltelor.muchbetter.api.wallet.model.Transaction
import com.daltelor.muchbetter.databinding.FragmentPendingTransactionBinding
import com.daltelor.muchbetter.persistence.Cache
import com.daltelor.muchbetter.util.Formatter
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.serialization.json.Json

class PendingTransactionFragment : Fragment() {
    companion object {

        private const val TRANSACTION_PARAM = "transaction"

        fun newInstance(transaction: Transaction) = PendingTransactionFragment().apply {
            arguments = Bundle().apply {
                // The transaction is stored as a serialized JSON string in the Bundle.
                putString(TRANSACTION_PARAM, Json.encodeToString(Transaction.serializer(), transaction))
            }
        }
    }

    @Inject lateinit var cache: Cache

    override fun onAttach(context: Context) {
        super.onAttach(context)
        MuchBetterApp.applicationComponent.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        val dataBinding = FragmentPendingTransactionBinding.inflate(layoutInflater, container, false)
        // Stays null when the argument is absent.
        dataBinding.transaction = arguments?.getString(TRANSACTION_PARAM)?.let { Json.decodeFromString(Transaction.serializer(), it) }

        // Takes the first offer whose merchant id string equals the transaction's, whose type is
        // BALANCE, whose balance is above zero and whose minimumSpend is no more than the amount.
        // For example, an offer with balance 5 and minimumSpend 20 matches a 25 transaction; with
        // no match promoMessage is null.
        dataBinding.promoMessage = cache.offers.value?.firstOrNull {
            it.merchantId.toString() == dataBinding.transaction?.merchantId.toString() && it.type == OfferType.BALANCE && it.balance > BigDecimal.ZERO && it.minimumSpend <= dataBinding.transaction?.amount
        }?.let {
            getString(R.string.pending_transaction_promotional_balance, Formatter.getFormattedAmount(it.currency.name, it.balance))
        }
        
        return dataBinding.root
    }
}
