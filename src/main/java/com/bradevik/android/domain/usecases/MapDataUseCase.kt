/*
 * Forwards to MapsRepository.loadMapData and returns its flow as is; it has no @Inject
 * constructor, so UseCaseModule builds it.
 */
package com.bradevik.android.domain.usecases

import com.bradevik.android.domain.entities.MapData
import com.bradevik.android.domain.repository.MapsRepository
import com.bradevik.android.domain.state.Resource
import kotlinx.coroutines.flow.Flow

class MapDataUseCase(
    private val mapsRepository: MapsRepository
) {

    suspend fun executeLoadMapData(): Flow<Resource<MapData>> = mapsRepository.loadMapData()
}
