/*
 * Derives the selected item from the current back-stack entry's route, observed as state so the
 * bar recomposes after each navigation. A selected item shows its focused icon, and the route
 * string serves as both label and content description.
 */
package com.bradevik.boatroute.ui.compose.navigation

import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.painterResource
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState

/**
 * One item for each Screen; a tap opens that screen once, above the map
 * that every login leaves at the bottom of the back stack.
 */
@Composable
fun BottomNavigationView(navController: NavHostController) {
    val navBackStackEntry by navController.currentBackStackEntryAsState()
    val currentRoute = navBackStackEntry?.destination?.route
    NavigationBar {
        listOf(Screen.Map, Screen.Settings).forEach { screen ->
            val selected = currentRoute == screen.route
            NavigationBarItem(
                selected = selected,
                onClick = {
                    navController.navigate(screen.route) {
                        // popUpTo keeps the map entry and drops everything above it, and
                        // launchSingleTop stops a tap on the current item from adding a copy: from
                        // a stack of Map and Settings, tapping Map leaves just Map.
                        popUpTo(Screen.Map.route)
                        launchSingleTop = true
                    }
                },
                icon = {
                    (if (selected) screen.icon_focused else screen.icon)?.let {
                        Icon(painter = painterResource(id = it), contentDescription = screen.route)
                    }
                },
                label = { Text(text = screen.route) }
            )
        }
    }
}
