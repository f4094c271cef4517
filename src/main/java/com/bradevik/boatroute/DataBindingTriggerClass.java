/*
 * Empty public class that declares no fields or methods.
 */
package com.bradevik.boatroute;

public class DataBindingTriggerClass {
}
