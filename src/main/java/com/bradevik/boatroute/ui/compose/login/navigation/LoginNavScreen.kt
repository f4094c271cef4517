/*
 * Defines the three login navigation destinations, each carrying its route string.
 */
package com.bradevik.boatroute.ui.compose.login.navigation

sealed class LoginNavScreen(val route: String) {
    object Login : LoginNavScreen("Login")
    object LoginInputCode : LoginNavScreen("LoginInputCode")
    object LoginQRScan : LoginNavScreen("LoginQRScan")
}
