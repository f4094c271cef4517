/*
 * Supplies LoginService objects. get() takes a Retrofit from the stored provider, passes it to
 * NetworkModule.INSTANCE.provideApiService, and rejects a null result. The static create and
 * provideApiService methods let callers build the factory or skip the provider.
 */
package com.bradevik.boatroute.di;

import com.bradevik.android.data.api.LoginService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideApiServiceFactory implements Factory<LoginService> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LoginService get() {
    // The provider is asked again on every call and nothing is stored, so any reuse comes from the
    // provider.
    return provideApiService(retrofitProvider.get());
  }

  public static NetworkModule_ProvideApiServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideApiServiceFactory(retrofitProvider);
  }

  public static LoginService provideApiService(Retrofit retrofit) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideApiService(retrofit));
  }
}
