/*
 * Screen where the user enters a new PIN twice, bound to RequestCardViewModel. When the PIN is
 * weak, it shows a dialog that clears both fields. requestCard subscribes to the view model's
 * request. On success it opens a success screen that returns to the dashboard, and on failure it
 * shows an alert. The subscription is added to disposables.
 */
package com.daltelor.muchbetter.domain.card

import android.os.Bundle
import android.view.View

import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.daltelor.muchbetter.MuchBetterApp
import com.daltelor.muchbetter.R
import com.daltelor.muchbetter.databinding.ActivityRequestCardBinding
import com.daltelor.muchbetter.util.DialogHelper
import com.daltelor.muchbetter.view.BaseActivity
import com.daltelor.muchbetter.view.SuccessActivity

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

import javax.inject.Inject

class RequestCardActivity : BaseActivity() {

  @Inject
  lateinit var viewModelFactory: ViewModelProvider.Factory

  private val viewModel: RequestCardViewModel by viewModels { viewModelFactory }

  override fun onCreate(savedInstanceState: Bundle?) {
    // This must run before the view model is first read, because the lazy viewModels delegate
    // builds it with the injected factory.
    MuchBetterApp.applicationComponent.inject(this)
    super.onCreate(savedInstanceState)
    val binding: ActivityRequestCardBinding =
        DataBindingUtil.setContentView(this, R.layout.activity_request_card)
    setToolbar(binding.toolbar)
    // Without a lifecycle owner, the layout would not follow changes to the view model's LiveData
    // fields.
    binding.lifecycleOwner = this
    binding.viewModel = viewModel
    // isWeak is recomputed from pin. The dialog's OK button clears both fields and moves focus
    // back to the first PIN field.
    viewModel.isWeak.observe(this, { isWeak ->
      if (isWeak) {
        DialogHelper.showDialog(this, R.string.oops, getString(R.string.card_error_weak_pin),
                   onOK = {
                     viewModel.pin.value = ""
                     viewModel.pin2.value = ""
                     binding.pinNumber.requestFocus()
                   })
      }
    })
  }

  /**
   * v is never read. The method only takes a View to match the shape of a click handler.
   */
  @Suppress("UNUSED_PARAMETER")
  fun requestCard(v: View) {
    // The view model's Completable runs on the io scheduler, so the result is moved back to the
    // main thread before any screen or dialog is opened.
    disposables.add(viewModel.requestCard()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            { SuccessActivity.start(this, R.string.success, goBackToDashboard = true) },
                            { e ->
                              DialogHelper.showAlert(this, RequestCardActivity::class.java.simpleName, "requestCard", e)
                            }
                        ))
  }
}
