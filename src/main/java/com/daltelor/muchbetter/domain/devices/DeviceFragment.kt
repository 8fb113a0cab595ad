/*
 * Shows one card, chosen by the identity in the fragment arguments, and lets the user view its PIN
 * or toggle its freeze state through DeviceViewModel. onCreateView selects the card and binds the
 * layout to the view model and to this fragment. It also loads the card image and disables paging
 * in the parent DevicesFragment while a request is busy. getPin and toggleFreeze observe
 * view-model streams on the main thread and keep their subscriptions in disposables, which are
 * cleared when the view is destroyed.
 */
package com.daltelor.muchbetter.domain.devices

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.daltelor.muchbetter.MuchBetterApp
import com.daltelor.muchbetter.R
import com.daltelor.muchbetter.api.wallet.model.Card
import com.daltelor.muchbetter.databinding.FragmentDeviceBinding
import com.daltelor.muchbetter.util.DialogHelper
import com.squareup.picasso.Picasso
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject

class DeviceFragment : Fragment() {
    companion object {
        private const val ARG_IDENTITY = "arg_identity"

        /**
         * The identity is stored in the arguments and read back in onCreateView; an identity not
         * found among the cached cards leaves device null.
         */
        fun newInstance(identity: String): DeviceFragment {
            val fragment = DeviceFragment()
            val bundle = Bundle()
            bundle.putSerializable(ARG_IDENTITY, identity)
            fragment.arguments = bundle
            return fragment
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel by viewModels<DeviceViewModel> { viewModelFactory }

    private val disposables = CompositeDisposable()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injecting in onAttach sets viewModelFactory before onCreateView first touches the lazy
        // viewModel.
        MuchBetterApp.applicationComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewModel.initDevice(arguments?.getString(ARG_IDENTITY))
        val binding =
            FragmentDeviceBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.fragment = this

        viewModel.device.observe(viewLifecycleOwner, Observer<Card?> { device ->
            Picasso.get().load(device?.imageUrl).into(binding.deviceImage)
        })

        // Paging is disabled while a request runs. The cast assumes that any parent fragment is a
        // DevicesFragment.
        viewModel.isBusy.observe(viewLifecycleOwner, Observer {
            if (parentFragment != null) {
                (parentFragment as DevicesFragment).enablePager(!it)
            }
        })

        return binding.root
    }

    override fun onDestroyView() {
        // Clearing disposes pending PIN and freeze requests, so their callbacks do not run after
        // the view is gone.
        disposables.clear()
        super.onDestroyView()
    }

    fun getPin() {
        disposables.add(
            viewModel.getPin()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { pin ->
                        DialogHelper.showDialog(
                            requireContext(),
                            R.string.card_pin_code,
                            getString(R.string.card_your_pin_is, pin)
                        )
                    },
                    { e ->
                        DialogHelper.showAlert(
                            requireContext(),
                            DeviceFragment::class.java.simpleName,
                            "getPin",
                            e
                        )
                    }
                )
        )
    }

    /**
     * Success is not shown here, because the view model refreshes the cached cards and the device
     * itself; only a failure raises an alert.
     */
    fun toggleFreeze() {
        disposables.add(
            viewModel.freeze()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {},
                    { e ->
                        DialogHelper.showAlert(
                            requireContext(),
                            DeviceFragment::class.java.simpleName,
                            "toggleFreeze",
                            e
                        )
                    }
                )
        )
    }
}
