/*
 * Shows a QR scanner: a camera viewfinder once camera permission is granted, and otherwise a
 * prompt that asks again or opens the app's system settings. The screen only reads state from
 * QRScannerViewModel. Its onCapture flow forwards scanned values to the caller. Its surfaceRequest
 * flow feeds the viewfinder after bindToCamera has run. Its isBusy flag blocks back navigation and
 * dims the screen, and its showError flag opens an error dialog. Binding starts only in the
 * granted branch, and the viewfinder is drawn only once the model has emitted a non-null surface
 * request.
 */
package com.daltelor.muchbetter.domain.wallet.billPayments

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.compose.BackHandler
import androidx.camera.compose.CameraXViewfinder
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.shouldShowRationale
import com.google.accompanist.permissions.rememberPermissionState
import com.daltelor.muchbetter.R
import com.daltelor.muchbetter.theme.MBTheme3
import com.daltelor.muchbetter.theme.OopsErrorDialog
import com.daltelor.muchbetter.theme.TopBar

/**
 * The caller gets each scanned string through onCapture and leaves the screen through onClose,
 * which is reached from the back press, the top bar and the error dialog.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun QRScannerScreen(
    model: QRScannerViewModel = hiltViewModel(),
    onCapture: (String) -> Unit,
    onClose: () -> Unit
) {
    // The permission status is observable state, so once access is granted the screen recomposes
    // into the camera branch without being recreated.
    val cameraPermissionState = rememberPermissionState(Manifest.permission.CAMERA)

    // Null until the model emits a scanned value; each new non-null value is passed to onCapture
    // once, from an effect.
    val data by model.onCapture.collectAsStateWithLifecycle()

    // Keyed on the value itself, so emitting the same string twice in a row does not call
    // onCapture a second time.
    LaunchedEffect(data) {
        data?.apply {
            onCapture(this)
        }
    }

    // Back is ignored while the scanner is busy
    BackHandler {
        if (!model.isBusy) {
            onClose()
        }
    }

    Scaffold(
        topBar = {
            TopBar(R.string.qr_scanner_title, !model.isBusy, onClose)
        }
    ) { values ->
        if (cameraPermissionState.status.isGranted) {
            // Stays null until the model supplies a request after binding; until then the content
            // area draws nothing.
            val surfaceRequest by model.surfaceRequest.collectAsStateWithLifecycle()

            val lifecycleOwner = LocalLifecycleOwner.current
            val context = LocalContext.current

            // Keyed on the lifecycle owner, so binding runs once per owner rather than on every
            // recomposition; the application context is passed instead of the activity context.
            LaunchedEffect(lifecycleOwner) {
                model.bindToCamera(context.applicationContext, lifecycleOwner)
            }

            // The Scaffold's padding keeps the preview below the top bar.
            surfaceRequest?.apply {
                CameraXViewfinder(
                    surfaceRequest = this,
                    modifier = Modifier.padding(values)
                )
            }
        } else {
            // Ask for camera access as soon as the screen is shown without it
            LaunchedEffect(Unit) {
                // Runs once each time this branch is entered; after a denial the screen stays here
                // and the button asks again or opens the app settings.
                cameraPermissionState.launchPermissionRequest()
            }
            val context = LocalContext.current
            NeedCameraPermission(values) {
                // This is true when the user has denied access but can still be asked. When it is
                // false after a denial, the system will not show its dialog again, so only the
                // settings screen can grant the permission.
                if (cameraPermissionState.status.shouldShowRationale) {
                    cameraPermissionState.launchPermissionRequest()
                } else {
                    // Opens this app's details page by building a package-scheme URI from its own
                    // package name.
                    context.startActivity(
                        Intent(
                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", context.packageName, null)
                        )
                    )
                }
            }
        }

        // This is drawn after the camera or permission content, so the translucent black layer
        // sits on top of it.
        if (model.isBusy) {
            Box(
                modifier =
                    Modifier
                        .fillMaxSize()
                        .background(Color.Black.copy(alpha = 0.8f)),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator(
                    color = MaterialTheme.colorScheme.primary
                )
            }
        }

        // The dialog's only callback is onClose, so an error ends the scanner screen.
        if (model.showError) {
            OopsErrorDialog(onClose)
        }
    }
}

@Composable
internal fun NeedCameraPermission(
    values: PaddingValues,
    onOpenSettingsClick: () -> Unit
) {
    // The modifier order matters. Scaffold insets are applied first, then the column fills the
    // space and wrapContentSize centres the content. Its width is then capped at 480dp before the
    // inner 32dp padding.
    Column(
        modifier =
            Modifier
                .padding(values)
                .fillMaxSize()
                .wrapContentSize()
                .widthIn(max = 480.dp)
                .padding(32.dp),
        verticalArrangement = Arrangement.spacedBy(32.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            stringResource(R.string.qr_permissions_error),
            textAlign = TextAlign.Center
        )

        // The caller decides whether a click re-requests the permission or opens the settings.
        TextButton(onClick = onOpenSettingsClick) {
            Text(stringResource(R.string.qr_scanner_title))
        }
    }
}

@Preview(showSystemUi = true, showBackground = true)
@Composable
private fun NeedCameraPermissionLoadingPreview() {
    MBTheme3 {
    }
}

@Preview(showSystemUi = true, showBackground = true)
@Composable
private fun NeedCameraPermissionPreview() {
    MBTheme3 {
    }
}
