/*
 * Lets the user ask for an account statement over a chosen date range and reports how the request
 * went. The Compose StatementScreen gets the view model's email and three callbacks. Its send
 * callback runs getStatement, which converts the dates, subscribes to the view model's execute
 * call and handles the result on the main thread. Success and failure both track an analytics
 * event and then show a dialog whose OK button closes the activity. onResume refreshes the email,
 * so a change made in SetEmailActivity shows when the user comes back.
 */
package com.daltelor.muchbetter.domain.account

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import com.daltelor.muchbetter.R
import com.daltelor.muchbetter.analytics.AnalyticsEvent
import com.daltelor.muchbetter.api.isTooManyRequests
import com.daltelor.muchbetter.domain.more.StatementViewModel
import com.daltelor.muchbetter.theme.MBTheme3
import com.daltelor.muchbetter.util.DialogHelper
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

@AndroidEntryPoint
class StatementActivity : Hilt_StatementActivity() {

    private val viewModel: StatementViewModel by viewModels()

    private fun changeEmail() {
        SetEmailActivity.start(this)
    }

    /**
     * The screen's "none" range is recorded as "custom". Only the converted dates go to execute,
     * while the original strings go to the callbacks for analytics. For example, "none" with two
     * picked dates is tracked as custom with from_date and to_date.
     */
    private fun getStatement(rangeSelected: String, fromDate: String, toDate: String) {
        val selected = if (rangeSelected == "none") "custom" else rangeSelected

        val from = convertToYYYYMMDD(fromDate)
        val to = convertToYYYYMMDD(toDate)

        // The subscription is kept in disposables so it can be cleared with the activity's other
        // subscriptions. Results are observed on the main thread because both handlers show
        // dialogs and call finish.
        disposables.add(
            viewModel.execute(from, to)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { onExecuteSuccess(selected, fromDate, toDate) },
                    { throwable -> onExecuteFail(selected, fromDate, toDate, throwable) },
                ),
        )
    }

    /**
     * Dates are added only for the custom range, so a preset range sends just rangeSelected. The
     * dates stay null unless the caller passes them.
     */
    private fun onExecuteSuccess(timeRange: String, fromDate: String? = null, toDate: String? = null) {
        val params = mutableMapOf<String, String?>(Pair("rangeSelected", timeRange))
        if (timeRange == "custom") {
            params["from_date"] = fromDate
            params["to_date"] = toDate
        }

        viewModel.analyticsService.track(
            AnalyticsEvent(
                AnalyticsEvent.Name.STATEMENT_REQUEST_SUCCESS,
                params,
            ),
        )

        DialogHelper.showDialog(
            this@StatementActivity,
            titleId = R.string.statement_sent_title,
            message = getString(R.string.statement_sent_description),
            onOK = { finish() },
        )
    }

    private fun onExecuteFail(
        timeRange: String,
        fromDate: String? = null,
        toDate: String? = null,
        throwable: Throwable,
    ) {
        val map = mutableMapOf<String, String?>(Pair("rangeSelected", timeRange))
        if (timeRange == "custom") {
            map["from_date"] = fromDate
            map["to_date"] = toDate
        }
        viewModel.analyticsService.track(AnalyticsEvent(AnalyticsEvent.Name.STATEMENT_REQUEST_FAILED, map))

        // A too-many-requests error gets its own dialog, and the return keeps the generic error
        // dialog from also showing.
        if (throwable.isTooManyRequests()) {
            DialogHelper.showDialog(
                this@StatementActivity,
                titleId = R.string.statement_maximum_requests_title,
                message = getString(R.string.statement_maximum_requests_description),
                onOK = { finish() },
            )
            return
        }
        DialogHelper.showDialog(
            this@StatementActivity,
            titleId = R.string.statement_error_title,
            message = getString(R.string.statement_error_description),
            onOK = { finish() },
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContent {
            MBTheme3 {
                StatementScreen(
                    editLink = viewModel.email,
                    pop = ::changeEmail,
                    statementSend = ::getStatement,
                    onBackPressed = { onBackPressedDispatcher.onBackPressed() },
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.refreshEmail()
    }

    companion object {
        /**
         * The intent carries no extras or flags, so the screen depends on no arguments from the
         * caller.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, StatementActivity::class.java))
        }
    }
}
