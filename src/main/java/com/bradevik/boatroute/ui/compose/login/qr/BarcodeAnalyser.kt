package com.bradevik.boatroute.ui.compose.login.qr

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import java.util.concurrent.TimeUnit

/**
 * This class is an implementation of the `ImageAnalysis.Analyzer` interface which is used for analyzing images
 * captured by the camera. This class uses the ML Kit's Barcode Scanning API to detect barcodes in the images.
 *
 * @param onBarcodeDetected A callback function that is called when a barcode is detected.
 */
class BarcodeAnalyser(private val onBarcodeDetected: (List<Barcode>) -> Unit) :
    ImageAnalysis.Analyzer {

    private var lastAnalyzedTimeStamp = 0L

    override fun analyze(image: ImageProxy) {
        val currentTimeStamp = System.currentTimeMillis()
        // At most one frame per second is analysed. Example: frames at 1000, 1500 and 2000 ms give
        // analysis at 1000 and 2000, and the 1500 frame is closed right away.
        if (currentTimeStamp - lastAnalyzedTimeStamp >= TimeUnit.SECONDS.toMillis(1)) {
            image.image?.let { imageToAnalyse ->
                val options = BarcodeScannerOptions.Builder()
                    .setBarcodeFormats(Barcode.FORMAT_ALL_FORMATS).build()
                val barcodeScanner = BarcodeScanning.getClient(options)

                val imageToProcess = InputImage.fromMediaImage(imageToAnalyse, image.imageInfo.rotationDegrees)
                barcodeScanner.process(imageToProcess)
                    .addOnSuccessListener { barcodes ->
                        if (barcodes.isNotEmpty()) {
                            // Empty results are dropped, so the callback only ever gets at least
                            // one barcode.
                            onBarcodeDetected(barcodes)
                        }
                    }
                    .addOnFailureListener { it.printStackTrace() }
                    .addOnCompleteListener { image.close(); barcodeScanner.close() }
            }

            // The timestamp is set when analysis starts, not when it finishes.
            lastAnalyzedTimeStamp = currentTimeStamp
        } else image.close()
    }
}
