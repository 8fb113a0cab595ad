/*
 * Hosts the points screen. It creates the PointsViewModel that its two tab fragments share, binds
 * it to the layout, and requests the points, showing an alert and closing the screen if the
 * request fails. Selecting a tab swaps the container's fragment: the first tab shows the countdown
 * and any other tab shows the earning-points list, with the countdown placed at setup. onDestroy
 * removes the tab listener, and findOutMore logs an event and opens a web page.
 */
package com.daltelor.muchbetter.domain.points

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.annotation.IdRes
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayout
import com.daltelor.muchbetter.MuchBetterApp
import com.daltelor.muchbetter.R
import com.daltelor.muchbetter.analytics.Analytics
import com.daltelor.muchbetter.analytics.AnalyticsEvent
import com.daltelor.muchbetter.databinding.ActivityPointsBinding
import com.daltelor.muchbetter.util.DialogHelper
import com.daltelor.muchbetter.util.open
import com.daltelor.muchbetter.view.BaseActivity
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class PointsActivity : BaseActivity() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * The model is scoped to this activity, so the fragments' activityViewModels calls resolve to
     * this same instance.
     */
    private val viewModel: PointsViewModel by viewModels { viewModelFactory }
    /**
     * This reference is held only so that onDestroy can clear the listener added in setUpTabs.
     */
    private var tabs: TabLayout? = null

    companion object {
        fun start(context: Context) {
            context.apply {
                startActivity(Intent(this, PointsActivity::class.java))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injecting first ensures the factory is set before viewModel is first read when the
        // binding is assigned below.
        MuchBetterApp.applicationComponent.inject(this)
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityPointsBinding>(this, R.layout.activity_points)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        setToolbar(binding.toolbar)
        setUpTabs(binding.tabs, binding.container.id)
        // The result is observed on the main thread because the error path shows a dialog. The
        // success handler is empty. Both of the alert's actions close the activity.
        disposables.add(
            viewModel.getPoints().observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                    },
                    { error ->
                        DialogHelper.showAlert(this, PointsActivity::class.java.simpleName, "getPoints", error, null, { finish() }, {
                            finish()
                        })
                    }
                )
        )
    }

    override fun onDestroy() {
        // Clearing the listener drops the anonymous object that refers to this activity and its
        // fragment manager.
        tabs?.clearOnTabSelectedListeners()
        super.onDestroy()
    }

    private fun setUpTabs(tabs: TabLayout, @IdRes frameId: Int) {
        this.tabs = tabs
        tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            // A new fragment is created on every selection, so a tab's fragment state is not kept
            // when switching away and back. commitAllowingStateLoss lets the swap go ahead even
            // after the activity has saved its state.
            override fun onTabSelected(tab: TabLayout.Tab) {
                supportFragmentManager.beginTransaction()
                    .replace(
                        frameId,
                        if (tab.position == 0) {
                            CountdownFragment()
                        } else {
                            EarningPointsFragment()
                        }
                    )
                    .commitAllowingStateLoss()
            }
        })
        // The initial content is placed explicitly rather than by a tab callback, and it always
        // starts on the countdown.
        supportFragmentManager.beginTransaction().replace(frameId, CountdownFragment()).commit()
    }

    fun findOutMore(v: View) {
        // The event is logged before the page is opened.
        Analytics.track(AnalyticsEvent(AnalyticsEvent.Name.POINTS_FIND_OUT_MORE))
        open("https://payapp.example/megadraw", this@PointsActivity)
    }

}
