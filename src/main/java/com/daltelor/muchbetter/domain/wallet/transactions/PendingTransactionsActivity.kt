/*
 * Shows the user's pending transactions as swipeable pages and lets them approve, reject or top up
 * for the one on screen. onCreate injects the view model, binds it to the layout and collects the
 * cached pending-transaction flow into the pager adapter, closing the screen once that list is
 * empty. The selected page is copied into the view model through setCurrentPosition, and topUp
 * reads it back through currentTransactionPos. Approve and reject outcomes go to Analytics and to
 * a dialog whose buttons call refresh. A global Compose snapshot observer rebinds the layout on
 * state writes until onDestroy disposes it.
 */
package com.daltelor.muchbetter.domain.wallet.transactions

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.snapshots.ObserverHandle
import androidx.compose.runtime.snapshots.Snapshot
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.daltelor.muchbetter.MuchBetterApp
import com.daltelor.muchbetter.R
import com.daltelor.muchbetter.analytics.Analytics
import com.daltelor.muchbetter.analytics.AnalyticsEvent
import com.daltelor.muchbetter.api.wallet.model.Transaction
import com.daltelor.muchbetter.databinding.ActivityPendingTransactionsBinding
import com.daltelor.muchbetter.domain.topup.TopUpActivity
import com.daltelor.muchbetter.domain.wallet.GamingBalanceInfoActivity
import com.daltelor.muchbetter.util.DialogHelper
import com.daltelor.muchbetter.util.Formatter
import com.daltelor.muchbetter.util.toSpanned
import com.daltelor.muchbetter.view.BaseActivity
import com.daltelor.muchbetter.view.BottomMenuItem
import com.daltelor.muchbetter.view.BottomSheetMenu

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.launch

import javax.inject.Inject

class PendingTransactionsActivity : BaseActivity() {

    companion object {

        /**
         * Extra key for the page to open; setUpViewPager reads it once after layout, defaulting to
         * 0.
         */
        const val START_POSITION_PARAM: String = "start_position"

        /**
         * The position is not range-checked here; it reaches both setCurrentPosition and
         * setCurrentItem unchanged.
         */
        fun start(context: Context, position: Int = 0) {
            val bundle = Bundle()
            bundle.putInt(START_POSITION_PARAM, position)

            val intent = Intent(context, PendingTransactionsActivity::class.java)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    /**
     * Set in onCreate before super.onCreate, so it exists before the binding or any callback here
     * reads it.
     */
    @Inject
    lateinit var viewModel: PendingTransactionsViewModel

    private lateinit var pagerAdapter: TransactionPagerAdapter
    private lateinit var viewPager: ViewPager2
    // The view model keeps Compose state, which the binding does not observe: each write rebinds.
    private var stateWrites: ObserverHandle? = null
    /**
     * Registered as a field initializer, before the activity is created, as
     * registerForActivityResult requires. Only the going-to-payments result from the info screen
     * closes this screen; any other result leaves it open.
     */
    private val activityResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == GamingBalanceInfoActivity.GAMING_BALANCE_INFO_RESULT_GOING_TO_PAYMENTS) {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        MuchBetterApp.getApplicationComponent().inject(this)
        super.onCreate(savedInstanceState)

        // Built before setContentView because setUpViewPager attaches this adapter to the pager.
        pagerAdapter = TransactionPagerAdapter(supportFragmentManager, lifecycle)

        val binding: ActivityPendingTransactionsBinding = DataBindingUtil.setContentView(this, R.layout.activity_pending_transactions)
        binding.model = viewModel
        // Any snapshot write in the process invalidates the whole binding, not only writes to this
        // view model.
        stateWrites = Snapshot.registerGlobalWriteObserver { binding.invalidateAll() }
        setToolbar(binding.toolbar)

        setUpViewPager(binding.viewPager, binding.indicator)

        // lifecycleScope cancels this collection when the activity is destroyed. Each emission
        // replaces every page, and an empty list closes the screen.
        lifecycleScope.launch { viewModel.cache.pendingTransactions.collect { transactions ->
            if (transactions.isEmpty()) {
                finish()
            } else {
                // The list is copied into a new ArrayList before it reaches the adapter.
                pagerAdapter.setTransactions(ArrayList(transactions))
                // Resyncs the view model with the page the pager shows after the list changed,
                // since onPageSelected may not fire for it.
                viewModel.setCurrentPosition(viewPager.currentItem)
            }
        } }
    }

    override fun onDestroy() {
        // The callback object refers to the activity's view model, so it is detached from the
        // pager here.
        viewPager.unregisterOnPageChangeCallback(onPageChange)
        stateWrites?.dispose()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }

    }

