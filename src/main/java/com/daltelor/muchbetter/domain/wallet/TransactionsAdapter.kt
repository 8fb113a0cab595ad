/*
 * Renders a list of transactions, or one row with a supplied message when the list is empty. The
 * view type depends only on whether the list is empty, so the two kinds of row never appear
 * together. Tapping a row emits its adapter position to startTransactionDetail, leaving the owner
 * to map it to a transaction. swap replaces the list and redraws every row.
 */
package com.daltelor.muchbetter.domain.wallet

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.daltelor.muchbetter.api.wallet.model.Transaction
import com.daltelor.muchbetter.databinding.ListItemEmptyTransactionsBinding
import com.daltelor.muchbetter.databinding.ListItemTransactionBinding
import io.reactivex.rxjava3.subjects.PublishSubject
import java.text.DateFormat

class TransactionsAdapter(
    var transactions: List<Transaction> = listOf(),
    val startTransactionDetail: PublishSubject<Int>,
    private val emptyMessage: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val TYPE_TRANSACTION = 0
        const val TYPE_EMPTY = 1
    }

    /**
     * An empty list still yields one row for the message: 0 transactions give a count of 1, 3 give
     * 3.
     */
    override fun getItemCount(): Int = if (transactions.isEmpty()) 1 else transactions.size

    override fun getItemViewType(position: Int): Int {

        return if (transactions.isEmpty()) {
            TYPE_EMPTY
        } else {
            TYPE_TRANSACTION
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Defensive guard so the list is never indexed with the -1 sentinel.
        if (position == RecyclerView.NO_POSITION) {
            return
        }

        when (holder.itemViewType) {
            // Indexing by position is valid here because this type only occurs when the list is
            // non-empty, where the row count equals the list size.
            TYPE_TRANSACTION -> (holder as? TransactionViewHolder)?.bindTransaction(transactions[position])
            else -> (holder as? EmptyViewHolder)?.bindEmptyState(emptyMessage)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_TRANSACTION) {
            //inflate your layout and pass it to view holder
            val binding = ListItemTransactionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return TransactionViewHolder(binding)
        } else {
            val binding = ListItemEmptyTransactionsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return EmptyViewHolder(binding)
        }
    }

    inner class TransactionViewHolder(private val binding: ListItemTransactionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindTransaction(transaction: Transaction) {
            // A default-style date formatter is created on every bind.
            binding.date.text =
                DateFormat.getDateInstance().format(transaction.createdDate)

            binding.description.text = transaction.detail

            // A minus sign is prefixed when isPositive is false; positive amounts get no plus
            // sign.
            binding.amount.text =
                "${if (transaction.isPositive) "" else "-"}${transaction.formattedAmount}"

            binding.root.setOnClickListener {
                // The position is read at click time, not bind time, so it reflects where the row
                // is now and can be NO_POSITION while the layout is changing.
                startTransactionDetail.onNext(adapterPosition)
            }

        }

    }

    inner class EmptyViewHolder(private val binding: ListItemEmptyTransactionsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindEmptyState(emptyMessage: String) {
            binding.description.text = emptyMessage
        }
    }

    fun swap(transactions: List<Transaction>) {
        this.transactions = transactions
        // A full refresh is needed because swapping can switch between the single empty row and
        // real rows, changing both count and view types.
        notifyDataSetChanged()
    }
}
