/*
 * Groups paths, danger areas and place markers; each list may be null, which differs from empty.
 */
package com.bradevik.android.domain.entities

data class MapData(
    val pathPoints: List<Paths>?,
    val dangerArea: List<DangerArea>?,
    val placeMarkers: List<MapMarker>?,
)
