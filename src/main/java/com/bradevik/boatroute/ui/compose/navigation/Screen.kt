/*
 * Defines the navigation destinations, each with a route string, a title resource, and icons for
 * the normal and focused states.
 */
package com.bradevik.boatroute.ui.compose.navigation

import com.bradevik.boatroute.R

sealed class Screen(val route: String, resourceId: Int, val icon: Int?, val icon_focused: Int?){
    object Map: Screen("Map", R.string.map, R.drawable.ic_map, R.drawable.ic_map)
    object Settings: Screen("Settings", R.string.settings, R.drawable.ic_settings, R.drawable.ic_settings)
}
