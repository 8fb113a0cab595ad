/*
 * Shows the residency step as a Compose screen inside a Hilt fragment. The current selection, the
 * validity flag and the busy state come from a UserProfileViewModel shared with the activity, and
 * each choice goes back to it through changeResidency. The final trailing lambda navigates to the
 * full-name fragment.
 */
package com.daltelor.muchbetter.domain.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.navigation.findNavController
import com.daltelor.muchbetter.R
import com.daltelor.muchbetter.theme.MBTheme3
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ResidencyFragment :Hilt_ResidencyFragment() {

    /**
     * activityViewModels scopes the instance to the host activity, so every fragment there that
     * asks for it gets the same object and the same selection.
     */
    private val viewModel by activityViewModels<UserProfileViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        ComposeView(
            requireContext()
        ).apply {

            // Ties disposal of the composition to the view tree's lifecycle, so the UI is torn
            // down with the fragment's view rather than on detach.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {

                // observeAsState gives null until the LiveData has a value, which is why isLoading
                // falls back to false.
                val isBusy by viewModel.isBusy.observeAsState()

                MBTheme3 {

                    ResidencyComponent(
                        selectedKey =
                        viewModel.residencySelection,
                        onResidencySelected = { newSelection ->
                            viewModel.changeResidency(newSelection)
                        },
                        isLoading = isBusy ?: false,
                        isNextEnabled = viewModel.residencyValid
                    ) {

                        // If the fragment's view is already gone when the callback fires, the ?.
                        // calls skip navigation instead of throwing.
                        view?.findNavController()
                            ?.navigate(R.id.action_residencyFragment_to_fullNameFragment)
                    }
                }
            }
        }
}
