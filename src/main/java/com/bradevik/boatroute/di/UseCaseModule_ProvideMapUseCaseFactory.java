/*
 * Builds a MapDataUseCase from a MapsRepository. get() pulls the repository from the stored
 * provider, hands it to UseCaseModule.INSTANCE.provideMapUseCase, and rejects a null result. One
 * call to get() walks down the chain: use case, then repository, then service, then Retrofit.
 */
package com.bradevik.boatroute.di;

import com.bradevik.android.domain.repository.MapsRepository;
import com.bradevik.android.domain.usecases.MapDataUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideMapUseCaseFactory implements Factory<MapDataUseCase> {
  private final Provider<MapsRepository> mapsRepositoryProvider;

  public UseCaseModule_ProvideMapUseCaseFactory(Provider<MapsRepository> mapsRepositoryProvider) {
    this.mapsRepositoryProvider = mapsRepositoryProvider;
  }

  @Override
  public MapDataUseCase get() {
    // Runs the module method again on each call and keeps no instance.
    return provideMapUseCase(mapsRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideMapUseCaseFactory create(
      Provider<MapsRepository> mapsRepositoryProvider) {
    return new UseCaseModule_ProvideMapUseCaseFactory(mapsRepositoryProvider);
  }

  public static MapDataUseCase provideMapUseCase(MapsRepository mapsRepository) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideMapUseCase(mapsRepository));
  }
}
