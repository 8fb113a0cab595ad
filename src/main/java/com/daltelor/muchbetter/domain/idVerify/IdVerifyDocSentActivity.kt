/*
 * Shows the document-sent confirmation layout drawn edge to edge. Both the close action and system
 * back go to the dashboard through DashboardActivity.startWithClearTop instead of returning to
 * earlier screens.
 */
package com.daltelor.muchbetter.domain.idVerify

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import com.daltelor.muchbetter.databinding.ActivityIdVerifyDocSentBinding
import com.daltelor.muchbetter.domain.dashboard.DashboardActivity
import com.daltelor.muchbetter.util.setContentViewWithEnableEdgeToEdge
import com.daltelor.muchbetter.view.BaseActivity

class IdVerifyDocSentActivity : BaseActivity() {

    fun close(v: View) {
        DashboardActivity.startWithClearTop(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityIdVerifyDocSentBinding.inflate(layoutInflater)
        setContentViewWithEnableEdgeToEdge(binding.root)

        // Registering this callback replaces the default back behaviour of finishing the activity,
        // so back leads to the dashboard the same way close does.
        onBackPressedDispatcher.addCallback(this) {
            DashboardActivity.startWithClearTop(this@IdVerifyDocSentActivity)
        }
    }
}
