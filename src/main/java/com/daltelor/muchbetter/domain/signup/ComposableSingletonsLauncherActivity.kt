/*
 * Draws a full-screen splash with the logo centred and a progress indicator pinned to the bottom
 * centre. LauncherContent only forwards to LauncherScreen.
 */
package com.daltelor.muchbetter.domain.signup

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.daltelor.muchbetter.R

@Composable
fun LauncherSplashContent() {

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {

        Image(
            painter = painterResource(id = R.drawable.ic_mb_logo_primary_splash),
            contentDescription = null
        )

        // Padding comes before size, so the 80dp acts as outer spacing from the bottom edge and
        // the indicator itself stays 40dp.
        CircularProgressIndicator(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(80.dp)
                .size(40.dp)
        )
    }
}

@Composable
fun LauncherContent() {
    LauncherScreen()
}
