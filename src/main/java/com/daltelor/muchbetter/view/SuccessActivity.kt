/*
 * Shows a success message for three seconds, then either returns to the dashboard with a cleared
 * back stack or finishes. Callers go through start(), which packs the message text and the
 * dashboard flag as intent extras, and onCreate reads them back. Back presses are ignored, so the
 * timed step alone decides where the user goes.
 */
package com.daltelor.muchbetter.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView

import com.daltelor.muchbetter.R
import com.daltelor.muchbetter.databinding.ActivitySuccessBinding
import com.daltelor.muchbetter.domain.dashboard.DashboardActivity
import com.daltelor.muchbetter.persistence.PreferencesService
import com.daltelor.muchbetter.util.setContentViewWithEnableEdgeToEdge

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Consumer

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import java.lang.Deprecated as JavaDeprecated

/**
 * Success General Screen - intermediate page
 */
@AndroidEntryPoint
class SuccessActivity : Hilt_SuccessActivity() {

    @Inject
    lateinit var preferencesService: PreferencesService

    companion object {
        private const val SUCCESS_MESSAGE_PARAM = "success_message"
        private const val GO_BACK_TO_DASHBOARD_PARAM = "go_back_to_dashboard"

        /**
         * message is a string resource id. It is resolved here so the extra carries the text
         * rather than the id.
         */
        fun start(context: Context, message: Int, goBackToDashboard: Boolean) {
            val bundle = Bundle()
            bundle.putString(SUCCESS_MESSAGE_PARAM, context.getString(message))
            bundle.putBoolean(GO_BACK_TO_DASHBOARD_PARAM, goBackToDashboard)
            val intent = Intent(context, SuccessActivity::class.java)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = ActivitySuccessBinding.inflate(layoutInflater)
        setContentViewWithEnableEdgeToEdge(this, binding.root)

        // Without extras, the message view keeps its inflated content.
        if (intent.extras != null) {
            findViewById<TextView>(R.id.message)!!.text =
                intent.extras!!.getString(SUCCESS_MESSAGE_PARAM)
        }

        // The handler runs once the three-second delayed subscription emits. If there are no
        // extras it does nothing, and the screen stays open.
        disposables.add(
            Observable.just(true).delaySubscription(3, TimeUnit.SECONDS).subscribe(Consumer {
                intent.extras?.let {
                    if (it.getBoolean(GO_BACK_TO_DASHBOARD_PARAM)) {
                        DashboardActivity.startWithClearTop(this)
                    } else {
                        finish()
                    }
                }
            })
        )
    }

    /**
     * The empty body without a super call makes the back key do nothing on this screen.
     */
    @JavaDeprecated
    override fun onBackPressed() {
    }
}
