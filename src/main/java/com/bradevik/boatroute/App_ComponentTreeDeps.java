/*
 * Empty final class with no fields, methods or state.
 */
package com.bradevik.boatroute;

public final class App_ComponentTreeDeps {
}
