/*
 * Shows a stateless screen made of an icon, a title, a description and an OK button, all drawn
 * from resources, inside a Hilt-injected activity that turns on edge-to-edge drawing. Three exits
 * share one call to DashboardActivity.startWithClearTop, each using the context captured from the
 * composition: the system back gesture, the top bar's back arrow and the OK button. The screen
 * needs no view model and reads no data.
 */
package com.daltelor.muchbetter.domain.iban

import android.content.Context
import android.os.Bundle

import androidx.activity.compose.BackHandler
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.daltelor.muchbetter.R
import com.daltelor.muchbetter.domain.dashboard.DashboardActivity
import com.daltelor.muchbetter.theme.ActionButton
import com.daltelor.muchbetter.theme.MBTheme3
import com.daltelor.muchbetter.theme.TopBar
import dagger.hilt.android.AndroidEntryPoint

@Composable
private fun IbanLoaderScreen() {

    // Captured once, so the three exit handlers below all pass the same context to
    // startWithClearTop.
    val context = LocalContext.current

    // Replaces the default back behaviour, which would only finish this activity, so that back
    // also goes through startWithClearTop.
    BackHandler {
        DashboardActivity.startWithClearTop(context)
    }

    Scaffold(
        topBar = {
            TopBar(titleResId = R.string.virtual_iban_title, onBackClick = {
                DashboardActivity.startWithClearTop(context)
            })
        }
    ) {
        // Applying the Scaffold's padding keeps the content below the top bar and clear of the
        // system bars, which matters because edge-to-edge is on.
        Box(modifier = Modifier
            .padding(it),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The icon is decorative, so its contentDescription is null and screen readers
                // skip it.
                Icon(
                    painter = painterResource(id = R.drawable.ic_archive_old),
                    contentDescription = null,
                    Modifier
                        .padding(top = 16.dp)
                        .size(64.dp)
                )
                Text(
                    text = stringResource(id = R.string.virtual_iban_creation_title),
                    modifier = Modifier.padding(start = 16.dp, top = 24.dp, end = 16.dp),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.titleLarge
                )
                Text(
                    text = stringResource(id = R.string.virtual_iban_creation_description),
                    modifier = Modifier.padding(top = 16.dp, start = 16.dp, end = 16.dp, bottom = 32.dp),
                    textAlign = TextAlign.Center
                )
                ActionButton(textResId = R.string.ok, onClick = {
                    DashboardActivity.startWithClearTop(context)
                })
            }
        }
    }
    
}

/**
 * Wraps the screen in MBTheme3 as onCreate does, so the preview's colours and type match the
 * running app.
 */
@Preview
@Composable
private fun PreviewIbanLoaderScreen() {
    MBTheme3 {
        IbanLoaderScreen()
    }
}

/**
 * Shown once a virtual IBAN has been asked for, while the bank opens it. Every way out leads
 * to the dashboard.
 */
@AndroidEntryPoint
class IbanLoaderActivity : Hilt_IbanLoaderActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets content draw behind the system bars. The Scaffold padding in IbanLoaderScreen keeps
        // the text and button out from under them.
        enableEdgeToEdge()
        setContent { MBTheme3 { IbanLoaderScreen() } }
    }
}
