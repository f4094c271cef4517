/*
 * Supplies the string key returned by MapViewModel_HiltModules.KeyModule.provide. The key is
 * checked to be non-null, and one shared factory instance is handed out by create().
 */
package com.bradevik.boatroute.ui.compose.map;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MapViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MapViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * This holder class is first initialized on the first create() call. The JVM's class
   * initialization builds the single instance lazily, exactly once, even under concurrent calls.
   */
  private static final class InstanceHolder {
    private static final MapViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MapViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
