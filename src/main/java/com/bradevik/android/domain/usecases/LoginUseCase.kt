/*
 * Passes the login code straight to AuthRepository.login and returns that flow unchanged;
 * RepositoryModule supplies the repository to this injected constructor.
 */
package com.bradevik.android.domain.usecases

import com.bradevik.android.domain.entities.Auth
import com.bradevik.android.domain.repository.AuthRepository
import com.bradevik.android.domain.state.Resource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class LoginUseCase @Inject constructor(
    private val authRepository: AuthRepository
) {

    suspend fun execute(code: String): Flow<Resource<Auth>> = authRepository.login(code)
}
