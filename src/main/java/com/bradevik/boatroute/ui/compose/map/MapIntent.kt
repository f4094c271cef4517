/*
 * Defines the requests the map view model handles; loading map data is the only one.
 */
package com.bradevik.boatroute.ui.compose.map

sealed class MapIntent {
    object LoadMapData : MapIntent()
}
