/*
 * Loads map data through the maps service and emits one Resource. Because the flow is cold, every
 * collector triggers a fresh request.
 */
package com.bradevik.android.data.repository

import com.bradevik.android.data.api.MapsService
import com.bradevik.android.domain.entities.MapData
import com.bradevik.android.domain.repository.MapsRepository
import com.bradevik.android.domain.state.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class MapsRepositoryImp(
    private val mapsService: MapsService
) : MapsRepository {

    override suspend fun loadMapData(): Flow<Resource<MapData>> = flow {
        val response = mapsService.mapData()
        // Error only for a failed call without a body. Otherwise success is emitted, carrying the
        // mapped body or null when absent.
        if (response.body() == null && !response.isSuccessful) {
            emit(Resource.error(response.message()))
        } else {
            emit(Resource.success(response.body()?.asDomain()))
        }
    }
}