    /**
     * Back, including the toolbar home button routed here, is ignored while isBusy is true, so the
     * screen cannot be left mid-request.
     */
    override fun onBackPressed() {
        if (viewModel.isBusy.value.not()) {
            super.onBackPressed()
        }
    }

    /**
     * The result is observed on the main thread, and the subscription is kept in disposables. A
     * non-empty result counts as success. An empty one is reported like an error, with a built
     * Throwable passed to the alert. Every path ends in refresh from whichever dialog button is
     * pressed.
     */
    fun approveTransaction(view: View) {
        disposables.add(viewModel.approveTransaction().observeOn(AndroidSchedulers.mainThread()).subscribe({
            if (it.isNotEmpty()) {
                Analytics.track(AnalyticsEvent(AnalyticsEvent.Name.APPROVE_TRANSACTION_SUCCESS))
                DialogHelper.showDialog(this,
                        R.string.pending_transaction_accept_success,
                        "",
                        onOK = { refresh() })
            } else {
                Analytics.track(AnalyticsEvent(AnalyticsEvent.Name.APPROVE_TRANSACTION_FAILED))
                DialogHelper.showAlert(context = this,
                        className = PendingTransactionsActivity::class.java.simpleName,
                        eventContext = "approveTransaction",
                        throwable = Throwable("approve transaction was unsuccessful"),
                        onOK = { refresh() },
                        onSecondary = { refresh() }
                )
            }
        }, {

            Analytics.track(AnalyticsEvent(AnalyticsEvent.Name.APPROVE_TRANSACTION_FAILED))
            DialogHelper.showAlert(context = this,
                    className = PendingTransactionsActivity::class.java.simpleName,
                    eventContext = "approveTransaction",
                    throwable = it,
                    onOK = { refresh() },
                    onSecondary = { refresh() }
            )
        }))
    }

    /**
     * Unlike approve, any emitted value counts as success; only an error is reported as failure.
     */
    fun rejectTransaction(view: View) {
        disposables.add(viewModel.rejectTransaction().observeOn(AndroidSchedulers.mainThread()).subscribe({
            Analytics.track(AnalyticsEvent(AnalyticsEvent.Name.REJECT_TRANSACTION_SUCCESS))

            DialogHelper.showDialog(
                    this,
                    R.string.pending_transaction_reject_success,
                    "",
                    onOK = { refresh() }
            )
        }, {
            Analytics.track(AnalyticsEvent(AnalyticsEvent.Name.REJECT_TRANSACTION_FAILED))

            DialogHelper.showAlert(context = this,
                    className = PendingTransactionsActivity::class.java.simpleName,
                    eventContext = "rejectTransaction",
                    throwable = it,
                    onOK = { refresh() },
                    onSecondary = { refresh() }
            )
        }))
    }

    fun topUp(view: View) {
        // getOrNull sends an out-of-range position, or a non-gaming merchant, to the plain top-up
        // screen.
        if (viewModel.transactions.getOrNull(viewModel.currentTransactionPos.value)?.isGamingMerchant == true) {
            showBottomSheet()
        } else {
            TopUpActivity.start(this)
        }
    }

