/*
 * Login progress states; Success and Error carry a nullable token and message.
 */
package com.bradevik.boatroute.ui.compose.login

sealed class LoginState {
    object Idle : LoginState()
    object Loading : LoginState()
    data class Success(val authToken: String?) : LoginState()
    data class Error(val error: String?) : LoginState()
}
