/*
 * Hosts the Personal Details Compose screen. onCreate turns on edge-to-edge drawing and wraps
 * PersonalDetailsScreen in MBTheme3, passing the Hilt-provided view model and a callback that
 * closes the activity. onStart reloads the view model from the cache each time the activity
 * becomes visible.
 */
package com.daltelor.muchbetter.domain.profile

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import com.daltelor.muchbetter.theme.MBTheme3
import dagger.hilt.android.AndroidEntryPoint

/**
 * This activity shows the Personal Details screen.
 */
@AndroidEntryPoint
class PersonalDetailsActivity : Hilt_PersonalDetailsActivity() {

    private val viewModel: PersonalDetailsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        // Enable edge-to-edge rendering.
        enableEdgeToEdge()

        setContent {
            themeContent()
        }
    }

    override fun onStart() {

        super.onStart()
        // Runs on every start, not once, so cache changes made while the activity was stopped
        // appear when it comes back.
        viewModel.updateFromCache()
    }

    @Composable
    private fun themeContent() {

        MBTheme3 {
            screenContent()
        }
    }

    @Composable
    private fun screenContent() {

        // The trailing lambda is the screen's exit action and finishes this activity.
        PersonalDetailsScreen(viewModel) {
            finish()
        }
    }
}
