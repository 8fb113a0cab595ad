/*
 * Lists pending transactions, keeping a TransactionsAdapter in step with the view model's
 * pendingTransactions subject and opening a detail screen when a row is tapped. Subscriptions are
 * made in onAttach, before onCreateView builds the adapter, so emissions in that gap are dropped
 * by the null check. Taps travel from the adapter to this fragment as positions through
 * startTransactionDetail. onResume re-reads the cache, swipe-to-refresh calls fetchTransactions,
 * and onDetach clears every subscription.
 */
package com.daltelor.muchbetter.domain.wallet

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.daltelor.muchbetter.MuchBetterApp
import com.daltelor.muchbetter.R
import com.daltelor.muchbetter.domain.wallet.transactions.PendingTransactionsActivity
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class PendingTransactionsFragment : Fragment() {

    private var adapter: TransactionsAdapter? = null

    /**
     * Carries adapter positions of tapped rows from TransactionsAdapter to the subscription made
     * in onAttach.
     */
    private val startTransactionDetail: PublishSubject<Int> = PublishSubject.create()
    private val disposables: CompositeDisposable = CompositeDisposable()

    @Inject
    lateinit var viewModel: TransactionsViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection has to precede the subscriptions below because they read viewModel; the
        // subject replays its current list at once while adapter is still null, so setUpListView
        // reads that value directly instead.
        MuchBetterApp.applicationComponent.inject(this)

        // Update list of transactions
        disposables.add(
            viewModel.pendingTransactions
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { adapter?.swap(it) }
        )

        // throttleFirst keeps the first tap and ignores later ones for 600 ms: taps at 0 ms and
        // 400 ms open one screen, a third at 700 ms opens another.
        disposables.add(
            startTransactionDetail
                .observeOn(AndroidSchedulers.mainThread())
                .throttleFirst(600, TimeUnit.MILLISECONDS)
                .doOnNext {
                    // Only the position is passed on; the detail screen is left to resolve it.
                    PendingTransactionsActivity.start(requireContext(), it)
                }
                .subscribe()
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_transactions, container, false)
        setUpListView(view)
        return view
    }

    override fun onDetach() {
        // clear disposes all subscriptions, including refresh calls started by the swipe listener,
        // yet leaves the composite usable if the fragment is attached again.
        disposables.clear()
        super.onDetach()
    }

    override fun onResume() {
        super.onResume()
        // Re-reads the cache so both subjects emit fresh lists each time the screen returns to the
        // foreground.
        viewModel.refresh()
    }

    private fun setUpListView(view: View) {
        val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view)!!
        // The list is copied, and a missing value falls back to empty, which the adapter renders
        // as one row showing the empty message.
        val transactions = viewModel.pendingTransactions.value?.toList() ?: emptyList()
        val emptyMessage = view.context.getString(R.string.wallet_pending_empty_cell)

        adapter = TransactionsAdapter(transactions, startTransactionDetail, emptyMessage)

        // Prevents touches from being split across several items at once
        recyclerView.setMotionEventSplittingEnabled(false)

        recyclerView.adapter = adapter

        // Swipe to refresh
        val swipeRefreshLayout =
            view.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)!!
        swipeRefreshLayout.setColorSchemeColors(
            ContextCompat.getColor(
                view.context,
                R.color.colorPrimary
            )
        )
        // Errors are swallowed by the empty handler and doAfterTerminate stops the spinner on
        // success or failure; new data arrives through the subject subscription, not through this
        // callback.
        swipeRefreshLayout.setOnRefreshListener {
            disposables.add(viewModel.fetchTransactions()
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate { swipeRefreshLayout.isRefreshing = false }
                .subscribe({ }, { }))
        }
    }
}
