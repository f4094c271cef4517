/*
 * Holds one nullable place marker, with its type read from marker_type, and maps it into a domain
 * MapMarker.
 */
package com.bradevik.android.data.entities

import com.google.gson.annotations.SerializedName
import com.bradevik.android.data.common.DomainMappable
import com.bradevik.android.domain.entities.MapMarker

data class MapMarkerResponse(
    val id: Int?,
    val name: String?,
    val latitude: Double?,
    val longitude: Double?,
    @SerializedName("marker_type")
    val markerType: Int?
) : DomainMappable<MapMarker> {
    /**
     * The arguments are positional, so this order must match MapMarker's constructor, and
     * markerType is passed on as a raw Int.
     */
    override fun asDomain() = MapMarker(id, name, latitude, longitude, markerType)
}
