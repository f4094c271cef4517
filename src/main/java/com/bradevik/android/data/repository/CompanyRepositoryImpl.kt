/*
 * Fetches company data from the service and emits one Resource from a flow. The call is made each
 * time the flow is collected, not when companyData() is invoked.
 */
package com.bradevik.android.data.repository

import com.bradevik.android.data.api.CompanyService
import com.bradevik.android.domain.entities.Company
import com.bradevik.android.domain.repository.CompanyRepository
import com.bradevik.android.domain.state.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CompanyRepositoryImpl(
    private val companyService: CompanyService
) : CompanyRepository {

    override suspend fun companyData(): Flow<Resource<Company>> = flow {
        val response = companyService.companyData()
        // Both conditions must hold for an error. An unsuccessful reply that still carries a body
        // is mapped and emitted as success.
        if (response.body() == null && !response.isSuccessful) {
            emit(Resource.error(response.message()))
        } else {
            emit(Resource.success(response.body()?.asDomain()))
        }
    }
}
