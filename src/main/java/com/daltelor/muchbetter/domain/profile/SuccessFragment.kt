/*
 * Shows a fixed personal-details-updated message in the success layout and holds back-key presses
 * while the screen is focused.
 */
package com.daltelor.muchbetter.domain.profile

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.daltelor.muchbetter.R

class SuccessFragment : Fragment(R.layout.activity_success) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<TextView>(R.id.message)?.apply {
            setText(R.string.personal_details_updated)
        }

        // the success screen consumes the back key so the user can't navigate back
        disableBackNavigation(view)
    }

    /**
     * The view has to be focusable and focused to get key events. Only the release of Back is
     * consumed, and its press returns false.
     */
    private fun disableBackNavigation(view: View) {
        view.apply {
            isFocusableInTouchMode = true
            requestFocus()
            setOnKeyListener { _, keyCode, event -> (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) }
        }
    }
}
