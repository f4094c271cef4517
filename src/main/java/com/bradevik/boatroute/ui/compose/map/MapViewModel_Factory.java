/*
 * Creates MapViewModel objects. get() resolves a MapDataUseCase through the stored provider and
 * hands it to the constructor. Each call yields a new view model.
 */
package com.bradevik.boatroute.ui.compose.map;

import com.bradevik.android.domain.usecases.MapDataUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MapViewModel_Factory implements Factory<MapViewModel> {
  private final Provider<MapDataUseCase> mapDataUseCaseProvider;

  public MapViewModel_Factory(Provider<MapDataUseCase> mapDataUseCaseProvider) {
    this.mapDataUseCaseProvider = mapDataUseCaseProvider;
  }

  @Override
  public MapViewModel get() {
    return newInstance(mapDataUseCaseProvider.get());
  }

  public static MapViewModel_Factory create(Provider<MapDataUseCase> mapDataUseCaseProvider) {
    return new MapViewModel_Factory(mapDataUseCaseProvider);
  }

  /**
   * Calls the constructor directly. Unlike the module-backed factories, it does no null check on
   * the argument or the result.
   */
  public static MapViewModel newInstance(MapDataUseCase mapDataUseCase) {
    return new MapViewModel(mapDataUseCase);
  }
}
