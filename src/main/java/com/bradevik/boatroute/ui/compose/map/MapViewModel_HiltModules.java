package com.bradevik.boatroute.ui.compose.map;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Registers {@link MapViewModel} in the view model key set and binds it into the
 * view model map under its class name.
 */
public final class MapViewModel_HiltModules {
  private MapViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * The map key must equal the string KeyModule provides. Renaming or moving MapViewModel means
     * changing both strings together.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.bradevik.boatroute.ui.compose.map.MapViewModel")
    public abstract ViewModel binds(MapViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This must match the StringKey in BindsModule exactly.
      return "com.bradevik.boatroute.ui.compose.map.MapViewModel";
    }
  }
}
