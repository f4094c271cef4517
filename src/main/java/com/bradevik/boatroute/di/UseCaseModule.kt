/*
 * Supplies MapDataUseCase from the injected MapsRepository; the method is unscoped, so each
 * request receives a new use case.
 */
package com.bradevik.boatroute.di

import com.bradevik.android.domain.repository.MapsRepository
import com.bradevik.android.domain.usecases.MapDataUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object UseCaseModule {

    @Provides
    fun provideMapUseCase(mapsRepository: MapsRepository): MapDataUseCase = MapDataUseCase(mapsRepository)
}
