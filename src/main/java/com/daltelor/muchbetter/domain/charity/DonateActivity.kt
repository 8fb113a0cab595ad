/*
 * Runs the donation flow by swapping fragments in R.id.fragment_frame whenever the view model's
 * flowStep changes. The charity screen replaces the frame without a back-stack entry, while the
 * amount and confirm screens are pushed onto the back stack, so Back returns to the previous step.
 * donate starts the view model's request and shows an alert on failure. Success arrives only
 * through flowStep, which closes this activity and opens SuccessActivity.
 */
package com.daltelor.muchbetter.domain.charity

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import com.daltelor.muchbetter.MuchBetterApp
import com.daltelor.muchbetter.R
import com.daltelor.muchbetter.databinding.ActivityDonateBinding
import com.daltelor.muchbetter.util.DialogHelper
import com.daltelor.muchbetter.view.BaseActivity
import com.daltelor.muchbetter.view.SuccessActivity
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class DonateActivity : BaseActivity() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The factory is injected at the start of onCreate, so it is set before bindViewModel first
     * reads viewModel.
     */
    private val viewModel: DonateViewModel by viewModels { viewModelFactory }

    private fun bindViewModel() {
        // A new observer receives the current step, so a step can be delivered again, for example
        // after the activity is recreated with its fragments restored.
        viewModel.flowStep.observe(
            this,
            {
                when (it) {
                    DonateViewModel.DonateFlowStep.CHOOSE_CHARITY -> {
                        val transaction = supportFragmentManager.beginTransaction()
                        transaction.replace(R.id.fragment_frame, ChooseCharityFragment())
                        transaction.commit()
                    }
                    DonateViewModel.DonateFlowStep.AMOUNT -> {
                        // Skips the step when the amount fragment is already showing, which avoids
                        // stacking a duplicate fragment and back-stack entry; return@observe
                        // leaves only this lambda.
                        if (supportFragmentManager.findFragmentById(R.id.fragment_frame) is ChooseDonateAmountFragment) return@observe
                        val transaction = supportFragmentManager.beginTransaction()
                        transaction.addToBackStack(ChooseDonateAmountFragment::class.java.name)
                        transaction.replace(R.id.fragment_frame, ChooseDonateAmountFragment())
                        transaction.commit()
                    }
                    DonateViewModel.DonateFlowStep.CONFIRM -> {
                        if (supportFragmentManager.findFragmentById(R.id.fragment_frame) is ConfirmDonateFragment) return@observe
                        val transaction = supportFragmentManager.beginTransaction()
                        transaction.addToBackStack(ConfirmDonateFragment::class.java.name)
                        transaction.replace(R.id.fragment_frame, ConfirmDonateFragment())
                        transaction.commit()
                    }
                    DonateViewModel.DonateFlowStep.SUCCESS -> {
                        // finish only marks the activity to close, so this is still a valid
                        // context for starting SuccessActivity.
                        finish()
                        SuccessActivity.start(this, R.string.donate_success_message, false)
                    }
                }
            },
        )
    }

    /**
     * The result is stored in the inherited disposables. The success callback is empty because the
     * SUCCESS step drives navigation.
     */
    fun donate(v: View) {
        disposables.add(
            viewModel.donate()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { /* Successful donation */ },
                    {
                        // The class name and "donate" label the alert showing the thrown error.
                        DialogHelper.showAlert(
                            this,
                            DonateActivity::class.java.simpleName,
                            "donate",
                            it,
                        )
                    },
                ),
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so that viewModelFactory is assigned before
        // anything can ask for the view model.
        MuchBetterApp.applicationComponent.inject(this)
        super.onCreate(savedInstanceState)
        val binding = ActivityDonateBinding.inflate(layoutInflater)
        setToolbar(binding.toolbar)
        bindViewModel()
        setContentView(binding.root)
    }
}
