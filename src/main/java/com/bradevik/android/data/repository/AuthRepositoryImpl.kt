/*
 * Calls the login service with a code and wraps its one reply in a Resource. The reply is emitted
 * from a cold flow, so the request runs on each collection.
 */
package com.bradevik.android.data.repository

import com.bradevik.android.data.api.LoginService
import com.bradevik.android.domain.entities.Auth
import com.bradevik.android.domain.repository.AuthRepository
import com.bradevik.android.domain.state.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class AuthRepositoryImpl(
    private val loginService: LoginService
) : AuthRepository {

    override suspend fun login(code: String): Flow<Resource<Auth>> = flow {
        val response = loginService.login(code)
        // Error is chosen only when the body is null and the call failed. A successful empty reply
        // becomes success with null data.
        if (response.body() == null && !response.isSuccessful) {
            emit(Resource.error(response.message()))
        } else {
            emit(Resource.success(response.body()?.asDomain()))
        }
    }
}
