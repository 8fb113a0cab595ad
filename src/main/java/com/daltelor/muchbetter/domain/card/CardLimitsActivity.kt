/*
 * Shows a card's spending limits as a list, one row per limit period, with tab selection written
 * into the view model. Callers open it through start, which passes a card identity as an intent
 * extra. onCreate binds the layout to CardLimitsViewModel, attaches the adapter and tab listener,
 * then asks the view model to fetch limits for that identity, showing an alert that closes the
 * screen if the fetch fails. The adapter observes the view model's limitPeriods and redraws on
 * each new list. Each row shows the limit, the remaining amount and the remaining transaction
 * count, with amounts formatted in the view model's currency code.
 */
package com.daltelor.muchbetter.domain.card

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.daltelor.muchbetter.api.wallet.model.CardSubLimitPeriod
import com.daltelor.muchbetter.databinding.ActivityCardLimitsBinding
import com.daltelor.muchbetter.databinding.ListItemCardLimitBinding
import com.daltelor.muchbetter.util.DialogHelper
import com.daltelor.muchbetter.util.Formatter
import com.daltelor.muchbetter.util.setContentViewWithEnableEdgeToEdge
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.math.BigDecimal

@AndroidEntryPoint
class CardLimitsActivity : Hilt_CardLimitsActivity() {

    private val viewModel: CardLimitsViewModel by viewModels()

    private var tabs: TabLayout? = null

    private val tabSelectedListener: TabLayout.OnTabSelectedListener =
            object : TabLayout.OnTabSelectedListener {

        override fun onTabSelected(tab: TabLayout.Tab) {
            // Only selection is handled; the tab's index goes straight into activeTab, so tab
            // order defines the values it receives.
            viewModel.activeTab.value = tab.position
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {}

        override fun onTabReselected(tab: TabLayout.Tab) {}

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityCardLimitsBinding.inflate(layoutInflater)
        // Needed so LiveData-backed expressions in the layout refresh while this activity is
        // active.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        setToolbar(binding.toolbar)
        // Building the adapter registers its limitPeriods observer against this activity's
        // lifecycle.
        binding.limitPeriodList.adapter = CardLimitsAdapter(this, viewModel)
        tabs = binding.tabs
        tabs?.addOnTabSelectedListener(tabSelectedListener)
        setContentViewWithEnableEdgeToEdge(this, binding.root)
        // Without the extra nothing is fetched and the list stays empty; the success handler does
        // nothing, because rows come only from limitPeriods. Either alert button finishes the
        // activity.
        intent.getStringExtra(PARAM_CARD_IDENTITY)?.let { cardIdentity ->
            disposables.add(viewModel.fetchCardLimits(cardIdentity)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({}, { failThrowable ->
                        DialogHelper.showAlert(this, "CardLimitsActivity",
                                "walletService.getCardLimits failed", failThrowable,
                                null,
                                { finish() },
                                { finish() })
                    }))
        }
    }

    override fun onDestroy() {
        // Drops the listener added in onCreate before the activity is torn down.
        tabs?.clearOnTabSelectedListeners()
        super.onDestroy()
    }

    companion object {

        /**
         * Extra key shared by start and onCreate; both must use it for the identity to arrive.
         */
        private const val PARAM_CARD_IDENTITY = "cardId"

        fun start(context: Context, cardIdentity: String) {
            context.startActivity(Intent(context, CardLimitsActivity::class.java).apply {
                putExtra(PARAM_CARD_IDENTITY, cardIdentity)
            })
        }

    }

    inner class CardLimitsAdapter(lifecycleOwner: LifecycleOwner,
                                  viewModel: CardLimitsViewModel)
        : RecyclerView.Adapter<CardLimitsAdapter.ViewHolder>() {

        /**
         * Adapter's own snapshot of the rows; empty until limitPeriods first emits.
         */
        private var list: List<CardSubLimitPeriod> = emptyList()

        init {
            viewModel.limitPeriods.observe(lifecycleOwner, ::onLimitPeriodsChanged)
        }

        private fun onLimitPeriodsChanged(limitPeriods: List<CardSubLimitPeriod>) {
            // Copies the list so later changes to the emitted list do not alter the rows shown,
            // then redraws every row.
            list = ArrayList(limitPeriods)
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int {
            return list.size
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.bindLimits(list[position])
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(ListItemCardLimitBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false))
        }

        inner class ViewHolder(val binding: ListItemCardLimitBinding)
            : RecyclerView.ViewHolder(binding.root) {

            fun bindLimits(cardLimitPeriod: CardSubLimitPeriod) {
                // A period that is not a whole number is shown as 0.
                binding.period = cardLimitPeriod.period.toIntOrNull() ?: 0
                // Precondition: limit must be non-null, or binding the row throws.
                binding.limit =
                        Formatter.getFormattedAmount(viewModel.currencyCode,
                                cardLimitPeriod.limit!!.toBigDecimal(), 0)
                // Available is limit minus usage, e.g. a limit of 500 and usage of 120 give 380.
                binding.available =
                        Formatter.getFormattedAmount(viewModel.currencyCode,
                                cardLimitPeriod.limit!!.toBigDecimal()
                                        .subtract(cardLimitPeriod.usage.toBigDecimal()), 0)
                // Remaining transactions are frequency minus no, e.g. 10 and 3 give "7";
                // toPlainString keeps the text free of exponent notation.
                binding.transactionNo = cardLimitPeriod.frequency.toBigDecimal()
                        .subtract(cardLimitPeriod.no.toBigDecimal())
                        .toPlainString()
            }

        }

    }

}
