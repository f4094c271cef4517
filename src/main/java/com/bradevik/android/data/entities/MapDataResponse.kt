/*
 * Parses the map payload, with path points, danger areas and place markers read from snake_case
 * JSON keys. asDomain converts each list element by element into MapData. status and message are
 * parsed but are not carried into the domain object.
 */
package com.bradevik.android.data.entities

import com.google.gson.annotations.SerializedName
import com.bradevik.android.data.common.DomainMappable
import com.bradevik.android.domain.entities.MapData

data class MapDataResponse(
    @SerializedName("path_points")
    val pathPoints: List<PathsResponse>?,
    @SerializedName("danger_area")
    val dangerArea: List<DangerAreaResponse>?,
    @SerializedName("place_markers")
    val placeMarkers: List<MapMarkerResponse>?,
    val status: Int? = 0,
    val message: String? = ""
) : DomainMappable<MapData> {

    override fun asDomain(): MapData {

        // With ?. a missing list stays null rather than becoming empty, and an empty list maps to
        // an empty list.
        val domainPathPoints = this.pathPoints?.map { it.asDomain() }

        val domainDangerArea = this.dangerArea?.map {
            it.asDomain()
        }

        val domainPlaceMarkers = this.placeMarkers?.map {
            it.asDomain()
        }

        return MapData(
            domainPathPoints, domainDangerArea, domainPlaceMarkers
        )
    }
}
