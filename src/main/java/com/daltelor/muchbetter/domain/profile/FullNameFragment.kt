/*
 * Shows the full-name step through a data-binding layout bound to the activity-scoped
 * UserProfileViewModel, so names entered here stay in state shared with the other profile steps;
 * each resume logs a screen view.
 */
package com.daltelor.muchbetter.domain.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.daltelor.muchbetter.analytics.AnalyticsEvent
import com.daltelor.muchbetter.databinding.FragmentUserDetailsFullNameBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FullNameFragment : Hilt_FullNameFragment() {

    private val viewModel: UserProfileViewModel by activityViewModels()

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        val binding = FragmentUserDetailsFullNameBinding.inflate(inflater, container, false)

        // Needed for LiveData expressions in the layout to update, tied to the view's lifecycle
        // rather than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner

        binding.viewModel = this@FullNameFragment.viewModel

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Fires on every resume, including returns from later steps, so one visit can log several
        // views.
        viewModel.analyticsService.track(
            event = AnalyticsEvent.screenView(
                screenName = "FullName",
                screenClass = javaClass.simpleName
            )
        )
    }

}
