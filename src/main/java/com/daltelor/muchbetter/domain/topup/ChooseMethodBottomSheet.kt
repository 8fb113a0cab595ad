/*
 * Shows a bottom sheet that lists payment methods for a given amount and hands the tapped method
 * back through onMethodSelected. On construction it gets ChooseMethodViewModel from the activity's
 * Hilt component and fills it with init. It then attaches LoadMethodAdapter, which reads the view
 * model's list and amount for every count, view-type and bind call. Each row is unavailable,
 * disabled (the amount is outside the method's range) or enabled. Only enabled rows respond to
 * taps.
 */
package com.daltelor.muchbetter.domain.topup

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.daltelor.muchbetter.R
import com.daltelor.muchbetter.api.wallet.model.Method
import com.daltelor.muchbetter.databinding.BottomSheetChooseMethodBinding
import com.daltelor.muchbetter.databinding.ListItemLoadMethodBinding
import com.daltelor.muchbetter.databinding.ListItemLoadMethodDisabledBinding
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import java.math.BigDecimal
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.EntryPoints

class ChooseMethodBottomSheet(
    context: Context,
    amount: BigDecimal,
    isTopUp: Boolean,
    showTitle: Boolean,
    val onMethodSelected: (Method) -> Unit
) {
    /**
     * Resolved through a Hilt entry point, so the context passed in must be one Hilt can resolve
     * to an ActivityComponent.
     */
    private val viewModel: ChooseMethodViewModel =
        EntryPoints.get(context, ViewModelEntryPoint::class.java).viewModel

    private val bottomSheetDialog = BottomSheetDialog(context)

    private fun setUpListView(recyclerView: RecyclerView) {
        recyclerView.setHasFixedSize(true)
        // The adapter gets this sheet so that an enabled row can dismiss it and call
        // onMethodSelected.
        val adapter = LoadMethodAdapter(viewModel, this)
        recyclerView.addItemDecoration(
            DividerItemDecoration(
                recyclerView.context, DividerItemDecoration.VERTICAL
            )
        )
        recyclerView.adapter = adapter
    }

    class LoadMethodAdapter(var viewModel: ChooseMethodViewModel, private val dialog: ChooseMethodBottomSheet) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        companion object {
            const val ENABLED = 0
            const val DISABLED = 1
            const val UNAVAILABLE = 2
        }

        /**
         * A null minimum counts as zero and a null maximum as the amount itself, which leaves no
         * upper bound. With minimum 10 and no maximum, an amount of 5 is disabled and 50 is
         * enabled. ChooseMethodViewModel.init sorts with the same test.
         */
        private fun isMethodEnabled(method: Method, amount: BigDecimal): Boolean =
            amount >= (method.minimumAmount
            ?: BigDecimal.ZERO) && amount <= (method.maxAmount ?: amount)

        override fun getItemCount(): Int = viewModel.list.size

        /**
         * Unavailability is checked before the amount, so an unavailable method is never shown as
         * merely disabled.
         */
        override fun getItemViewType(position: Int): Int =
            if (!viewModel.list[position].isAvailable) {
                UNAVAILABLE
            } else {
                if (isMethodEnabled(viewModel.list[position], viewModel.amount)) ENABLED else DISABLED
            }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return when (viewType) {
                ENABLED -> ViewHolder(
                    ListItemLoadMethodBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent
                        , false
                    )
                )
                // Unavailable and disabled rows share the disabled layout and differ only in how
                // they are bound.
                UNAVAILABLE -> UnavailableViewHolder(
                    ListItemLoadMethodDisabledBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent
                        , false
                    )
                )
                else -> DisabledViewHolder(
                    ListItemLoadMethodDisabledBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent
                        , false
                    )
                )
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            when (holder.itemViewType) {
                // Each view type maps to the holder class that onCreateViewHolder creates for it,
                // so each cast matches its holder. Only the enabled holder receives the sheet.
                UNAVAILABLE -> (holder as? UnavailableViewHolder)?.bindMethod(position, viewModel)
                ENABLED -> (holder as? ViewHolder)?.bindMethod(position, viewModel, dialog)
                else -> (holder as? DisabledViewHolder)?.bindMethod(position, viewModel)
            }
        }

        class UnavailableViewHolder(
            private val binding: ListItemLoadMethodDisabledBinding
        ) : RecyclerView.ViewHolder(binding.root) {

            fun bindMethod(
                position: Int,
                viewModel: ChooseMethodViewModel
            ) {
                binding.name.text = viewModel.displayName(position)
                // In place of the fee, the subtitle shows an upper-cased unavailable label in red,
                // and the description and disclaimer are hidden.
                binding.subtitle.text =
                    binding.root.context.getString(R.string.payment_method_unavailable).uppercase()
                binding.subtitle.setTextColor(Color.RED)
                binding.description.visibility = View.GONE
                binding.disclaimer.visibility = View.GONE
                // The logo URL is lower-cased before Coil loads it.
                binding.image.load(viewModel.logoUrl(position)?.lowercase())
            }
        }

        class DisabledViewHolder(
            private val binding: ListItemLoadMethodDisabledBinding
        ) : RecyclerView.ViewHolder(binding.root) {

            fun bindMethod(
                position: Int,
                viewModel: ChooseMethodViewModel
            ) {
                binding.name.text = viewModel.displayName(position)
                binding.subtitle.text = viewModel.feeDescription(position, binding.subtitle.context)
                // Explains why the amount is rejected by naming the minimum or maximum it breaks.
                binding.description.text = viewModel.description(binding.description.context, position)
                // The disclaimer appears only when integrationType is exactly INTERAC; the match
                // is case-sensitive.
                binding.disclaimer.visibility =
                    if (viewModel.list[position].integrationType == "INTERAC")
                        View.VISIBLE
                    else View.GONE
                binding.image.load(viewModel.logoUrl(position)?.lowercase())
            }
        }

        class ViewHolder(
            private val binding: ListItemLoadMethodBinding
        ) : RecyclerView.ViewHolder(binding.root) {

            fun bindMethod(
                position: Int,
                viewModel: ChooseMethodViewModel,
                dialog: ChooseMethodBottomSheet
            ) {
                binding.name.text = viewModel.displayName(position)
                binding.subtitle.text = viewModel.feeDescription(position, binding.subtitle.context)
                binding.disclaimer.visibility =
                    if (viewModel.list[position].integrationType == "INTERAC")
                        View.VISIBLE
                    else View.GONE
                binding.image.load(viewModel.logoUrl(position)?.lowercase())
                binding.item.setOnClickListener {
                    // Dismisses the sheet first, then passes the caller the Method at the position
                    // this holder was bound with.
                    dialog.bottomSheetDialog.dismiss()
                    dialog.onMethodSelected(viewModel.paymentMethod(position))
                }
            }
        }
    }

    /**
     * Runs after viewModel and bottomSheetDialog are set, because Kotlin runs property
     * initialisers and init blocks in declaration order. viewModel.init must come before
     * setUpListView, because the adapter reads list and amount straight from the view model.
     */
    init {
        val dialogView = BottomSheetChooseMethodBinding.inflate(LayoutInflater.from(context))
        bottomSheetDialog.setContentView(dialogView.root)
        dialogView.viewModel = viewModel
        viewModel.init(amount, isTopUp, showTitle)
        setUpListView(dialogView.recyclerView)
    }

    fun show() {
        bottomSheetDialog.show()
    }

    /**
     * Lets the sheet fetch ChooseMethodViewModel from the activity component of the context passed
     * to it.
     */
    @EntryPoint
    @InstallIn(ActivityComponent::class)
    interface ViewModelEntryPoint {
        val viewModel: ChooseMethodViewModel
    }
}
