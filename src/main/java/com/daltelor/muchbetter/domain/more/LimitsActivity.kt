/*
 * Shows the user's limits as swipeable tabs, one LimitsFragment per LimitResult in
 * viewModel.limits, each titled by its category. On create it starts viewModel.startListening; an
 * UnauthorisedException sends the user to passcode login and closes this screen, and other errors
 * are ignored. raiseLimits chooses one of three flows from the view model's flags.
 */
package com.daltelor.muchbetter.domain.more

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.daltelor.muchbetter.R
import com.daltelor.muchbetter.analytics.AnalyticsEvent
import com.daltelor.muchbetter.api.UnauthorisedException
import com.daltelor.muchbetter.api.wallet.model.LimitResult
import com.daltelor.muchbetter.databinding.ActivityLimitsBinding
import com.daltelor.muchbetter.domain.dashboard.AdditionalDetailsMode
import com.daltelor.muchbetter.domain.dashboard.AdditionalDetailsRequiredActivity
import com.daltelor.muchbetter.domain.idVerify.IdVerifyEmailActivity
import com.daltelor.muchbetter.domain.signup.PasscodeLoginActivity
import com.daltelor.muchbetter.util.setContentViewWithEnableEdgeToEdge
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LimitsActivity : Hilt_LimitsActivity() {
    private val viewModel: LimitsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = ActivityLimitsBinding.inflate(layoutInflater)
        // Lets LiveData used in the layout update the views while this activity is active.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        setToolbar(binding.toolbar)

        // The pager needs its adapter before TabLayoutMediator.attach, which throws if the pager
        // has none.
        val adapter = LimitsPagerAdapter(supportFragmentManager, lifecycle, this)
        binding.pager.adapter = adapter
        // Tab titles depend on the category of the limit shown on each page
        TabLayoutMediator(binding.tabs, binding.pager) { tab, position ->
            val category = viewModel.limits.value?.get(position)?.category
            // Titles are read again each time the mediator rebuilds the tabs after the adapter's
            // data changes. Any category other than the two known ones gets an empty title.
            tab.text =
                when (category) {
                    "AllALLMoneyIn" -> getString(R.string.limits_all_title)
                    "WalletLOADMoneyIn" -> getString(R.string.limits_load_title)
                    else -> ""
                }
        }
            .attach()
        setContentViewWithEnableEdgeToEdge(binding.root)

        // The success callback does nothing, and errors other than UnauthorisedException are
        // dropped.
        disposables.add(
            viewModel.startListening()
                .subscribe(
                    {},
                    { throwable ->
                        if (throwable is UnauthorisedException) {
                            FirebaseCrashlytics.getInstance()
                                .log("Going to PasscodeLogin from ${javaClass.simpleName} viewModel.startListening")
                            // Clears the task to open passcode login, then finishes this activity.
                            PasscodeLoginActivity.startClearTask(this)
                            finish()
                        }
                    }
                ))
    }

    /**
     * Only the first true flag acts, checked in this order. If none is true, the tap does nothing.
     * Only the documents flow records an analytics event.
     */
    fun raiseLimits(@Suppress("UNUSED_PARAMETER") view: View) {
        if (viewModel.limitRaiseRequiresIdVerification) {
            AdditionalDetailsRequiredActivity.start(this, AdditionalDetailsMode.RAISE_LIMITS)
        } else if (viewModel.manualReviewNeeded) {
            startActivity(Intent(this, IdVerifyEmailActivity::class.java))
        } else if (viewModel.limitRaiseRequiresDocs) {
            viewModel.analyticsService.track(AnalyticsEvent(AnalyticsEvent.Name.RAISE_MY_LIMITS))
            startActivity(Intent(this, RaiseLimitsActivity::class.java))
        }
    }

    /**
     * Inner, so it can read the activity's viewModel.
     */
    inner class LimitsPagerAdapter(
        fm: FragmentManager,
        lifecycle: Lifecycle,
        lifecycleOwner: LifecycleOwner
    ) :
        FragmentStateAdapter(fm, lifecycle) {
        private var limits = listOf<LimitResult>()
        private var itemIds = listOf<Long>()
        /**
         * Only grows, so an item id is never handed out twice for this adapter.
         */
        private var nextItemId = 0L

        init {
            viewModel.limits.observe(lifecycleOwner) { list ->
                limits = list ?: listOf()
                // Each update gets fresh ids, such as 0 and 1 for two limits, then 2, 3 and 4 for
                // a following list of three. Old fragments therefore fail containsItem and are
                // replaced with fragments built from the new LimitResult values.
                itemIds = limits.map { nextItemId++ }
                notifyDataSetChanged()
            }
        }

        override fun createFragment(position: Int): LimitsFragment {
            // The position is always below limits.size, because getItemCount reports that size.
            return LimitsFragment.newInstance(limits[position])
        }

        override fun getItemCount(): Int {
            return limits.size
        }

        /**
         * getItemId and containsItem are overridden together so the adapter can match each
         * fragment to its current id.
         */
        override fun getItemId(position: Int): Long = itemIds[position]

        override fun containsItem(itemId: Long): Boolean = itemIds.contains(itemId)
    }
}
