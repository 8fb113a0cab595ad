/*
 * Shows the purchase confirmation for the event selected in the shared LiveEventsViewModel,
 * binding the layout to that model and loading the event image with Picasso. Leaving the view
 * clears the selection, so the activity's listener sees a change again when an event is next
 * chosen.
 */
package com.daltelor.muchbetter.domain.liveEvents

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.daltelor.muchbetter.databinding.FragmentConfirmLiveEventBinding
import com.squareup.picasso.Picasso

class ConfirmLiveEventFragment : Fragment() {

    lateinit var viewModel: LiveEventsViewModel
    /**
     * Both fields are lateinit and set by newInstance. One the system recreates (rotation, process
     * restore) skips newInstance and takes them from its LiveEventsActivity in onCreateView.
     */
    lateinit var picasso: Picasso

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {

        // Only viewModel is checked, because newInstance sets both fields together and a recreated
        // fragment has neither.
        if (!::viewModel.isInitialized) {
            val host = requireActivity() as LiveEventsActivity
            viewModel = host.viewModel
            picasso = host.picasso
        }
        val binding = FragmentConfirmLiveEventBinding.inflate(inflater, container, false)
        binding.model = viewModel

        picasso.load(viewModel.selectedEvent.get()?.image_url).into(binding.image)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The activity's selection listener ignores null, so this opens nothing. It does let the
        // same event count as a new selection later.
        viewModel.selectedEvent.set(null)
    }

    override fun onResume() {
        super.onResume()

        viewModel.showBalance.set(true)
    }

    companion object {

        fun newInstance(viewModel: LiveEventsViewModel, picasso: Picasso): ConfirmLiveEventFragment {
            val fragment = ConfirmLiveEventFragment()

            fragment.viewModel = viewModel
            fragment.picasso = picasso

            return fragment
        }

    }

}
