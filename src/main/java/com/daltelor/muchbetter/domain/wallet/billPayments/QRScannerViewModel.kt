/*
 * Reads QR codes from the back camera and reserves a bill payment for the first non-blank code
 * found. bindToCamera binds an analysis use case and a preview use case to a lifecycle. The
 * preview hands its SurfaceRequest to the UI through surfaceRequest, while the analyser passes
 * each frame to the barcode scanner. On a usable value the analyser is removed and barcodeCaptured
 * calls the service. On success it stores the payment in the cache and emits the code through
 * onCapture; on failure it sets showError, and isBusy is true while the request runs.
 */
package com.daltelor.muchbetter.domain.wallet.billPayments

import android.content.Context

import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.core.SurfaceRequest
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.lifecycle.awaitInstance
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import com.daltelor.muchbetter.api.wallet.BillPaymentsService
import com.daltelor.muchbetter.api.wallet.model.ReserveBillPaymentReq
import com.daltelor.muchbetter.persistence.Cache

import java.io.IOException
import java.util.concurrent.Executors

import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class QRScannerViewModel (
    private val billPaymentsService: BillPaymentsService,
    private val cache: Cache
): ViewModel() {

    /**
     * Stays null until the preview use case asks for a surface after binding, and then holds the
     * latest request for the UI to render.
     */
    private val _surfaceRequest = MutableStateFlow<SurfaceRequest?>(null)
    val surfaceRequest: StateFlow<SurfaceRequest?> = _surfaceRequest

    /**
     * Stays null until a reservation succeeds, then holds the scanned code. Nothing in this class
     * sets it back to null.
     */
    private val _onCapture = MutableStateFlow<String?>(null)
    val onCapture: StateFlow<String?> = _onCapture

    /**
     * showError has a public setter, so the UI can clear it. isBusy can only be changed by
     * barcodeCaptured.
     */
    var showError by mutableStateOf(false)
    var isBusy by mutableStateOf(false)
        private set

    /**
     * KEEP_ONLY_LATEST drops frames that arrive while one is still being analysed, so the scanner
     * always works on the newest frame. Analysis runs on its own single-thread executor, one frame
     * at a time.
     */
    private val imageAnalysisUseCase = ImageAnalysis.Builder()
        .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
        .build()
        .also { useCase ->
            val barcodeScanner = BarcodeScanning.getClient(
                BarcodeScannerOptions.Builder()
                    .setBarcodeFormats(
                        Barcode.FORMAT_QR_CODE
                    ).build()
            )

            useCase.setAnalyzer(Executors.newSingleThreadExecutor()) { imageProxy ->
                barcodeScanner.process(InputImage.fromBitmap(imageProxy.toBitmap(), imageProxy.imageInfo.rotationDegrees))
                    .addOnSuccessListener { barcodes ->
                        barcodes.getOrNull(0)?.also { barcode ->
                            barcode.rawValue?.takeIf {
                                it.isNotBlank()
                            }?.let {
                                // Stop analysing once a usable code has been read
                                useCase.clearAnalyzer()
                                barcodeCaptured(it)
                            }
                        }
                    }
                    .addOnCompleteListener {
                        // Runs after both success and failure, so each frame is released and
                        // CameraX can deliver the next one.
                        imageProxy.close()
                    }
            }
        }
    /**
     * Each new surface request from CameraX replaces the previous value in _surfaceRequest.
     */
    private val cameraPreviewUseCase = Preview.Builder().build().also { useCase ->
        useCase.setSurfaceProvider { newSurfaceRequest ->
            _surfaceRequest.update { newSurfaceRequest }
        }
    }

    private fun barcodeCaptured(barcode: String) {
        // Launched in viewModelScope, so the request is cancelled if the ViewModel is cleared.
        viewModelScope.launch {
            isBusy = true
            // Only IOException is caught and turned into a null response. A null response, a null
            // body and success == false all take the error branch.
            val response = try {
                billPaymentsService.reserveBillPayment(
                    ReserveBillPaymentReq(
                        partyId = cache.partyId,
                        qrCode = barcode,
                        sync = true

                    )
                )
            } catch (e: IOException) {
                null
            }

            val body = response?.body()

            if (body != null && body.success) {
                // The cache is replaced with a one-element list before onCapture changes, so
                // observers reacting to the code can already read the payment.
                cache.billPayments = listOf(body.payment)
                _onCapture.update { barcode }
            } else {
                showError = true
            }

            isBusy = false
        }
    }

    suspend fun bindToCamera(
        appContext: Context,
        lifecycleOwner: LifecycleOwner,
    ) {
        // Suspends until the process-wide camera provider is ready.
        val cameraProvider = ProcessCameraProvider.awaitInstance(appContext)
        cameraProvider.bindToLifecycle(lifecycleOwner, CameraSelector.DEFAULT_BACK_CAMERA, imageAnalysisUseCase, cameraPreviewUseCase)

        // Keep the camera bound until the calling coroutine is cancelled
        try {
            awaitCancellation()
        } finally {
            // Runs when the caller's coroutine is cancelled. unbindAll unbinds every use case
            // bound to this provider, not only the two bound here.
            cameraProvider.unbindAll()
        }

    }
}
