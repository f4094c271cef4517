/*
 * Stand-in (stubs/) for the Google Maps SDK's model classes, which ship inside Google Play
 * services and can't be had here. Only the members that MapScreen and AllowedImageUtil call.
 */
package com.google.android.gms.maps.model

import android.graphics.Bitmap
import java.io.Serializable

data class LatLng(val latitude: Double, val longitude: Double) : Serializable

/**
 * Serializable so that a camera position can be saved with the screen's state.
 */
data class CameraPosition(val target: LatLng, val zoom: Float, val tilt: Float, val bearing: Float) : Serializable {

    companion object {
        @JvmStatic
        fun fromLatLngZoom(target: LatLng, zoom: Float): CameraPosition = CameraPosition(target, zoom, 0f, 0f)
    }
}

/**
 * The picture of a marker icon.
 */
class BitmapDescriptor internal constructor(val bitmap: Bitmap)

object BitmapDescriptorFactory {

    @JvmStatic
    fun fromBitmap(image: Bitmap): BitmapDescriptor = BitmapDescriptor(image)
}

open class PatternItem internal constructor(val length: Float)

class Dash(length: Float) : PatternItem(length)

class Gap(length: Float) : PatternItem(length)

open class Cap internal constructor()

class RoundCap : Cap()

object JointType {
    const val ROUND = 2
}
