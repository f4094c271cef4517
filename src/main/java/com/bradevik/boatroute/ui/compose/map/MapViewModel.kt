/*
 * Turns map data load requests into observable screen state. handleIntent sends a load intent to
 * loadMapData. loadMapData collects the use case's resource flow in the view model's scope and
 * maps each status onto a MapDataState. The result is held in a Compose state that the UI reads.
 */
package com.bradevik.boatroute.ui.compose.map

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.bradevik.android.domain.state.Status
import com.bradevik.android.domain.usecases.MapDataUseCase

import javax.inject.Inject

import kotlinx.coroutines.launch

class MapViewModel @Inject constructor(
    private val mapDataUseCase: MapDataUseCase
) : ViewModel(){

    /**
     * Starts as Idle until the first load request; only this class writes it, and the UI sees it
     * read-only through state.
     */
    private val _state =mutableStateOf<MapDataState>(MapDataState.Idle)
    val state: State<MapDataState> = _state

    fun handleIntent(intent: MapIntent){
        when (intent) {
            is MapIntent.LoadMapData -> loadMapData()
        }
    }

    private fun loadMapData() {
        // Each call launches a new collection without cancelling earlier ones, so repeated load
        // intents can have several collectors writing the same state.
        viewModelScope.launch {
            mapDataUseCase.executeLoadMapData().collect{ resource ->
                when (resource.status) {
                    Status.LOADING -> _state.value = MapDataState.Loading
                    // A success that carries no data is reported as an error rather than as an
                    // empty success.
                    Status.SUCCESS -> {
                        resource.data?.let {
                            _state.value = MapDataState.Success(it)
                        } ?: run {
                            _state.value = MapDataState.Error("Unknown error")
                        }
                    }
                    Status.ERROR -> _state.value = MapDataState.Error(resource.message ?: "An error occurred")
                    else -> {}
                }
            }
        }
    }

}
