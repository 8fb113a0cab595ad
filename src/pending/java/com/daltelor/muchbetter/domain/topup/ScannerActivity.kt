package com.daltelor.muchbetter.domain.topup

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.app.Activity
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
     * Backed by Compose state, so ScannerScreen recomposes when permission is granted.
     */
    private var hasCameraPermission by mutableStateOf(false)
    /**
     * The launcher is registered in a property initializer because registration must happen before
     * the activity is started.
     */
    private val cameraPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
        ::onPermissionResult
    )

    private fun onPermissionResult(result: Boolean) {
        hasCameraPermission = result

        if (result) {
            checkPermissionsAndStartScanner()
        } else {
            DialogHelper.showAlert(
                baseActivity = this,
                moduleName = "ScannerActivity",
                functionName = ::cameraPermissionLauncher.name,
                throwable = Throwable(message = "permission denied"),
                message = getString(R.string.qr_permissions_error),
                onOkClick = { openSettingsAndFinish() }
            )
        }
    }

    private fun openSettingsAndFinish() {
        // Finishing first keeps the scanner off the back stack, so leaving settings returns to the
        // caller.
        finish()
        this@ScannerActivity.openAppSystemSettings()
    }

    private fun checkPermissionsAndStartScanner() {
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
        // putExtra adds to the launching intent itself, so the result also carries its original
        // extras.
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

    /**
     * Runs on every return to the foreground, so a permission granted or revoked elsewhere is
     * picked up.
     */
    override fun onStart() {
        super.onStart()
        checkPermissionsAndStartScanner()
    }
}
