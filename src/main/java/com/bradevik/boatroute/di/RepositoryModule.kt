/*
 * Binds the domain repository interfaces to their data-layer classes, each built around the
 * service that NetworkModule provides as a singleton. Neither method is scoped, so each injection
 * gets a new repository wrapping the same shared service.
 */
package com.bradevik.boatroute.di

import com.bradevik.android.data.api.LoginService
import com.bradevik.android.data.api.MapsService
import com.bradevik.android.data.repository.AuthRepositoryImpl
import com.bradevik.android.data.repository.MapsRepositoryImp
import com.bradevik.android.domain.repository.AuthRepository
import com.bradevik.android.domain.repository.MapsRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object RepositoryModule {

    @Provides
    fun provideAuthRepository(loginService: LoginService): AuthRepository = AuthRepositoryImpl(loginService)

    @Provides
    fun provideMapRepository(mapService: MapsService): MapsRepository = MapsRepositoryImp(mapService)
}
