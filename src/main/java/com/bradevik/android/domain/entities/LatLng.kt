/*
 * Point whose latitude and longitude may each be null independently of the other.
 */
package com.bradevik.android.domain.entities

data class LatLng(val latitude: Double?, val longitude: Double?)
