/*
 * Displays a static pending-funds screen from its view binding; its only action, close, finishes
 * the activity and returns to whatever screen started it.
 */
package com.daltelor.muchbetter.domain.idVerify

import android.os.Bundle
import android.view.View
import com.daltelor.muchbetter.databinding.ActivityPendingFundsDoItLaterBinding
import com.daltelor.muchbetter.util.setContentViewWithEnableEdgeToEdge
import com.daltelor.muchbetter.view.BaseActivity

class PendingFundsDoItLaterActivity : BaseActivity() {

    fun close(v: View) {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityPendingFundsDoItLaterBinding.inflate(layoutInflater)
        setContentViewWithEnableEdgeToEdge(binding.root)
    }
}
