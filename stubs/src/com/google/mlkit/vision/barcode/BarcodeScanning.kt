/*
 * Stand-in (stubs/) for ML Kit's barcode scanning: ML Kit's barcode model can't run on this host.
 * The image's luminance is decoded with ZXing and the result comes through play-services-tasks'
 * Task, as ML Kit gives it. Only the members that BarcodeAnalyser calls.
 */
package com.google.mlkit.vision.barcode

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.NotFoundException
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.common.HybridBinarizer
import java.io.Closeable
import java.util.concurrent.Executor

/**
 * Its only caller asks for Barcode.FORMAT_ALL_FORMATS, which is what ZXing's MultiFormatReader reads.
 */
class BarcodeScannerOptions private constructor() {

    class Builder {
        fun setBarcodeFormats(format: Int): Builder = this

        fun build() = BarcodeScannerOptions()
    }
}

class BarcodeScanner internal constructor() : Closeable {

    /**
     * Decodes on the caller's thread; listeners of the returned task run on the main thread.
     */
    fun process(image: InputImage): Task<List<Barcode>> = Tasks.call(Executor { it.run() }) {
        val source = PlanarYUVLuminanceSource(
            image.luminance, image.width, image.height, 0, 0, image.width, image.height, false
        )
        try {
            listOf(Barcode(MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(source))).text))
        } catch (e: NotFoundException) {
            emptyList()
        }
    }

    /** ZXing's reader is made for each image, so there is no detector to release. */
    override fun close() = Unit
}

object BarcodeScanning {

    @JvmStatic
    fun getClient(options: BarcodeScannerOptions): BarcodeScanner = BarcodeScanner()
}
