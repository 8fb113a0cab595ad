/*
 * Runs a camera screen that reads one QR code and returns it to the calling activity as a result.
 * The activity keeps the camera-permission flag as Compose state. onStart either finds the
 * permission already granted or launches the system request. The request's callback either sets
 * the flag or shows an alert that leads to app settings. ScannerScreen shows the camera preview
 * only once the flag is true. The preview's analyzer hands the first non-blank QR value to
 * returnScannedCode, which sets RESULT_OK and finishes.
 */
package com.daltelor.muchbetter.domain.topup

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.app.Activity
import android.content.Context
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.daltelor.muchbetter.theme.MBTheme3
import com.google.common.util.concurrent.ListenableFuture
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.core.content.ContextCompat
import com.daltelor.muchbetter.R
import com.daltelor.muchbetter.util.DialogHelper
import com.daltelor.muchbetter.util.openAppSystemSettings
import com.daltelor.muchbetter.view.BaseActivity

class ScannerActivity : BaseActivity() {
    /**
     * Backed by mutableStateOf, so setting it from the permission callbacks recomposes
     * ScannerScreen and shows the preview.
     */
    private var hasCameraPermission by mutableStateOf(false)
    /**
     * Registered in a field initializer, before the activity starts, because
     * registerForActivityResult must be called before the STARTED state and would throw if moved
     * into onStart.
     */
    private val cameraPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
        ::onPermissionResult
    )

    private fun onPermissionResult(result: Boolean) {
        hasCameraPermission = result

        // On a grant, checkPermissionsAndStartScanner now sees PERMISSION_GRANTED and sets the
        // flag again. On a denial, the alert's OK sends the user to app settings instead of asking
        // again.
        if (result) {
            checkPermissionsAndStartScanner()
        } else {
            DialogHelper.showAlert(
                context = this,
                className = "ScannerActivity",
                eventContext = ::cameraPermissionLauncher.name,
                throwable = Throwable(message = "permission denied"),
                message = getString(R.string.qr_permissions_error),
                onOK = { openSettingsAndFinish() }
            )
        }
    }

    private fun openSettingsAndFinish() {
        // The activity finishes before settings open, so this screen is not left waiting
        // underneath. A permission granted in settings takes effect the next time the scanner is
        // started.
        finish()
        this@ScannerActivity.openAppSystemSettings()
    }

    private fun checkPermissionsAndStartScanner() {
        // Called from onStart, so the check repeats each time the activity becomes visible. When
        // the permission is missing, the system dialog is launched and onPermissionResult handles
        // the answer.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            hasCameraPermission = true
        } else {
            cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
        }
    }

    @Composable
    private fun ComposeScreen() {
        ScannerScreen(hasCameraPermission, ::returnScannedCode, ::finishActivity, ::openHelp)
    }

    // Hands the scanned code back to the caller under the "QRCODE" extra
    private fun returnScannedCode(qrCode: String) {
        // Reuses the activity's own launching intent as the result, so any extras the caller put
        // in it are returned alongside QRCODE.
        val returnIntent = intent.putExtra("QRCODE", qrCode)
        setResult(Activity.RESULT_OK, returnIntent)
        finish()
    }

    private fun finishActivity() {
        finish()
    }

    private fun openHelp() {
        startActivity(Intent(this@ScannerActivity, ScannerHelpActivity::class.java))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContent { ComposeScreen() }
    }

    override fun onStart() {
        super.onStart()
        checkPermissionsAndStartScanner()
    }
}

/**
 * The scanner: a top bar with back ([onClose]) and help ([onHelp]), and, once the camera may be
 * used, its preview; the first QR code read goes to [onCodeScanned].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ScannerScreen(hasCameraPermission: Boolean, onCodeScanned: (String) -> Unit, onClose: () -> Unit, onHelp: () -> Unit) {
    MBTheme3 {
        Scaffold(
            topBar = {
                TopAppBar(
                    title = { titleText() },
                    navigationIcon = { IconButton(onClick = onClose) { backArrowIcon() } },
                    actions = { IconButton(onClick = onHelp) { helpIcon() } }
                )
            }
        ) { padding ->
            if (hasCameraPermission) {
                val context = LocalContext.current
                val lifecycleOwner = LocalLifecycleOwner.current
                // remember keeps one provider future across recompositions, and the AndroidView
                // factory runs only when the view first enters composition.
                val cameraProviderFuture = remember { ProcessCameraProvider.getInstance(context) }
                AndroidView(
                    factory = { createPreviewView(cameraProviderFuture, lifecycleOwner, onCodeScanned, it) },
                    modifier = Modifier.padding(padding).fillMaxSize()
                )
            }
        }
    }
}

/**
 * The back camera's preview, bound to [lifecycleOwner], with each frame read for a QR code until
 * one is found.
 */
private fun createPreviewView(
    cameraProviderFuture: ListenableFuture<ProcessCameraProvider>,
    lifecycleOwner: LifecycleOwner,
    onCodeScanned: (String) -> Unit,
    context: Context
): PreviewView {
    val previewView = PreviewView(context)
    val executor = ContextCompat.getMainExecutor(context)
    cameraProviderFuture.addListener({
        val preview = Preview.Builder().build().also { it.surfaceProvider = previewView.surfaceProvider }
        val scanner = BarcodeScanning.getClient(BarcodeScannerOptions.Builder().setBarcodeFormats(Barcode.FORMAT_QR_CODE).build())
        // STRATEGY_KEEP_ONLY_LATEST drops frames that arrive while one is still being analyzed, so
        // slow recognition does not build a backlog.
        val analysis = ImageAnalysis.Builder().setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST).build()
        // The analyzer uses the same main-thread executor as the provider listener, so the
        // analyzer and onCodeScanned run on the main thread.
        analysis.setAnalyzer(executor) { image ->
            scanner.process(InputImage.fromBitmap(image.toBitmap(), image.imageInfo.rotationDegrees))
                .addOnSuccessListener { codes ->
                    codes.firstNotNullOfOrNull { it.rawValue?.takeIf(String::isNotBlank) }?.let {
                        // The first barcode whose raw value is non-null and not blank wins: values
                        // null, "  " and "abc" yield "abc". Clearing the analyzer before the
                        // callback stops later frames from delivering the code again.
                        analysis.clearAnalyzer()
                        onCodeScanned(it)
                    }
                }
                .addOnCompleteListener { image.close() }
        }
        // get() does not block here because the listener runs only after the future has completed.
        val cameraProvider = cameraProviderFuture.get()
        // Use cases bound earlier to the provider are removed first, so this bind starts from an
        // empty set on the back camera.
        cameraProvider.unbindAll()
        cameraProvider.bindToLifecycle(lifecycleOwner, CameraSelector.DEFAULT_BACK_CAMERA, preview, analysis)
    }, executor)
    return previewView
}
