/*
 * Shows the compliance step of the user profile flow as a Compose screen inside a fragment. It
 * reads the screen's fields from the view model and sends each edit back through its change
 * methods. The view model's busy LiveData is observed so the screen can show saving, and
 * completing hands off to the host activity's submitUserDetails. A screen view is tracked on
 * resume, and the time between start and stop is reported on stop.
 */
package com.daltelor.muchbetter.domain.profile

import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import com.daltelor.muchbetter.analytics.AnalyticsEvent
import com.daltelor.muchbetter.theme.MBTheme3
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ComplianceFragment : Hilt_ComplianceFragment() {

    /**
     * Scoped to the activity, so this fragment works on the same view model instance as its host
     * activity.
     */
    private val viewModel: UserProfileViewModel by activityViewModels()

    /**
     * Set in onStart and subtracted in onStop; for example, a start at 10000 ms and a stop at
     * 25000 ms reports 15000 ms.
     */
    private var startTime: Long = 0

    @Composable
    private fun composeThemedScreen() {
        val isBusy = viewModel.isBusy.observeAsState()
        MBTheme3 {
            composeComplianceContent(isBusy)
        }
    }

    @Composable
    private fun composeComplianceContent(isBusy: State<Boolean?>) {
        // A null currency is passed as an empty string.
        ComplianceComponent(
            purposeOfAccount = viewModel.purposeOfAccount,
            onChangePurposeOfAccount = { viewModel.changePurposeOfAccount(it) },
            occupation = viewModel.occupation,
            onChangeOccupation = { viewModel.changeOccupation(it) },
            shouldDisplayExpectedAnnualTopUp = viewModel.expectedAnnualTopUpAmountVisible,
            expectedAnnualTopUp = viewModel.expectedTopUpAmount,
            currency = viewModel.currency?.name.orEmpty(),
            onChangeExpectedAnnualTopUp = { viewModel.changeExpectedTopUpAmount(it) },
            isSaving = isBusy.value == true,
            isComplete = viewModel.complianceValid,
            onClickComplete = { onNext() }
        )
    }

    private fun onNext() {
        // The host must be a UserProfileActivity, or this cast throws.
        with(requireActivity() as UserProfileActivity) {
            submitUserDetails(requireView())
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the destruction of the fragment's view
            // lifecycle.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                composeThemedScreen()
            }
        }
        return view
    }

    override fun onResume() {
        super.onResume()
        viewModel.analyticsService.track(AnalyticsEvent.screenView("Compliance", "ComplianceFragment"))
    }

    override fun onStart() {
        super.onStart()
        startTime = SystemClock.elapsedRealtime()
    }

    override fun onStop() {
        super.onStop()
        val currentTime = SystemClock.elapsedRealtime() - startTime
        viewModel.analyticsService.track(AnalyticsEvent.screenTime("Compliance", "ComplianceFragment", currentTime))
    }
}
