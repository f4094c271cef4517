/*
 * Retrofit interface that logs in by placing the given code into the auth endpoint's {code} path
 * segment and returning the wrapped token response.
 */
package com.bradevik.android.data.api

import com.bradevik.android.data.entities.AuthResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface LoginService {

    @GET("/v1/auth/{code}")
    suspend fun login(@Path("code") code: String): Response<AuthResponse>

}
