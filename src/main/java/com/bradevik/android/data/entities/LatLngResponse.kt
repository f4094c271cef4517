/*
 * Holds one nullable latitude and longitude pair and maps it into a domain LatLng in the same
 * order.
 */
package com.bradevik.android.data.entities

import com.bradevik.android.data.common.DomainMappable
import com.bradevik.android.domain.entities.LatLng

data class LatLngResponse(
    val latitude: Double?,
    val longitude: Double?
) : DomainMappable<LatLng> {
    override fun asDomain() = LatLng(latitude, longitude)
}
