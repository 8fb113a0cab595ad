/*
 * Shows the form for activating a device and binds both the view model and the fragment itself
 * into the layout, which lets the layout call activateDevice(). While the view model is busy, the
 * parent DevicesFragment's pager is disabled. activateDevice() hides the keyboard, then runs the
 * view model's activation. On success it scrolls the parent to the entered code and shows a
 * success dialog; on failure it shows an alert. Pending subscriptions are cleared when the view is
 * destroyed.
 */
package com.daltelor.muchbetter.domain.devices

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.daltelor.muchbetter.MuchBetterApp
import com.daltelor.muchbetter.R
import com.daltelor.muchbetter.databinding.FragmentActivateDeviceBinding
import com.daltelor.muchbetter.util.DialogHelper
import com.daltelor.muchbetter.util.ViewUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject

class ActivateDeviceFragment : Fragment() {

    /**
     * The delegate is lazy, so the factory is read on first access in onCreateView, after onAttach
     * has injected it.
     */
    private val viewModel: ActivateDeviceViewModel by viewModels { viewModelFactory }
    private val disposables = CompositeDisposable()

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onAttach(context: Context) {
        super.onAttach(context)
        MuchBetterApp.applicationComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentActivateDeviceBinding.inflate(inflater, container, false)
        // Using the view's lifecycle stops binding updates when the view is destroyed, even if the
        // fragment itself lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.fragment = this

        // If the parent is not a DevicesFragment, busy changes have no effect on paging.
        viewModel.isBusy.observe(viewLifecycleOwner) { (parentFragment as? DevicesFragment)?.enablePager(!it) }

        return binding.root
    }

    fun activateDevice() {
        val activity = requireActivity()
        ViewUtils.hideKeyboard(activity)

        // Callbacks touch the fragment and its context, so results are delivered on the main
        // thread.
        disposables.add(viewModel.activateDevice().observeOn(AndroidSchedulers.mainThread()).subscribe({
            (parentFragment as? DevicesFragment)?.scrollToDevice(viewModel.codeNumber.value)
            DialogHelper.showDialog(requireContext(), R.string.devices_activation_success, null)
        }, {
            DialogHelper.showAlert(requireContext(), ActivateDeviceFragment::class.java.simpleName, "activateDevice", it)
        }))
    }

    override fun onDestroyView() {
        // clear() disposes any running activation so its callbacks cannot reach requireContext()
        // after the view is gone, and leaves the container usable for the next view.
        disposables.clear()
        super.onDestroyView()
    }
}
