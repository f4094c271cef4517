/*
 * Turns login intents into observable login state. A code passed to handleIntent runs the login
 * use case in the view model's scope. Each resource the use case emits is mapped to Loading, to
 * Success with the token, or to Error.
 */
package com.bradevik.boatroute.ui.compose.login

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bradevik.android.domain.entities.Auth
import com.bradevik.android.domain.state.Resource
import com.bradevik.android.domain.state.Status
import com.bradevik.android.domain.usecases.LoginUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class LoginViewModel @Inject constructor(
    private val loginUseCase: LoginUseCase
) : ViewModel() {

    /**
     * Only this view model can write the state, while the UI reads it through the read-only state
     * below; it starts at Idle.
     */
    private val _state = mutableStateOf<LoginState>(LoginState.Idle)
    val state: State<LoginState> = _state

    fun handleIntent(intent: LoginIntent) {
        when (intent) {
            is LoginIntent.PerformLogin -> performLogin(intent.code)
        }
    }

    private fun performLogin(code: String) {
        // Each attempt starts from Loading, so its result is a new state even when it equals the last one
        _state.value = LoginState.Loading
        viewModelScope.launch {
            // Every emission overwrites the state, so the UI sees only the latest status of the
            // flow.
            loginUseCase.execute(code).collect { resource: Resource<Auth> ->
                when (resource.status) {
                    Status.LOADING -> _state.value = LoginState.Loading
                    Status.SUCCESS -> {
                        val data = resource.data
                        // A SUCCESS with no data is treated as an error, so Success always carries
                        // a token.
                        _state.value = if (data != null) {
                            LoginState.Success(data.token)
                        } else {
                            LoginState.Error("Unknown error")
                        }
                    }
                    Status.ERROR -> {
                        _state.value = LoginState.Error(resource.message ?: "An error occurred")
                    }
                }
            }
        }
    }
}
