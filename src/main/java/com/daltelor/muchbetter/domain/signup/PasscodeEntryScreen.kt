/*
 * Shows the passcode entry screen inside MBTheme3 and a Scaffold, with all text and state read
 * from a PasscodeViewModel. The model's mode picks the title and subtitle string resources. The
 * passcode field shows model.passcodeField, and each edit is sent to model.setPassCode. While
 * model.isBusy is true, a progress bar appears and the help button is disabled. The preview builds
 * a full view model from mock services so the layout can render without real back ends.
 */
package com.daltelor.muchbetter.domain.signup

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.daltelor.muchbetter.analytics.DefaultAnalyticsService
import com.daltelor.muchbetter.persistence.Cache
import com.daltelor.muchbetter.theme.MBTheme3
import com.daltelor.muchbetter.util.LoginHelper
import com.daltelor.muchbetter.util.MockAuthService
import com.daltelor.muchbetter.util.MockPreferencesService
import com.daltelor.muchbetter.util.MockWalletService
import com.daltelor.muchbetter.util.SaveUserPreferencesHelper
import com.daltelor.muchbetter.util.mockCacheRefresher
import com.daltelor.muchbetter.util.openHelpInBrowser
import com.daltelor.muchbetter.util.toAnnotatedString

@Composable
fun PasscodeEntryScreen(model: PasscodeViewModel) {
    // allows getting context
    val context = LocalContext.current

    MBTheme3 {
        // The context is passed down so the help button can open the browser from inside the
        // column.
        screenContent(model, context)
    }
}

@Composable
private fun screenContent(model: PasscodeViewModel, context: Context) {
    // The Scaffold's inner padding is handed on as `it` and applied before the column's own 16dp
    // margin, so content stays clear of any Scaffold slots.
    Scaffold { scaffoldContent(model, context, it) }
}

@Composable
private fun scaffoldContent(model: PasscodeViewModel, context: Context, paddingValues: PaddingValues) {
    Column(
        modifier = Modifier
            .padding(paddingValues)
            .padding(16.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Aligning to Start overrides the column's centred horizontal alignment for the title
        // only.
        Text(
            text = stringResource(model.mode.titleRes),
            modifier = Modifier
                .align(Alignment.Start)
                .padding(bottom = 16.dp),
            style = MaterialTheme.typography.headlineSmall
        )

        Text(
            text = stringResource(model.mode.subtitleRes).toAnnotatedString(),
            modifier = Modifier
                .padding(bottom = 48.dp),
            style = MaterialTheme.typography.bodyLarge
        )

        // The field shows whatever model.passcodeField holds, so typed text only appears once
        // setPassCode updates the model.
        PasscodeEntryComponent(
            passcode = model.passcodeField,
            onPasscodeChange = model::setPassCode
        )

        // The same isBusy flag drives both this indicator and the help button's enabled state, so
        // they switch together.
        if (model.isBusy) {
            LinearProgressIndicator(modifier = Modifier.padding(48.dp))
        }

        // A weight of 1f takes up all leftover height, which pushes the help button to the bottom
        // of the screen.
        Spacer(Modifier.weight(1f))
        TextButton(
            onClick = { openHelpInBrowser(context) },
            enabled = !model.isBusy,
            content = { GetHelpText() }
        )

    }
}

@Preview
@Composable
private fun PreviewPasscodeEntryScreen() {
    // Each dependency gets its own new Cache and mock service instance, so nothing is shared
    // between the view model, LoginHelper and SaveUserPreferencesHelper in the preview.
    fun getViewModel(context: Context): PasscodeViewModel {
        return PasscodeViewModel(
            cache = Cache(),
            cacheRefresher = mockCacheRefresher,
            authService = MockAuthService(),
            walletApi = MockWalletService(),
            preferencesService = MockPreferencesService(),
            loginHelper = LoginHelper(
                cache = Cache(),
                cacheRefresher = mockCacheRefresher,
                authService = MockAuthService(),
                prefsService = MockPreferencesService(),
                saveUserPreferencesHelper = SaveUserPreferencesHelper(
                    preferencesService = MockPreferencesService(),
                    authService = MockAuthService(),
                    cache = Cache()
                ),
                analyticsService = DefaultAnalyticsService(context = context)
            ),
            analyticsService = DefaultAnalyticsService(context = context)
        )
    }

    val context = LocalContext.current
    // The view model is built here because DefaultAnalyticsService needs the composable's current
    // context.
    PasscodeEntryScreen(getViewModel(context))
}
