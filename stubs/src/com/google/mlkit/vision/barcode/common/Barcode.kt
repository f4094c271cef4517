/*
 * Stand-in (stubs/) for ML Kit's Barcode: ML Kit's barcode model can't run on this host. Only the
 * members that BarcodeAnalyser and the QR screen use.
 */
package com.google.mlkit.vision.barcode.common

class Barcode(val rawValue: String?) {

    companion object {
        const val FORMAT_ALL_FORMATS = 0xFFFF
    }
}