    private fun showBottomSheet() {
        // The title combines the gaming balance, formatted in the cached currency, with the
        // formatted total balance.
        val title = getString(
                R.string.pending_transaction_insufficient_gaming_balance_title,
                Formatter.getFormattedAmount(viewModel.cache.currency.name, viewModel.cache.gamingBalance),
                viewModel.formattedBalance.value
        )

        // The description is left out when balance and gamingBalance compare equal, so there is no
        // non-gaming part to mention.
        val description = if ((viewModel.cache.balance.compareTo(viewModel.cache.gamingBalance)) == 0) {
            null
        } else {
            getString(
                    R.string.pending_transaction_insufficient_gaming_balance_description,
                    viewModel.cache.formattedNonGamingBalance
            )
        }

        // With a description, the two strings are joined with an HTML line break before toSpanned;
        // otherwise only the title is used.
        val text = description?.let { "${title}<br/>${description}" } ?: run { title }

        val spanned = text.toSpanned()
        // Find out more goes through the result launcher so the info screen's result can close
        // this screen.
        val options = listOf(
                BottomMenuItem(null, name = getString(R.string.topup_title), action = { TopUpActivity.start(this) }),
                BottomMenuItem(null, name = getString(R.string.find_out_more), action = {
                    activityResultLauncher.launch(Intent(this, GamingBalanceInfoActivity::class.java))
                })
        )

        BottomSheetMenu(this, spanned, options).show()
    }

    /**
     * Success has no handler; the pages change only through the pendingTransactions flow collected
     * in onCreate. Errors show an alert with no retry callbacks.
     */
    fun refresh() {
        disposables.add(viewModel.refresh().observeOn(AndroidSchedulers.mainThread()).subscribe({
        }, {
            DialogHelper.showAlert(context = this,
                    className = PendingTransactionsActivity::class.java.simpleName,
                    eventContext = "refresh",
                    throwable = it)
        }))
    }

    private fun setUpViewPager(viewPager: ViewPager2, tabLayout: TabLayout) {
        this.viewPager = viewPager
        viewPager.adapter = pagerAdapter
        // The empty configure callback gives one unlabeled tab per page, so the TabLayout serves
        // as a page indicator.
        TabLayoutMediator(tabLayout, viewPager) { _, _ -> }.attach()
        viewPager.registerOnPageChangeCallback(onPageChange)

        // Deferred with post until after the current layout pass, then jumps to the requested page
        // without animation.
        viewPager.post {
            val position = intent.getIntExtra(START_POSITION_PARAM, 0)
            viewModel.setCurrentPosition(position)
            viewPager.setCurrentItem(position, false)
        }
    }

    private val onPageChange = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            viewModel.setCurrentPosition(position)
        }
    }

    inner class TransactionPagerAdapter(
            fragmentManager: FragmentManager,
            lifecycle: Lifecycle
    ) : FragmentStateAdapter(fragmentManager, lifecycle) {

        private var transactions: List<Transaction> = emptyList()

        override fun getItemCount(): Int {
            return transactions.size
        }

        /**
         * Stable ids taken from the transaction id, together with containsItem, let
         * FragmentStateAdapter keep fragments for surviving transactions and drop those of removed
         * ones; ids must be unique within the list.
         */
        override fun getItemId(position: Int): Long {
            return transactions[position].id.toLong()
        }

        override fun containsItem(itemId: Long): Boolean {
            return transactions.any { it.id.toLong() == itemId }
        }

        fun setTransactions(transactions: List<Transaction>) {
            this.transactions = transactions
            // Full rebind on every update; the ids above decide which existing fragments are
            // reused.
            notifyDataSetChanged()
        }

        /**
         * Each page is a fragment built from the transaction at that position.
         */
        override fun createFragment(position: Int): PendingTransactionFragment {
            return PendingTransactionFragment.newInstance(
                    transaction = transactions[position]
            )
        }
    }
}
