/*
 * Contract that turns a login code into a Flow of Resource<Auth> results.
 */
package com.bradevik.android.domain.repository

import com.bradevik.android.domain.entities.Auth
import com.bradevik.android.domain.state.Resource
import kotlinx.coroutines.flow.Flow

interface AuthRepository {

    suspend fun login(code: String): Flow<Resource<Auth>>
}
