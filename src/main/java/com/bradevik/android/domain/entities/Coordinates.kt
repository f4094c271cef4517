/*
 * Wraps a list of LatLng points; the list itself can never be null.
 */
package com.bradevik.android.domain.entities

data class Coordinates(val latLng: List<LatLng>)
