/*
 * Declares one abstract method, injectApp, which takes the App instance to inject.
 */
package com.bradevik.boatroute;

public interface App_GeneratedInjector {
  public abstract void injectApp(App app);
}
