/*
 * Offers a device for ordering. On view creation it binds its view model and itself into the
 * layout and asks the view model to load the device. If that load yields null, it shows an alert.
 * howItWorks opens the explanation screen. orderDevice sends the user either to the
 * additional-details flow, with the device amount, or straight to order confirmation.
 */
package com.daltelor.muchbetter.domain.devices

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider

import com.daltelor.muchbetter.MuchBetterApp
import com.daltelor.muchbetter.api.wallet.Device
import com.daltelor.muchbetter.databinding.FragmentOrderDeviceBinding
import com.daltelor.muchbetter.domain.dashboard.AdditionalDetailsMode
import com.daltelor.muchbetter.domain.dashboard.AdditionalDetailsRequiredActivity
import com.daltelor.muchbetter.util.DialogHelper

import javax.inject.Inject

class OrderDeviceFragment : Fragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: OrderDeviceViewModel by viewModels { viewModelFactory }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        MuchBetterApp.applicationComponent.inject(this)
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The lifecycle owner lets LiveData-backed bindings update, and binding the fragment gives
        // layout expressions access to howItWorks and orderDevice.
        val binding = FragmentOrderDeviceBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@OrderDeviceFragment.viewModel
            fragment = this@OrderDeviceFragment
        }

        // Observed with viewLifecycleOwner, so the observer goes away with the view; a null result
        // shows an alert tagged with this class name and "loadDevice".
        viewModel.loadDevice().observe(viewLifecycleOwner) { device: Device? ->
            if (device == null) {
                DialogHelper.showAlert(requireContext(), OrderDeviceFragment::class.java.simpleName, "loadDevice")
            }
        }

        return binding.root
    }

    fun howItWorks() {
        startActivity(Intent(requireContext(), HowDevicesWorkActivity::class.java))
    }

    fun orderDevice() {
        // Returns without navigating while the device, or its amount, is still null.
        val amount = viewModel.device.value?.amount ?: return

        // When extra details are needed, the amount goes to that flow instead of opening
        // ConfirmDeviceOrderActivity.
        if (viewModel.additionalDetailsRequired) {
            AdditionalDetailsRequiredActivity.start(requireContext(), AdditionalDetailsMode.ORDER_DEVICE, amount)
        } else {
            startActivity(Intent(requireContext(), ConfirmDeviceOrderActivity::class.java))
        }
    }
}
