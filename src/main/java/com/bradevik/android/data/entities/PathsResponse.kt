/*
 * Holds a path's nullable id and coordinate list, and converts both into a domain Paths.
 */
package com.bradevik.android.data.entities

import com.bradevik.android.data.common.DomainMappable
import com.bradevik.android.domain.entities.Paths

data class PathsResponse(
        val id: Int?,
        val coordinates: List<LatLngResponse>,
): DomainMappable<Paths> {

        override fun asDomain(): Paths {
                // Each coordinate is converted in list order.
                return Paths(id = id, coordinates = this.coordinates.map { it.asDomain() })
        }
}
