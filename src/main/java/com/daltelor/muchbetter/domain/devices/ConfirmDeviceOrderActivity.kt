/*
 * Shows a device order for confirmation and submits it through OrderDeviceViewModel, with the
 * layout bound directly to that view model. onCreate injects the factory, binds the layout and
 * starts loading the device, alerting if none comes back. confirmPayment either places the order
 * or, once isPaymentSuccessful is true, closes the screen.
 */
package com.daltelor.muchbetter.domain.devices

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.daltelor.muchbetter.MuchBetterApp
import com.daltelor.muchbetter.R
import com.daltelor.muchbetter.api.wallet.Device
import com.daltelor.muchbetter.databinding.ActivityConfirmDeviceOrderBinding
import com.daltelor.muchbetter.util.DialogHelper
import com.daltelor.muchbetter.view.BaseActivity
import javax.inject.Inject

class ConfirmDeviceOrderActivity : BaseActivity() {

  @Inject
  lateinit var viewModelFactory: ViewModelProvider.Factory

  private val viewModel by viewModels<OrderDeviceViewModel> { viewModelFactory }

  override fun onCreate(savedInstanceState: Bundle?) {
    // Injection must run before viewModel is first read below, because the lazy delegate needs
    // viewModelFactory to be set by then.
    MuchBetterApp.applicationComponent.inject(this)
    super.onCreate(savedInstanceState)
    val binding =
      DataBindingUtil.setContentView<ActivityConfirmDeviceOrderBinding>(
        this,
        R.layout.activity_confirm_device_order
      )
    setToolbar(binding.toolbar)
    binding.lifecycleOwner = this
    binding.viewModel = viewModel
    viewModel.loadDevice().observe(this, Observer<Device?> {
      if (it == null) {
        DialogHelper.showAlert(this, ConfirmDeviceOrderActivity::class.java.simpleName, "loadDevice")
      }
    })
  }

  fun confirmPayment(view: View) {
    // After a successful payment the same action only closes the screen; otherwise each call
    // starts a new order and observes its own result.
    if (viewModel.isPaymentSuccessful.value == true) {
      finish()
    } else {
      viewModel.orderDevice().observe(this, Observer {
        if (!it) {
          DialogHelper.showAlert(this, ConfirmDeviceOrderActivity::class.java.simpleName, "confirm order device")
        }
      })
    }
  }
}
