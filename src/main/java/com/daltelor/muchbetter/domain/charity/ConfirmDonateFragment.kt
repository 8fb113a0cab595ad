/*
 * Shows the confirmation screen for a donation, binding the shared DonateViewModel through data
 * binding and showing the selected charity's image. Injection in onAttach must happen before
 * onCreateView reads the view model.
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
import com.daltelor.muchbetter.databinding.FragmentConfirmDonateBinding
import com.squareup.picasso.Picasso
import javax.inject.Inject

class ConfirmDonateFragment: Fragment() {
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
        val binding = FragmentConfirmDonateBinding
            .inflate(inflater, container, false)

        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        // The image URL is read once, when the view is created; a later change of selectedCharity
        // does not reload it.
        Picasso.get().load(viewModel.selectedCharity.value?.image_url).into(binding.image)

        return binding.root
    }


}
