/*
 * Shows the inflated "do it later" welcome layout edge to edge, and its close handler simply
 * finishes the activity.
 */
package com.daltelor.muchbetter.domain.idVerify

import android.os.Bundle
import android.view.View
import com.daltelor.muchbetter.databinding.ActivityWelcomeIdDoItLaterBinding
import com.daltelor.muchbetter.util.setContentViewWithEnableEdgeToEdge
import com.daltelor.muchbetter.view.BaseActivity

class WelcomeIdDoItLaterActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityWelcomeIdDoItLaterBinding.inflate(layoutInflater)
        val view = binding!!.root
        setContentViewWithEnableEdgeToEdge(this, view)
    }

    /**
     * The public signature taking a View matches a layout onClick handler, and the view argument
     * is ignored.
     */
    fun close(view: View) {
        finish()
    }
}
