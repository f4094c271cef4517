/*
 * Area given by nullable center coordinates and a radius that defaults to 0.0 when omitted.
 */
package com.bradevik.android.domain.entities

data class DangerArea(
    val id: Int?,
    val longitude: Double?,
    val latitude: Double?,
    val radius: Double = 0.0
)
