/*
 * Lists the view model's currencies, ticks the selected one, and lets a tap select a row while the
 * view model isn't busy. Each bind reads viewModel.currencies and viewModel.currency at that
 * moment, so a row shows a change only after it is bound again.
 */
package com.daltelor.muchbetter.domain.profile

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.daltelor.muchbetter.databinding.ListItemCurrencyBinding
import com.daltelor.muchbetter.model.Currency

class CurrenciesAdapter(private val viewModel: UserProfileViewModel) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount(): Int = viewModel.currencies.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as? ViewHolder)?.apply { bind(viewModel.currencies[position]) }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
            ListItemCurrencyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

        inner class ViewHolder(private val binding: ListItemCurrencyBinding) :
            RecyclerView.ViewHolder(binding.root) {
            fun bind(currency: Currency) {
                binding.apply {
                    icon.setImageResource(currency.flagRes)
                    currencyCode.text = currency.name
                    currencyName.text = root.context.getString(currency.nameRes)
                    tick.visibility = if (viewModel.currency == currency) View.VISIBLE else View.GONE

                    root.setOnClickListener {
                        // Comparing to false means a null isBusy also blocks the change.
                        if (viewModel.isBusy.value == false) {
                            viewModel.currency = currency
                        }
                    }
                }
            }
        }
    }
