/*
 * Contract for fetching company data as a Flow of Resource<Company> results.
 */
package com.bradevik.android.domain.repository

import com.bradevik.android.domain.entities.Company
import com.bradevik.android.domain.state.Resource
import kotlinx.coroutines.flow.Flow

interface CompanyRepository {

    suspend fun companyData(): Flow<Resource<Company>>
}
