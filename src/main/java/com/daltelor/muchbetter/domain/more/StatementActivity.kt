/*
 * Screen for requesting an account statement by email. The binding receives the view model and
 * this activity as lifecycle owner, so the layout can observe its data. The email is refreshed on
 * every resume. That way an address changed through changeEmail's SetEmailActivity shows when the
 * user comes back. The success and failure handlers track analytics and show a dialog whose OK
 * closes the screen.
 */
package com.daltelor.muchbetter.domain.more

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.daltelor.muchbetter.R
import com.daltelor.muchbetter.analytics.AnalyticsEvent
import com.daltelor.muchbetter.api.isTooManyRequests
import com.daltelor.muchbetter.databinding.ActivityStatementBinding
import com.daltelor.muchbetter.domain.account.SetEmailActivity
import com.daltelor.muchbetter.util.DialogHelper
import com.daltelor.muchbetter.util.setContentViewWithEnableEdgeToEdge
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class StatementActivity : Hilt_StatementActivity() {

    private val viewModel: StatementViewModel by viewModels()

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, StatementActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityStatementBinding.inflate(layoutInflater)
        // Without a lifecycle owner, LiveData bound in the layout would not update the views.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        setToolbar(binding.toolbar)
        setContentViewWithEnableEdgeToEdge(binding.root)
    }

    override fun onResume() {
        super.onResume()
        // Refreshing here rather than in onCreate also covers returning from SetEmailActivity, so
        // the address shown is the one saved last.
        viewModel.refreshEmail()
    }

    fun changeEmail(view: View) {
        SetEmailActivity.start(this)
    }

    fun getStatement(view: View) {
    }

    private fun onExecuteSuccess() {
        viewModel.analyticsService.track(AnalyticsEvent(AnalyticsEvent.Name.STATEMENT_REQUEST_SUCCESS))
        DialogHelper.showDialog(this, R.string.statement_sent_title, getString(R.string.statement_sent_description), onOK = {
            finish()
        })
    }

    private fun onExecuteFail(error: Throwable) {
        viewModel.analyticsService.track(AnalyticsEvent(AnalyticsEvent.Name.STATEMENT_REQUEST_FAILED))
        // A too-many-requests error gets its own dialog, and any other error gets the generic one.
        // Every branch, like the success dialog, finishes the activity on OK.
        if (error.isTooManyRequests()) {
            DialogHelper.showDialog(this, R.string.statement_maximum_requests_title, getString(R.string.statement_maximum_requests_description), onOK = {
                finish()
            })
        } else {
            DialogHelper.showDialog(this, R.string.statement_error_title, getString(R.string.statement_error_description), onOK = {
                finish()
            })
        }
    }
}
