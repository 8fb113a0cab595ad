/*
 * Lets the user pick one top-up amount from a fixed list and then start a web payment for it.
 * onCreate reads a serialized Method from the intent extras under LOAD_METHOD, initializes the
 * view model from it, binds the layout and builds the amount list. The adapter tracks the
 * highlighted row in selectedPos, draws it with a separate layout, and reports each choice to the
 * view model through the listener. topUp sends the request through the view model and, on the main
 * thread, either opens TopUpWebViewActivity with the returned URLs or shows an alert.
 */
package com.daltelor.muchbetter.domain.topup

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.daltelor.muchbetter.R
import com.daltelor.muchbetter.api.wallet.model.Method
import com.daltelor.muchbetter.api.wallet.model.WebPaymentDetails
import com.daltelor.muchbetter.databinding.ActivityTopUpWithAllowedValuesBinding
import com.daltelor.muchbetter.util.DialogHelper
import com.daltelor.muchbetter.util.Formatter
import com.daltelor.muchbetter.util.setContentViewWithEnableEdgeToEdge
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.math.BigDecimal
import java.util.Objects

class TopUpWithAllowedValuesActivity : Hilt_TopUpWithAllowedValuesActivity() {
  
    private val viewModel: TopUpWithAllowedValuesViewModel by viewModels()

    /**
     * The title is the localized top-up title and the formatted amount joined by a space, so it
     * shows the amount selected at the moment the web view is launched.
     */
    private fun createTitle(): String {
        val topUpTitle = getString(R.string.topup_title)
        return topUpTitle + " " + viewModel.getFormattedAmount()
    }

    /**
     * Launching needs both a method and a currency. If either is null, an alert is shown instead
     * of opening the web view.
     */
    private fun launchTopUpWebView(apiResult: WebPaymentDetails) {
        val topUpMethod = viewModel.topUpMethod
        val currency = viewModel.currency.get()
        if (topUpMethod != null && currency != null) {
            // Carries the currency, the chosen amount and the method name to the web view screen
            // alongside the URLs from the API result.
            val webViewMeta = WebRequest(
                currency = currency,
                amount = viewModel.topUpAmount,
                method = topUpMethod.method
            )
            TopUpWebViewActivity.start(
                context = this,
                url = apiResult.displayUrl,
                successUrl = apiResult.successUrl,
                failUrl = apiResult.failureUrl,
                returnUrl = apiResult.returnUrl,
                popOutUrl = viewModel.topUpMethod?.popoutUrl,
                title = createTitle(),
                request = webViewMeta
            )
        } else {
            val errorMsg = "launchTopUpWebView - topUp with method ${topUpMethod?.method}"
            DialogHelper.showAlert(
                this,
                TopUpWithAllowedValuesActivity::class.java.simpleName,
                errorMsg
            )
        }
    }

    /**
     * The `!!` throws if the layout has no recycler_view. Turning off motion event splitting keeps
     * two rows from taking touches at the same time, so two rows cannot be selected at once.
     */
    private fun setUpListView(values: List<BigDecimal>, currency: String) {
        val listView = findViewById<RecyclerView>(R.id.recycler_view)!!
        listView.setHasFixedSize(true)
        listView.setMotionEventSplittingEnabled(false)
        val listener = object : AllowedValuesAdapter.OnAmountSelectedListener {
            override fun selected(amount: BigDecimal) {
                viewModel.topUpAmount = amount
            }
        }
        listView.adapter = AllowedValuesAdapter(values, currency, listener)
        // The adapter starts with selectedPos 0, so reporting values[0] here keeps the view
        // model's topUpAmount in step with the highlighted row. With an empty list, topUpAmount
        // stays ZERO.
        if (values.isNotEmpty()) { // set first in the list as selected
            listener.selected(values[0])
        }
    }

