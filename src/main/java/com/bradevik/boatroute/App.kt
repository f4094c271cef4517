/*
 * Application class whose component and injection come from Hilt_App.
 */
package com.bradevik.boatroute

import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class App : Hilt_App()
