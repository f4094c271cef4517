/*
 * Declares one method that takes a MapActivity to have its members injected.
 */
package com.bradevik.boatroute.ui.compose;

public interface MapActivity_GeneratedInjector {
  void injectMapActivity(MapActivity mapActivity);
}
