/*
 * Draws the passcode login screen: a banner image across the top 65% of the height with a header
 * over it, and below it a form with a busy indicator, a subtitle that depends on the mode,
 * passcode entry and a forgot-passcode button. Every value shown is read from PasscodeViewModel
 * (headerMessage, isBusy, mode, passcodeField). Typed input goes back only through setPassCode,
 * and the forgot action is handed to the caller. A preview builds the view model from in-memory
 * caches and Mock-named services so the layout renders on its own.
 */
package com.daltelor.muchbetter.domain.signup

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.daltelor.muchbetter.R
import com.daltelor.muchbetter.analytics.DefaultAnalyticsService
import com.daltelor.muchbetter.persistence.Cache
import com.daltelor.muchbetter.theme.MBTheme3
import com.daltelor.muchbetter.util.LoginHelper
import com.daltelor.muchbetter.util.MockAuthService
import com.daltelor.muchbetter.util.MockPreferencesService
import com.daltelor.muchbetter.util.MockWalletService
import com.daltelor.muchbetter.util.SaveUserPreferencesHelper
import com.daltelor.muchbetter.util.mockCacheRefresher

@Composable
fun PasscodeLoginScreen(
    viewModel: PasscodeViewModel,
    onForgotPassword: () -> Unit,
) {
    MBTheme3 {
        Surface {
            // navigationBarsPadding and imePadding shrink the layout so the form stays above the
            // system navigation bar and above the on-screen keyboard when it opens.
            ConstraintLayout(
                modifier = Modifier
                    .fillMaxSize()
                    .navigationBarsPadding()
                    .imePadding()
            ) {

                // Create references for the composables to constrain
                val (box, headerText, form) = createRefs()

                // The banner box is pinned to the top and both sides at full width and 65% of the
                // height. Its 16dp bottom padding counts as part of the box, so the image ends
                // 16dp above the point where the form is linked to box.bottom.
                Box(
                    Modifier
                        .constrainAs(box) { // adjust constraints
                            top.linkTo(parent.top)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                        }
                        .fillMaxWidth()
                        .fillMaxHeight(0.65f)
                        .padding(bottom = 16.dp)
                ) {
                    // FillBounds stretches the image to the box in both directions, ignoring its
                    // aspect ratio. A null contentDescription marks the image as decorative for
                    // accessibility services.
                    Image(
                        painter = painterResource(id = R.drawable.passcode_banner),
                        contentDescription = null,
                        modifier = Modifier
                            .fillMaxSize(),
                        contentScale = ContentScale.FillBounds
                    )
                }

                Text(
                    text = viewModel.headerMessage,
                    modifier = Modifier
                        .padding(start = 16.dp)
                        .constrainAs(headerText) { // adjust constraints
                            start.linkTo(parent.start)
                            // Centres the header between the box's top and bottom with a bias of
                            // 0.3. For example, a 600dp box with 40dp of text leaves 560dp of
                            // slack, so the text sits about 0.3 × 560 = 168dp below the box top.
                            linkTo(box.top, box.bottom, bias = 0.3f)
                        },
                    color = Color.White,
                    style = MaterialTheme.typography.headlineMedium,
                )

                // The form fills the space between the banner's bottom edge and the parent's
                // bottom, centred horizontally. The 16dp top padding separates it from the banner.
                Column(
                    modifier = Modifier
                        .constrainAs(form) { // adjust constraints
                            top.linkTo(box.bottom)
                            bottom.linkTo(parent.bottom)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                        }
                        .padding(top = 16.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // Visibility is switched with alpha instead of removing the indicator. The bar
                    // always keeps its space, so the subtitle and entry field do not shift when
                    // isBusy changes.
                    LinearProgressIndicator(
                        modifier = Modifier
                            .padding(horizontal = 48.dp, vertical = 8.dp)
                            .alpha(if (viewModel.isBusy) 1f else 0f)
                    )

                    // The subtitle comes from a string resource id held by the current mode, so it
                    // changes whenever viewModel.mode changes.
                    Text(
                        text = stringResource(id = viewModel.mode.subtitleRes),
                        modifier = Modifier
                            .padding(bottom = 16.dp),
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.bodyLarge
                    )

                    // The field shows viewModel.passcodeField, and each edit reaches the view
                    // model only through setPassCode.
                    PasscodeEntryComponent(
                        viewModel.passcodeField,
                        onPasscodeChange = {
                            viewModel.setPassCode(it)
                        })

                    // Disabled while isBusy, the same flag that makes the progress bar visible.
                    TextButton(
                        onClick = { onForgotPassword() },
                        modifier = Modifier
                            .padding(bottom = 8.dp),
                        enabled = !viewModel.isBusy,
                    ) {
                        ForgotPasscodeText()
                    }
                }
            }
        }
    }
}

@Preview
@Composable
private fun PreviewPasscodeLoginScreen() {
    // Each helper gets its own new Cache and mock service instances instead of sharing the ones
    // passed to the view model, so the preview runs on separate objects.
    fun getViewModel(context: Context): PasscodeViewModel {
        return PasscodeViewModel(
            Cache(),
            mockCacheRefresher,
            MockAuthService(),
            MockWalletService(),
            MockPreferencesService(),
            LoginHelper(
                Cache(),
                mockCacheRefresher,
                MockAuthService(),
                MockPreferencesService(),
                SaveUserPreferencesHelper(
                    MockPreferencesService(),
                    MockAuthService(),
                    Cache(),
                ),
                DefaultAnalyticsService(context),
            ),
            DefaultAnalyticsService(context),
        )
    }

    // The context is read from the composition because DefaultAnalyticsService needs one.
    val viewModel = getViewModel(context = LocalContext.current)
    // The forgot-passcode action is a no-op in the preview.
    PasscodeLoginScreen(
        viewModel = viewModel,
        onForgotPassword = {}
    )
}
