/*
 * Supplies MapsService objects. get() takes a Retrofit from the stored provider, hands it to
 * NetworkModule.INSTANCE.provideMapService, and rejects a null result. The static create and
 * provideMapService methods let callers build the factory or skip the provider.
 */
package com.bradevik.boatroute.di;

import com.bradevik.android.data.api.MapsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideMapServiceFactory implements Factory<MapsService> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideMapServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MapsService get() {
    // Each call asks the provider again and keeps no result, so any reuse depends on the provider.
    return provideMapService(retrofitProvider.get());
  }

  public static NetworkModule_ProvideMapServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideMapServiceFactory(retrofitProvider);
  }

  public static MapsService provideMapService(Retrofit retrofit) {
    // A null from the module method ends in a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideMapService(retrofit));
  }
}
