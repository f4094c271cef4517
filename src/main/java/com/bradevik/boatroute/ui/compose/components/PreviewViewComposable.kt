/*
 * Hosts a CameraX PreviewView inside Compose and binds preview, capture and barcode analysis use
 * cases to the back camera. Binding waits on the camera provider future, whose listener runs on
 * the main thread. Frame analysis runs on a dedicated single thread.
 */
package com.bradevik.boatroute.ui.compose.components

import android.annotation.SuppressLint
import android.util.Log
import android.widget.Toast
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.app.ComponentActivity
import androidx.core.content.ContextCompat
import com.bradevik.boatroute.ui.compose.login.qr.BarcodeAnalyser
import com.google.mlkit.vision.barcode.common.Barcode
import java.util.concurrent.Executors

/**
 * Shows the back camera preview and analyses frames for barcodes, with a toast for each hit that is
 * then handed to onBarcodeDetected.
 */
@SuppressLint("CheckResult")
@Composable
fun PreviewViewComposable(onBarcodeDetected: (List<Barcode>) -> Unit) {
    // The factory runs once per view creation, so the executor, the use cases and the lifecycle
    // binding are all set up a single time.
    AndroidView(
        modifier = Modifier
            .fillMaxWidth()
            .padding(30.dp),
        factory = { context ->
            val cameraExecutor = Executors.newSingleThreadExecutor()
            val previewView = PreviewView(context).apply {
                this.scaleType = PreviewView.ScaleType.FILL_CENTER
            }

            // Create a CameraProvider
            val cameraProviderFuture = ProcessCameraProvider.getInstance(context)

            cameraProviderFuture.addListener({
                // The listener only fires after the future has completed, so get() returns without
                // blocking the main thread here.
                val cameraProvider = cameraProviderFuture.get()

                val preview = Preview.Builder().build().also {
                    // Routes camera frames to the PreviewView's surface so the preview appears on
                    // screen.
                    it.setSurfaceProvider(previewView.surfaceProvider)
                }

                val imageCapture = ImageCapture.Builder().build()

                val imageAnalysis = ImageAnalysis.Builder().build()
                imageAnalysis.setAnalyzer(
                    cameraExecutor,
                    BarcodeAnalyser {
                        Toast.makeText(context, "Barcode found", Toast.LENGTH_SHORT).show()
                        onBarcodeDetected(it)
                    }
                )

                val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA

                try {
                    // Clears any use cases already bound to this provider before binding the new
                    // set.
                    cameraProvider.unbindAll()
                    // The cast of context to ComponentActivity sits inside the try, so a context
                    // of another type is caught and logged rather than crashing, and no camera is
                    // bound.
                    cameraProvider.bindToLifecycle(
                        context as ComponentActivity,
                        cameraSelector,
                        preview,
                        imageCapture,
                        imageAnalysis
                    )
                } catch (e: Exception) {
                    Log.e("DEBUG", "Use case binding failed", e)
                }
            }, ContextCompat.getMainExecutor(context))

            previewView
        }
    )
}
