/*
 * Shows the ID verification intro screen and starts verification when the user asks for it. The
 * start helper passes a PointToHighlight extra. onCreate uses it to set one highlight flag in the
 * binding and move that point's view to the top of the list. verify asks the view model for
 * verification details and handles the result on the main thread. It opens the Ixrerex screens,
 * confirms completion in a dialog, or shows an alert, and each of these paths closes the activity.
 */
package com.daltelor.muchbetter.domain.wallet

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import com.daltelor.muchbetter.MuchBetterApp
import com.daltelor.muchbetter.R
import com.daltelor.muchbetter.analytics.Analytics
import com.daltelor.muchbetter.analytics.AnalyticsEvent
import com.daltelor.muchbetter.api.wallet.model.IdVerificationType
import com.daltelor.muchbetter.databinding.ActivityIdVerifyIntroBinding
import com.daltelor.muchbetter.domain.dashboard.IxrerexActivity
import com.daltelor.muchbetter.domain.dashboard.PreIxrerexActivity
import com.daltelor.muchbetter.util.DialogHelper
import com.daltelor.muchbetter.view.BaseActivity
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class IdVerifyIntroActivity : BaseActivity() {

    companion object {
        private const val PARAM_HIGHLIGHT = "highlight"

        enum class PointToHighlight {
            LIMITS, WITHDRAW, P2P, NONE
        }

        /**
         * This helper always writes the extra, defaulting to NONE, so highlight() can cast it
         * directly when started this way.
         */
        fun start(context: Context, highlight: PointToHighlight = PointToHighlight.NONE) {
            val intent = Intent(context, IdVerifyIntroActivity::class.java)
            intent.putExtra(PARAM_HIGHLIGHT, highlight)
            context.startActivity(intent)
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * The view model is created lazily through the injected factory, so the first read must come
     * after inject() in onCreate.
     */
    private val viewModel by viewModels<IdVerifyIntroViewModel> { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before anything else so viewModelFactory is set before viewModel is first
        // read when it is bound below.
        MuchBetterApp.getApplicationComponent().inject(this)
        super.onCreate(savedInstanceState)

        val binding = ActivityIdVerifyIntroBinding.inflate(layoutInflater)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        highlight(binding)
        setContentView(binding.root)
    }

    private fun highlight(binding: ActivityIdVerifyIntroBinding) {
        // move the point passed in the intent to the top of the list
        val selectedPoint = intent.getSerializableExtra(PARAM_HIGHLIGHT) as PointToHighlight

        // NONE falls to the else branch and yields null, which leaves the list order and all
        // highlight flags unchanged.
        val textView = when (selectedPoint) {
            PointToHighlight.LIMITS -> {
                binding.highlightLimitsPoint = true
                binding.pointLimits
            }
            PointToHighlight.WITHDRAW -> {
                binding.highlightWithdrawPoint = true
                binding.pointWithdraw
            }
            PointToHighlight.P2P -> {
                binding.highlightSendPoint = true
                binding.pointSend
            }
            else -> null
        }

        // A view cannot be added while it still has a parent, so it is removed first. Re-adding it
        // at index 0 places it above the other points; for example, WITHDRAW moves the withdraw
        // point to the first position.
        textView?.let {
            binding.points.removeView(it)
            binding.points.addView(it, 0)
        }
    }

    fun close(view: View) {
        finish()
    }

    fun verify(view: View) {

        Analytics.track(AnalyticsEvent(AnalyticsEvent.Name.ID_VERIFY_INTRO_VERIFY_ME))

        // The result is observed on the main thread because every branch starts activities, shows
        // dialogs or finishes the activity.
        disposables.add(viewModel.verify()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ details ->
                    when (details.verificationType) {
                        IdVerificationType.IXREREX -> {
                            // A non-empty intro message from the cache sends the user through
                            // PreIxrerexActivity first; an empty one goes straight to
                            // IxrerexActivity.
                            if (viewModel.ixrerexIntroMessage.isNotEmpty()) {
                                PreIxrerexActivity.start(this, details, viewModel.ixrerexIntroMessage)
                            } else {
                                IxrerexActivity.start(this, details)
                            }

                            // Finishing here takes the intro off the back stack once the next
                            // screen is launched.
                            finish()
                        }
                        // Unlike the Ixrerex path, the activity stays open until the dialog is
                        // confirmed.
                        IdVerificationType.COMPLETE -> {
                            DialogHelper.showDialog(
                                    this,
                                    R.string.id_verification_success_title,
                                    getString(R.string.id_verification_complete),
                                    onOK = { finish() }
                            )
                        }
                        // An UNKNOWN type is reported the same way as a failed request, and either
                        // alert callback closes the screen. Any other type leaves the screen open
                        // with nothing shown.
                        IdVerificationType.UNKNOWN -> DialogHelper.showAlert(
                                this,
                                "WelcomeWithIdVerificationActivity",
                                "verify",
                                Throwable("Unknown ID verification type"),
                                null,
                                { finish() },
                                { finish() })
                        else -> {
                            //do nothing
                        }
                    }
                }, {
                    // Errors from both the user details refresh and the verification details
                    // request arrive here.
                    DialogHelper.showAlert(
                            this,
                            "WelcomeWithIdVerificationActivity",
                            "verify",
                            it,
                            null,
                            { finish() },
                            { finish() })
                }))
    }
}
