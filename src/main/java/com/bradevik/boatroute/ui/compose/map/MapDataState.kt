/*
 * Models map data loading as idle, loading, success carrying possibly null data, or error with a
 * message.
 */
package com.bradevik.boatroute.ui.compose.map

import com.bradevik.android.domain.entities.MapData

sealed class MapDataState {
    object Idle : MapDataState()
    object Loading : MapDataState()
    data class Success(val mapData: MapData?) : MapDataState()
    data class Error(val error: String?) : MapDataState()
}
