/*
 * Shows a two-tab list of charities for the user to pick from, backed by the DonateViewModel it
 * shares with the other donation fragments of its activity. onAttach injects the factory before
 * onCreateView first reads the view model. Choosing a tab switches the view model between streamer
 * and charity mode, and ChooseDonationAdapter observes that switch to change its list. The tab
 * listener is detached in onDestroyView so an old TabLayout stops reporting to the view model.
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
import com.google.android.material.tabs.TabLayout
import com.daltelor.muchbetter.MuchBetterApp
import com.daltelor.muchbetter.databinding.FragmentChooseCharityBinding
import javax.inject.Inject

class ChooseCharityFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Activity-scoped, so the selection made here is the same instance the amount and confirm
     * fragments read.
     */
    private val viewModel: DonateViewModel by activityViewModels { viewModelFactory }

    private var tabs: TabLayout? = null

    private val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabReselected(tab: TabLayout.Tab) {
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {
        }

        override fun onTabSelected(tab: TabLayout.Tab) {
            // Only the tab at position 1 means streamers; position 0 or any other gives false.
            viewModel.setStreamer(tab.position == 1)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before viewModel is first read, since the delegate reads the lateinit
        // viewModelFactory lazily and would throw if it were still unset.
        MuchBetterApp.applicationComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentChooseCharityBinding
            .inflate(inflater, container, false)

        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        // The view lifecycle owner ends the adapter's observer when this view is destroyed, not
        // when the fragment is.
        binding.recyclerView.adapter = ChooseDonationAdapter(viewLifecycleOwner, viewModel)
        tabs = binding.tabs
        binding.tabs.addOnTabSelectedListener(tabSelectedListener)

        return binding.root
    }

    override fun onDestroyView() {
        tabs?.clearOnTabSelectedListeners()
        super.onDestroyView()
    }

}
