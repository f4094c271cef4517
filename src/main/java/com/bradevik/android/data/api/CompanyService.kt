/*
 * Retrofit interface whose suspend call fetches company data wrapped in a Response.
 */
package com.bradevik.android.data.api

import com.bradevik.android.data.entities.CompanyResponse
import retrofit2.Response
import retrofit2.http.GET

interface CompanyService {

    @GET("/v1/company")
    suspend fun companyData(): Response<CompanyResponse>

}
