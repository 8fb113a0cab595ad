/*
 * Runs the country step of a profile flow as a Compose screen backed by the activity-scoped
 * UserProfileViewModel. The screen gets the current country, the allowed list and a validity flag,
 * and reports changes and Next clicks back through lambdas. onStart stamps a start time that
 * onStop turns into a screen-time event, and onResume logs a screen view.
 */
package com.daltelor.muchbetter.domain.profile

import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.navigation.findNavController
import com.daltelor.muchbetter.R
import com.daltelor.muchbetter.analytics.AnalyticsEvent
import com.daltelor.muchbetter.theme.MBTheme3
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CountryFragment : Hilt_CountryFragment() {

    /**
     * Scoped to the activity, so this fragment and the other profile steps share one instance and
     * its entered values.
     */
    private val viewModel: UserProfileViewModel by activityViewModels()

    /**
     * elapsedRealtime is monotonic, so wall-clock changes cannot skew the span measured between
     * onStart and onStop.
     */
    private var startTime: Long = 0

    private fun onNext() {
        viewModel.updateCountryStats()
        // Stats are updated first; Australia branches to the residency step, any other country to
        // the full name step.
        if (viewModel.isCountryAustralia()) {
            // If the view is already gone, the safe calls skip navigation silently.
            view?.findNavController()?.navigate(R.id.action_countryFragment_to_residencyFragment)
        } else {
            view?.findNavController()?.navigate(R.id.action_countryFragment_to_fullNameFragment)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Dispose the Composition when viewLifecycleOwner is destroyed
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                MBTheme3 {
                    countrySelectionContent()
                }
            }
        }
    }

    @Composable
    private fun countrySelectionContent() {
        // Enables Next only when the view model reports the country valid.
        CountrySelectionScreen(

            country = viewModel.country.value,
            countries = viewModel.allowedCountries,
            onCountryChange = { viewModel.changeCountry(it) },
            enabled = viewModel.countryValid,
            onNextClick = { onNext() }
        )
    }

    override fun onResume() {
        super.onResume()
        viewModel.analyticsService.track(
            event = AnalyticsEvent.screenView(
                screenName = "Country",
                screenClass = javaClass.simpleName
            )
        )
    }

    override fun onStart() {
        super.onStart()
        startTime = SystemClock.elapsedRealtime()
    }

    override fun onStop() {
        super.onStop()
        // For example, a start at 10,000 ms and a stop at 14,500 ms reports 4,500 ms.
        viewModel.analyticsService.track(
            event = AnalyticsEvent.screenTime(
                screenName = "Country",
                screenClass = javaClass.simpleName,
                timeMSec = SystemClock.elapsedRealtime() - startTime
            )
        )
    }
}
