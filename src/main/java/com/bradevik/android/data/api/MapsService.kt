/*
 * Retrofit interface whose suspend call fetches the combined map data payload wrapped in a
 * Response.
 */
package com.bradevik.android.data.api

import com.bradevik.android.data.entities.MapDataResponse
import retrofit2.Response
import retrofit2.http.GET

interface MapsService {

    @GET("/v1/maps/data")
    suspend fun mapData(): Response<MapDataResponse>

}
