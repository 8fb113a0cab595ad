/*
 * Shows the email step through a data-binding layout bound to the activity-scoped
 * UserProfileViewModel, so entered values persist in state shared across the profile steps; each
 * resume logs a screen view.
 */
package com.daltelor.muchbetter.domain.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.daltelor.muchbetter.analytics.AnalyticsEvent
import com.daltelor.muchbetter.databinding.FragmentEmailBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EmailFragment : Hilt_EmailFragment() {

    private val viewModel: UserProfileViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        val binding = FragmentEmailBinding.inflate(inflater, container, false)

        // Needed for LiveData expressions in the layout to update, tied to the view's lifecycle
        // rather than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner

        binding.viewModel = this@EmailFragment.viewModel

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Fires on every resume, so coming back to this screen logs another view.
        viewModel.analyticsService.track(
            event = AnalyticsEvent.screenView(
                screenName = "Email",
                screenClass = javaClass.simpleName
            )
        )
    }

}
