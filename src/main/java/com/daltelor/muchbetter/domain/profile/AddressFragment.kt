/*
 * Shows the address part of the user profile by inflating a data-bound layout tied to the
 * activity-scoped UserProfileViewModel, and reports analytics for it. A screen-view event is sent
 * on each resume. The time between onStart and onStop is sent as screen time.
 */
package com.daltelor.muchbetter.domain.profile

import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.daltelor.muchbetter.analytics.AnalyticsEvent
import com.daltelor.muchbetter.databinding.FragmentUserDetailsAddressBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AddressFragment : Hilt_AddressFragment() {

    private val viewModel: UserProfileViewModel by activityViewModels()
    /**
     * Set in onStart and subtracted in onStop: a start of 5000 and a stop of 12000 give a screen
     * time of 7000 ms.
     */
    private var startTime = 0L

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentUserDetailsAddressBinding.inflate(inflater, container, false).apply {
            // Using the view lifecycle lets observable values in the layout update only while this
            // view exists.
            lifecycleOwner = viewLifecycleOwner
            this.viewModel = this@AddressFragment.viewModel
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        viewModel.analyticsService.track(AnalyticsEvent.screenView("Address", "AddressFragment"))
    }

    override fun onStart() {
        super.onStart()
        // elapsedRealtime does not jump with wall-clock changes, so the difference stays a true
        // duration.
        startTime = SystemClock.elapsedRealtime()
    }

    override fun onStop() {
        super.onStop()
        val stopTime = SystemClock.elapsedRealtime()
        val screenTime = stopTime - startTime
        viewModel.analyticsService.track(AnalyticsEvent.screenTime("Address", "AddressFragment", screenTime))
    }
}
