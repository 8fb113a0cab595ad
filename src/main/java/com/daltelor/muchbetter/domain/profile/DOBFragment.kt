/*
 * Shows the date-of-birth step through a data-binding layout bound to the activity-scoped
 * UserProfileViewModel, so values the layout reads or writes live in state shared with the other
 * profile steps; each resume logs a screen view.
 */
package com.daltelor.muchbetter.domain.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.daltelor.muchbetter.analytics.AnalyticsEvent
import com.daltelor.muchbetter.databinding.FragmentDateOfBirthBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DOBFragment : Hilt_DOBFragment() {

    private val viewModel: UserProfileViewModel by activityViewModels()

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        val binding = FragmentDateOfBirthBinding.inflate(inflater, container, false)

        // Needed for LiveData expressions in the layout to update, tied to the view's lifecycle
        // rather than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner

        binding.viewModel = this@DOBFragment.viewModel
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Fires on every resume, so returning to this screen logs another view.
        viewModel.analyticsService.track(
            event = AnalyticsEvent.screenView(
                screenName = "DateOfBirth",
                screenClass = javaClass.simpleName
            )
        )
    }
}
