/*
 * Compose content for the launcher: the splash content wrapped in the MBTheme3 theme.
 */
package com.daltelor.muchbetter.domain.signup

import androidx.compose.runtime.Composable
import com.daltelor.muchbetter.theme.MBTheme3

@Composable
internal fun LauncherScreen() {
    MBTheme3 {
        LauncherSplashContent()
    }
}

@Composable
private fun LauncherScreenPreview() {
    LauncherScreen()
}
