/*
 * Wraps a list of coordinate points and maps each one into a domain LatLng for Coordinates.
 */
package com.bradevik.android.data.entities

import com.bradevik.android.data.common.DomainMappable
import com.bradevik.android.domain.entities.Coordinates

data class CoordinatesResponse(
    val latLng: List<LatLngResponse>
) : DomainMappable<Coordinates> {
    override fun asDomain(): Coordinates {
        // map keeps the list's order, and an empty list gives an empty Coordinates list.
        return Coordinates(latLng.map {
            it.asDomain()
        })
    }
}
