/*
 * Stand-in (stubs/) for ML Kit's InputImage: ML Kit's barcode model can't run on this host. Keeps
 * the luminance (the first plane) of a camera image. Only the members that BarcodeAnalyser calls.
 */
package com.google.mlkit.vision.common

import android.media.Image

class InputImage private constructor(
    val width: Int,
    val height: Int,
    val luminance: ByteArray
) {

    companion object {
        /** A QR code reads the same in any rotation, so rotationDegrees is not kept. */
        @JvmStatic
        fun fromMediaImage(image: Image, rotationDegrees: Int): InputImage {
            val plane = image.planes[0]
            val buffer = plane.buffer
            val luminance = ByteArray(image.width * image.height) {
                buffer.get((it / image.width) * plane.rowStride + (it % image.width) * plane.pixelStride)
            }
            return InputImage(image.width, image.height, luminance)
        }
    }
}
