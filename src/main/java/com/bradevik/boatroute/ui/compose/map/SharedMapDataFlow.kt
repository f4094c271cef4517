/*
 * Provides one app-wide channel that broadcasts locations to whoever is collecting dataFlow.
 */
package com.bradevik.boatroute.ui.compose.map

import android.location.Location

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

object SharedMapDataFlow {
    /**
     * With no replay or buffer, emit waits for current collectors, and locations sent while none
     * are collecting are lost.
     */
    private val _dataFlow = MutableSharedFlow<Location>()
    val dataFlow: SharedFlow<Location> = _dataFlow.asSharedFlow()

    suspend fun emitData(data: Location) {
        _dataFlow.emit(data)
    }
}
