/*
 * Inflates the about layout through view binding, sets its version text, installs the toolbar and
 * shows the root view edge to edge; openLegal opens the legal page.
 */
package com.daltelor.muchbetter.domain.account

import android.os.Bundle
import android.view.View

import com.daltelor.muchbetter.databinding.ActivityAboutBinding
import com.daltelor.muchbetter.util.open
import com.daltelor.muchbetter.util.setContentViewWithEnableEdgeToEdge
import com.daltelor.muchbetter.view.BaseActivity

class AboutActivity : BaseActivity() {

    // region ------------------------------------------------------------------------------------------------------ onCreate | onResume | onStart | onStop
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityAboutBinding.inflate(layoutInflater).apply {
            // The version text is set on the binding before the root view is shown.
            versionNumber = "4.37.0 (104372)"
        }
        setToolbar(binding.toolbar)
        setContentViewWithEnableEdgeToEdge(binding.root)
    }
    //endregion

    // region ----------------------------------------------------------------------------------------------------------------------- onClick
    fun openLegal(view: View) {
        // The single View parameter matches the signature Android requires for a layout
        // android:onClick handler; the view itself is not read.
        open("https://wallet-app.example/all/legal", this)
    }

    //endregion
}
