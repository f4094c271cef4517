/*
 * Declares one method that takes a LocationService to have its members injected.
 */
package com.bradevik.boatroute.location.service;

public interface LocationService_GeneratedInjector {
  void injectLocationService(LocationService locationService);
}
