/*
 * Named map marker with nullable position; markerType is a plain nullable Int.
 */
package com.bradevik.android.domain.entities

data class MapMarker(
    val id: Int?,
    val name: String?,
    val latitude: Double?,
    val longitude: Double?,
    val markerType: Int?
)
