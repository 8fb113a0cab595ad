/*
 * Shows one category of wallet limits as a header plus a list with one row per limit. newInstance
 * stores the LimitResult as JSON in the fragment arguments. limitCategory decodes that JSON on
 * first access. onCreateView then picks the header from the category string and hands the
 * category's limits to LimitsAdapter. Its ViewHolder turns each Limit into a period label and two
 * formatted amounts.
 */
package com.daltelor.muchbetter.domain.more

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.daltelor.muchbetter.R
import com.daltelor.muchbetter.api.wallet.model.Limit
import com.daltelor.muchbetter.api.wallet.model.LimitPeriod
import com.daltelor.muchbetter.api.wallet.model.LimitResult
import com.daltelor.muchbetter.databinding.FragmentLimitsBinding
import com.daltelor.muchbetter.databinding.ListItemLimitBinding
import com.daltelor.muchbetter.util.Formatter
import com.daltelor.muchbetter.util.toSpanned
import java.math.BigDecimal
import kotlinx.serialization.json.Json

class LimitsFragment : Fragment() {

    /**
     * Read from the arguments newInstance sets, so a page the system restores keeps its category;
     * while null the header is blank and the list has no rows.
     */
    private val limitCategory by lazy {
        // Being lazy, the JSON is decoded once per fragment instance, the first time onCreateView
        // reads it. A stored string that does not decode as a LimitResult makes decodeFromString
        // throw at that point.
        arguments?.getString(LIMIT_CATEGORY_PARAM)?.let { Json.decodeFromString(LimitResult.serializer(), it) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = FragmentLimitsBinding.inflate(inflater, container, false)
        with(binding) {
            // Only these two category strings get a header; any other value, including a missing
            // category, leaves the header empty. The second header has the app name formatted into
            // it.
            header.text = when (limitCategory?.category) {
                "AllALLMoneyIn" -> getString(R.string.limits_all_header).toSpanned()
                "WalletLOADMoneyIn" -> getString(R.string.limits_load_header, getString(R.string.app_name)).toSpanned()
                else -> ""
            }

            // The adapter receives its list once here. For example, a LimitResult with three
            // limits gives three rows, and a missing category gives zero.
            recyclerView.adapter = LimitsAdapter(limitCategory?.limits ?: emptyList())
        }

        return binding.root
    }

    inner class LimitsAdapter(private var limits: List<Limit>) : RecyclerView.Adapter<LimitsAdapter.ViewHolder>() {

        override fun getItemCount(): Int = limits.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding = ListItemLimitBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewHolder(binding)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // RecyclerView only asks for positions in 0 until getItemCount, so the index stays
            // within limits.
            holder.bindTo(limits[position])
        }

        inner class ViewHolder(private val binding: ListItemLimitBinding) : RecyclerView.ViewHolder(binding.root) {

            fun bindTo(limit: Limit) {
                // This when is used as a value and has no else branch, so these four branches must
                // cover every LimitPeriod. A new period value would not compile until it gets a
                // label here.
                binding.period.text = when (limit.period) {
                    LimitPeriod.OneTime -> binding.period.context.getString(R.string.limits_onetime)
                    LimitPeriod.Daily -> binding.period.context.getString(R.string.limits_daily)
                    LimitPeriod.Monthly -> binding.period.context.getString(R.string.limits_monthly)
                    LimitPeriod.Annual -> binding.period.context.getString(R.string.limits_annual)
                }
                // Both amounts are formatted with the limit's own currency name, so the two
                // columns of a row always share a currency.
                binding.myLimit.text = Formatter.getFormattedAmount(limit.currency.name, BigDecimal(limit.limit), 0)
                binding.availableNow.text = Formatter.getFormattedAmount(limit.currency.name, BigDecimal(limit.available), 0)
            }
        }
    }

    companion object {
        private const val LIMIT_CATEGORY_PARAM = "limit_category"

        /**
         * Puts limitCategory in the arguments before the fragment is attached, so onCreateView can
         * read it, also after the system recreates the fragment.
         */
        fun newInstance(limitCategory: LimitResult): LimitsFragment {
            return LimitsFragment().apply {
                arguments = Bundle().apply {
                    putString(LIMIT_CATEGORY_PARAM, Json.encodeToString(LimitResult.serializer(), limitCategory))
                }
            }
        }
    }
}
