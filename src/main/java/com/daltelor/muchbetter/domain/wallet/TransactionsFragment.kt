/*
 * Lists completed transactions and opens a detail screen for the tapped one, wiring a
 * TransactionsAdapter to the view model's completedTransactions subject. It follows the same
 * lifecycle as the pending list: subscriptions in onAttach, adapter built in onCreateView, cache
 * re-read in onResume, swipe-to-refresh through fetchTransactions, and cleanup in onDetach. Unlike
 * the pending list, a tapped position is resolved here against the subject's current list, and the
 * Transaction itself is handed to RecentTransactionActivity.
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
import com.daltelor.muchbetter.domain.wallet.transactions.RecentTransactionActivity
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class TransactionsFragment : Fragment() {

    private val startTransactionDetail: PublishSubject<Int> = PublishSubject.create()
    var adapter: TransactionsAdapter? = null
    private val disposables: CompositeDisposable = CompositeDisposable()

    @Inject
    lateinit var viewModel: TransactionsViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before the subscriptions below read viewModel; the subject's first replayed
        // list arrives while adapter is null and is dropped, which setUpListView covers by reading
        // value directly.
        MuchBetterApp.applicationComponent.inject(this)

        // Update list of transactions
        disposables.add(
            viewModel.completedTransactions
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { adapter?.swap(it.toList()) }
        )

        // Repeated taps within 600 ms of the first one are ignored, so a double tap opens one
        // detail screen.
        disposables.add(
            startTransactionDetail
                .observeOn(AndroidSchedulers.mainThread())
                .throttleFirst(600, TimeUnit.MILLISECONDS)
                .doOnNext {
                    // getOrNull turns an out-of-range position, including RecyclerView's -1 for no
                    // position, into null, so such a tap opens nothing instead of throwing.
                    viewModel.completedTransactions.value?.getOrNull(it)?.let { transaction ->
                        RecentTransactionActivity.start(context, transaction)
                    }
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
        // Clearing keeps the composite reusable for a later onAttach while stopping updates to a
        // detached fragment.
        disposables.clear()
        super.onDetach()
    }

    override fun onResume() {
        super.onResume()
        // Pushes the cache's current lists to both subjects, so returning to this screen shows
        // data fetched elsewhere.
        viewModel.refresh()
    }

    private fun setUpListView(view: View) {
        val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view)!!

        // Prevents touches from being split across several items at once
        recyclerView.setMotionEventSplittingEnabled(false)

        // A copy of the current list, or empty when the subject has no value, which shows the
        // completed-empty message.
        val completed = viewModel.completedTransactions.value?.toList() ?: emptyList()
        val emptyMessage = view.context.getString(R.string.wallet_completed_empty_cell)

        this.adapter = TransactionsAdapter(completed, startTransactionDetail, emptyMessage)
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
        // Failures are ignored apart from hiding the spinner; a successful fetch updates the list
        // indirectly, because the view model republishes to completedTransactions.
        swipeRefreshLayout.setOnRefreshListener {
            disposables.add(viewModel.fetchTransactions()
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate { swipeRefreshLayout.isRefreshing = false }
                .subscribe({ }, { }))
        }
    }
}
