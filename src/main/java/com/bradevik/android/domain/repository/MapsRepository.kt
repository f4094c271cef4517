/*
 * Contract for loading map data as Flow<Resource<MapData>>; RepositoryModule supplies
 * MapsRepositoryImp.
 */
package com.bradevik.android.domain.repository

import com.bradevik.android.domain.entities.MapData
import com.bradevik.android.domain.state.Resource
import kotlinx.coroutines.flow.Flow

interface MapsRepository {

    suspend fun loadMapData(): Flow<Resource<MapData>>
}
