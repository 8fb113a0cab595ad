package com.daltelor.muchbetter.util

import android.app.Activity
import android.view.View
import android.view.inputmethod.InputMethodManager

object ViewUtils {

    /**
     * Hides the soft keyboard of [activity], whichever view has the focus. A null activity does
     * nothing.
     */
    fun hideKeyboard(activity: Activity?) {
        activity ?: return
        val view = activity.currentFocus ?: View(activity)
        val inputMethodManager = activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
