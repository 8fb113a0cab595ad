/*
 * Shows a static card-number intro screen: it inflates its layout inside a ScrollView, sets it
 * edge to edge, and closes through close().
 */
package com.daltelor.muchbetter.domain.card

import android.os.Bundle
import android.view.View
import android.widget.ScrollView
import com.daltelor.muchbetter.databinding.ActivityCardNumberIntroBinding
import com.daltelor.muchbetter.util.setContentViewWithEnableEdgeToEdge
import com.daltelor.muchbetter.view.BaseActivity

class CardNumberIntroActivity : BaseActivity() {
    /**
     * Takes a View so it fits the shape of a click handler; the argument is ignored and the screen
     * just finishes.
     */
    fun close(v: View) {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = ActivityCardNumberIntroBinding.inflate(layoutInflater)
        val root: ScrollView = binding.root
        setContentViewWithEnableEdgeToEdge(root)
    }
}
