/*
 * Shows the donation amount field, bound two-way through data binding to the DonateViewModel
 * shared across the activity. Injection in onAttach must come first, because the view model
 * delegate reads the injected factory. When the amount field gains focus and
 * viewModel.isIxrerexRequired is true, the field is not used: AdditionalDetailsRequiredActivity
 * opens in SEND_RECEIVE_FUNDS mode and the hosting activity closes, ending the donation flow.
 */
package com.daltelor.muchbetter.domain.charity

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.daltelor.muchbetter.MuchBetterApp
import com.daltelor.muchbetter.databinding.FragmentChooseDonateAmountBinding
import com.daltelor.muchbetter.domain.dashboard.AdditionalDetailsMode
import com.daltelor.muchbetter.domain.dashboard.AdditionalDetailsRequiredActivity
import javax.inject.Inject

class ChooseDonateAmountFragment: Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: DonateViewModel by activityViewModels { viewModelFactory }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        MuchBetterApp.applicationComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentChooseDonateAmountBinding
            .inflate(inflater, container, false)

        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        // Focuses the amount field as soon as the screen opens.
        binding.amount.requestFocus()
        binding.amount.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus && viewModel.isIxrerexRequired) {
                AdditionalDetailsRequiredActivity.start(v.context,
                    AdditionalDetailsMode.SEND_RECEIVE_FUNDS)
                // activity is null if the fragment is already detached, in which case nothing is
                // finished.
                activity?.finish()
            }
        }

        return binding.root
    }

}