    /**
     * The view model, the layout and the list are set up only when the extras hold a readable
     * Method. Otherwise nothing after super.onCreate runs and no content view is set.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityTopUpWithAllowedValuesBinding.inflate(layoutInflater)
        val topUpMethod: Method?
        val bundle: Bundle? = intent.extras
        if (bundle != null) {
            // From API 33 the typed getSerializable is used. Older versions use the untyped call
            // with a safe cast, so an extra of the wrong type yields null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                topUpMethod = bundle.getSerializable(LOAD_METHOD, Method::class.java)
            } else {
                topUpMethod = bundle.getSerializable(LOAD_METHOD) as? Method
            }
            if (topUpMethod != null) {
                // init must run before binding and before amounts and currency are read, because
                // both come from the method. The `!!` on currency relies on init always setting a
                // value.
                viewModel.init(topUpMethod)
                binding.model = viewModel
                setToolbar(binding.toolbar)
                setContentViewWithEnableEdgeToEdge(binding.root)
                val amounts: MutableList<BigDecimal> = viewModel.amounts
                val currency = viewModel.currency.get()!!.name
                setUpListView(amounts, currency)
            }
        }
    }

    fun topUp(v: View) {
        disposables.add(viewModel
            .topUp()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response: WebPaymentDetails ->
                launchTopUpWebView(
                    response
                )
            }) { throwable: Throwable ->
                DialogHelper.showAlert(
                    this,
                    TopUpWithAllowedValuesActivity::class.java.simpleName,
                    "walletService.topUp",
                    throwable
                )
            }
        )
    }

    /**
     * Shows the amounts as a single-choice list. selectedPos picks the layout for each row, and
     * every tap is reported through the listener.
     */
    class AllowedValuesAdapter(
        private val amounts: List<BigDecimal>,
        private val currency: String,
        private val listener: OnAmountSelectedListener,
    ) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        var selectedPos = 0
        override fun getItemCount(): Int = amounts.size

        /**
         * The view type changes when selection moves. RecyclerView then rebinds a changed row with
         * a holder of the other layout rather than restyling the old one.
         */
        override fun getItemViewType(position: Int): Int =
            if (position == selectedPos) {
                TYPE_AMOUNT_SELECTED
            } else {
                TYPE_AMOUNT
            }

        /**
         * The safe casts with return skip binding if a holder does not match its view type.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            when (holder.itemViewType) {
                TYPE_AMOUNT -> ((holder as? ViewHolder) ?: return).bindAmount(
                    amounts[position]
                )

                else -> ((holder as? SelectedViewHolder)
                    ?: return).bindAmount(
                    amounts[position]
                )
            }
        }

        /**
         * requireNonNull and `!!` both throw if inflation gives null. Every type other than
         * TYPE_AMOUNT gets the selected layout.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return when (viewType) {
                TYPE_AMOUNT -> ViewHolder(
                    Objects
                        .requireNonNull(
                            LayoutInflater.from(parent.context)
                                .inflate(R.layout.list_item_allowed_values, parent, false)
                        )!!
                )

                else -> SelectedViewHolder(
                    Objects
                        .requireNonNull(
                            LayoutInflater.from(parent.context)
                                .inflate(R.layout.list_item_allowed_values_selected, parent, false)
                        )!!
                )
            }
        }

        interface OnAmountSelectedListener {
            fun selected(amount: BigDecimal)
        }

        inner class ViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView),
            View.OnClickListener {
            val amountView: TextView = rootView.findViewById(R.id.amount)!!
            fun bindAmount(amount: BigDecimal) {
                amountView.text = Formatter.getFormattedAmount(currency, amount)
            }

            /**
             * NO_POSITION means the holder is no longer tied to an item, for example while it is
             * being removed, so the tap is ignored. Example: with selectedPos 0, tapping row 2
             * refreshes row 0 as plain, sets selectedPos to 2, refreshes row 2 as selected, and
             * reports amounts[2]. The old row must be notified before selectedPos is overwritten.
             */
            override fun onClick(v: View) {
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) {
                    return
                }

                // Updating old as well as new positions
                notifyItemChanged(selectedPos)
                selectedPos = bindingAdapterPosition
                notifyItemChanged(selectedPos)
                listener.selected(amounts[selectedPos])
            }

            init {
                rootView.setOnClickListener(this)
            }
        }

        /**
         * Has no click listener, so tapping the row that is already selected does nothing.
         */
        inner class SelectedViewHolder(rootView: View) :
            RecyclerView.ViewHolder(rootView) {
            val amountView: TextView = rootView.findViewById(R.id.amount)!!
            fun bindAmount(amount: BigDecimal) {
                amountView.text = Formatter.getFormattedAmount(currency, amount)
            }
        }

        companion object {
            const val TYPE_AMOUNT = 0
            const val TYPE_AMOUNT_SELECTED = 1
        }
    }

    companion object {
        /**
         * The same key is written by getIntent and read back in onCreate.
         */
        const val LOAD_METHOD: String = "load_method"
        
        private fun getIntent(context: Context, method: Method): Intent {
            val bundle = Bundle()
            bundle.putSerializable(LOAD_METHOD, method)

            val i = Intent(context, TopUpWithAllowedValuesActivity::class.java)
            i.putExtras(bundle)
            return i
        }

        fun start(activity: Activity, method: Method) {
            activity.startActivity(getIntent(activity, method))
        }
    }
}
