/*
 * Carries the entered login code as the only available login intent.
 */
package com.bradevik.boatroute.ui.compose.login

sealed class LoginIntent {
    data class PerformLogin(val code: String) : LoginIntent()
}
