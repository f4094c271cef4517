/*
 * Declares a services screen class with no members or behavior.
 */
package com.bradevik.boatroute.ui.compose.services

class ServicesScreen {

}
