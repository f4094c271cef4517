/*
 * Stand-in (stubs/) for the Google Maps SDK's camera updates, which ship inside Google Play
 * services and can't be had here. Only the members that MapScreen calls.
 */
package com.google.android.gms.maps

import com.google.android.gms.maps.model.CameraPosition

/**
 * Where the camera is to go.
 */
class CameraUpdate internal constructor(val cameraPosition: CameraPosition)

object CameraUpdateFactory {

    @JvmStatic
    fun newCameraPosition(cameraPosition: CameraPosition): CameraUpdate = CameraUpdate(cameraPosition)
}
