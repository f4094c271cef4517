/*
 * Path with a nullable id and a coordinate list that cannot be null.
 */
package com.bradevik.android.domain.entities

data class Paths(
    val id: Int?,
    val coordinates: List<LatLng>,
)
