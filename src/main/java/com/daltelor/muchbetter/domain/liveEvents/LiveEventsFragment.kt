package com.daltelor.muchbetter.domain.liveEvents

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.daltelor.muchbetter.R
import com.squareup.picasso.Picasso

class LiveEventsFragment : Fragment() {

    lateinit var viewModel: LiveEventsViewModel
    lateinit var picasso: Picasso

    private fun setUpListView(root: View) {
        (root.findViewById<View>(R.id.recycler_view) as RecyclerView).apply {
            // Item changes never resize the list view itself.
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@LiveEventsFragment.context)
            // The adapter shares selectedEvent with the view model, so a tap updates the view
            // model directly.
            adapter = LiveEventsAdapter(viewModel.events, picasso, viewModel.selectedEvent)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        // The system recreates the fragment (rotation, process restore) without newInstance; it
        // then takes the host's view model and Picasso, the ones newInstance is given.
        if (!::viewModel.isInitialized) {
            val host = requireActivity() as LiveEventsActivity
            viewModel = host.viewModel
            picasso = host.picasso
        }
        val root = inflater.inflate(R.layout.fragment_live_events, container, false)
        setUpListView(root)
        return root
    }

    override fun onResume() {
        super.onResume()
        // Hides the balance each time the fragment resumes.
        viewModel.showBalance.set(false)
    }

    companion object {
        /**
         * Instances made here have viewModel and picasso set at once; one the system recreates
         * takes them from its LiveEventsActivity in onCreateView.
         */
        fun newInstance(viewModel: LiveEventsViewModel, picasso: Picasso): LiveEventsFragment {
            val fragment = LiveEventsFragment()
            fragment.viewModel = viewModel
            fragment.picasso = picasso
            return fragment
        }
    }
}
