/*
 * Builds a MapsRepository from a MapsService. get() pulls the service from the stored provider,
 * passes it to RepositoryModule.INSTANCE.provideMapRepository, and checks the result is not null.
 * Resolving the repository first resolves the MapsService through its own provider.
 */
package com.bradevik.boatroute.di;

import com.bradevik.android.data.api.MapsService;
import com.bradevik.android.domain.repository.MapsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideMapRepositoryFactory implements Factory<MapsRepository> {
  private final Provider<MapsService> mapServiceProvider;

  public RepositoryModule_ProvideMapRepositoryFactory(Provider<MapsService> mapServiceProvider) {
    this.mapServiceProvider = mapServiceProvider;
  }

  @Override
  public MapsRepository get() {
    // Nothing is cached: each call asks the provider and runs the module method again.
    return provideMapRepository(mapServiceProvider.get());
  }

  public static RepositoryModule_ProvideMapRepositoryFactory create(
      Provider<MapsService> mapServiceProvider) {
    return new RepositoryModule_ProvideMapRepositoryFactory(mapServiceProvider);
  }

  public static MapsRepository provideMapRepository(MapsService mapService) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideMapRepository(mapService));
  }
}
