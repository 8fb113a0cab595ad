package com.daltelor.muchbetter.domain.profile

import android.os.Bundle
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
class ChooseCurrencyFragment : Hilt_ChooseCurrencyFragment() {

    /**
     * Activity-scoped, so the currency picked here is still held when later screens read it.
     */
    private val viewModel: UserProfileViewModel by activityViewModels()

    @Composable
    private fun setThemedContent() {
        MBTheme3 {
            composeCurrencyScreen()
        }
    }

    @Composable
    private fun composeCurrencyScreen() {
        ChooseCurrencyScreen(
            viewModel.currencies,
            viewModel.currency,
            { viewModel.currency = it },
            {
                // The callback can run after the view is gone; with no view the navigation is
                // skipped rather than throwing.
                view?.let {
                    it.findNavController().navigate(R.id.action_chooseCurrencyFragment_to_complianceFragment)
                }
            },
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition with the fragment's view lifecycle, so it survives detach
            // but not view destruction.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { setThemedContent() }
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.analyticsService.track(AnalyticsEvent.screenView("ChooseCurrency", "ChooseCurrencyFragment"))
    }
}
