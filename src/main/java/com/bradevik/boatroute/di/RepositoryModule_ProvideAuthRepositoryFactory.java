/*
 * Builds an AuthRepository from a LoginService. get() pulls the service from the stored provider
 * and passes it to RepositoryModule.INSTANCE.provideAuthRepository. It then checks that the result
 * is not null. The repository sits one level above the network services, so resolving it first
 * resolves a LoginService through its provider.
 */
package com.bradevik.boatroute.di;

import com.bradevik.android.data.api.LoginService;
import com.bradevik.android.domain.repository.AuthRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideAuthRepositoryFactory implements Factory<AuthRepository> {
  private final Provider<LoginService> loginServiceProvider;

  public RepositoryModule_ProvideAuthRepositoryFactory(
      Provider<LoginService> loginServiceProvider) {
    this.loginServiceProvider = loginServiceProvider;
  }

  @Override
  public AuthRepository get() {
    // Resolves the LoginService on every call and stores nothing, so each call runs the module
    // method again.
    return provideAuthRepository(loginServiceProvider.get());
  }

  public static RepositoryModule_ProvideAuthRepositoryFactory create(
      Provider<LoginService> loginServiceProvider) {
    return new RepositoryModule_ProvideAuthRepositoryFactory(loginServiceProvider);
  }

  public static AuthRepository provideAuthRepository(LoginService loginService) {
    // A null repository from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideAuthRepository(loginService));
  }
}
