/*
 * Hosts the app's whole Compose interface and drives the location service from it. A permission
 * request starts or stops the service through its two callbacks, then a Scaffold holds a NavHost
 * that moves between the login landing, QR scan, code input, map and settings screens. The start
 * screen depends on whether a stored login token is empty, and a saveable flag shared by the
 * bottom bar and the navigation callbacks decides whether the bar is shown. The service is
 * controlled by Intents whose action string is "ACTION_START" or "ACTION_STOP", and a stop is sent
 * again when the activity is destroyed.
 */
package com.bradevik.boatroute.ui.compose

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.bradevik.boatroute.location.hasLocationPermission
import com.bradevik.boatroute.location.service.LocationService
import com.bradevik.boatroute.ui.compose.login.ShowLoginScreen
import com.bradevik.boatroute.ui.compose.login.input.ShowLoginInput
import com.bradevik.boatroute.ui.compose.login.navigation.LoginNavScreen
import com.bradevik.boatroute.ui.compose.login.qr.ShowQRScanCode
import com.bradevik.boatroute.ui.compose.map.MapScreen
import com.bradevik.boatroute.ui.compose.navigation.BottomNavigationView
import com.bradevik.boatroute.ui.compose.navigation.Screen
import com.bradevik.boatroute.ui.compose.settings.SettingsScreen
import com.bradevik.boatroute.ui.theme.CustomMaterialTheme
import com.bradevik.boatroute.utils.PreferencesManager
import com.bradevik.boatroute.utils.RequestLocationPermission
import dagger.hilt.android.AndroidEntryPoint

/**
 * Lets Hilt inject into this activity; injection is done inside super.onCreate, so injected
 * members can only be used after that call.
 */
@AndroidEntryPoint
class MapActivity : Hilt_MapActivity() {

    /**
     * Builds the entire UI in one setContent call; every screen below shares the same
     * navController and bottom-bar flag.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            CustomMaterialTheme {
                Surface(
                    modifier = Modifier.fillMaxSize(),
                    color = Color.White
                ) {
                    // The first lambda starts the location service and the second stops it; which
                    // permission outcome calls which is decided inside RequestLocationPermission.
                    // The trailing content lambda is empty, so this call draws nothing of its own.
                    RequestLocationPermission(
                        {
                            startLocationService()
                        },
                        {
                            stopLocationService()
                        }
                    ) {
                    }
                    // Captured once here and reused for the token lookup and the map's permission
                    // check.
                    val context = LocalContext.current
                    // The controller is shared by the bottom bar and the NavHost, so tapping a bar
                    // item and the screen callbacks act on the same back stack.
                    val navController = rememberNavController()
                    // rememberSaveable keeps the flag across recreation of the activity. Only
                    // .value is ever written, so the var is never reassigned.
                    var showBottomNavState = rememberSaveable { mutableStateOf(false) }
                    // The bottom bar slot is empty while the flag is false, which keeps navigation
                    // tabs hidden on all login screens.
                    Scaffold(
                        bottomBar = {
                            if (showBottomNavState.value)
                                BottomNavigationView(navController = navController)
                        },
                        content = { innerPadding ->
                            // A stored auth token means the user is logged in and starts on the map
                            val startDestination =
                                if (PreferencesManager(context).getLoginToken("AUTH_TOKEN").isEmpty()) {
                                    // Example: with an empty token the NavHost starts at the login
                                    // route and the bar is hidden. With any non-empty token it
                                    // starts at the map and the bar is shown. The flag is set from
                                    // the token each time this content composes.
                                    showBottomNavState.value = false
                                    LoginNavScreen.Login.route
                                } else {
                                    showBottomNavState.value = true
                                    Screen.Map.route
                                }

                            NavHost(
                                navController = navController,
                                startDestination = startDestination,
                                modifier = Modifier.padding(innerPadding)
                            ) {
                                // The landing screen only branches, either to the QR scanner or to
                                // manual code entry, pushing either one on top of itself.
                                composable(LoginNavScreen.Login.route) {
                                    ShowLoginScreen(
                                        onNavigateToScan = {
                                            navController.navigate(LoginNavScreen.LoginQRScan.route)
                                        },
                                        onNavigateToInput = {
                                            navController.navigate(LoginNavScreen.LoginInputCode.route)
                                        })
                                }
                                // Manual code entry; Back uses navigateUp, which returns to the
                                // login landing beneath it.
                                composable(LoginNavScreen.LoginInputCode.route) {
                                    ShowLoginInput(
                                        onNavigateToMap = {
                                            showBottomNavState.value = true
                                            navController.navigate(Screen.Map.route) {
                                                // Clearing up to and including the login landing,
                                                // which is always below this screen, drops the login
                                                // screens, so Back from the map leaves the app instead
                                                // of returning to login. launchSingleTop keeps a
                                                // repeated success callback from stacking a second map.
                                                popUpTo(LoginNavScreen.Login.route) {
                                                    inclusive = true
                                                }
                                                launchSingleTop = true
                                            }
                                        },
                                        onBackPressed = {
                                            navController.navigateUp()
                                        }
                                    )
                                }
                                // Uses the same popUpTo and launchSingleTop rules as code entry,
                                // so both ways of logging in leave an identical back stack with
                                // only the map.
                                composable(LoginNavScreen.LoginQRScan.route) {
                                    ShowQRScanCode(
                                        onLoginSuccess = {
                                            showBottomNavState.value = true
                                            navController.navigate(Screen.Map.route) {
                                                popUpTo(LoginNavScreen.Login.route) {
                                                    inclusive = true
                                                }
                                                launchSingleTop = true
                                            }
                                        },
                                        onNavigationBack = {
                                            navController.navigateUp()
                                        }
                                    )
                                }
                                // Permission is checked each time this destination composes.
                                // Without it, the permission request is shown in place of the map.
                                composable(Screen.Map.route) {
                                    if (hasLocationPermission(context)) {
                                        // Both the "running" callback and a granted permission
                                        // call startService; a second start of an already running
                                        // service just delivers another start command to it.
                                        MapScreen(
                                            onPermissionsLocationUpdateRequired = {},
                                            onUseLocationSettingsIntent = {
                                                useLocationSettingsIntent()
                                            },
                                            isLocationServiceRunningCallback = {
                                                startLocationService()
                                            }
                                        )
                                    } else {
                                        // Same start/stop wiring as the top-level request, so a
                                        // grant made here also starts the service.
                                        RequestLocationPermission(
                                            { startLocationService() },
                                            { stopLocationService() }
                                        ) {
                                        }
                                    }
                                }
                                // Its callback hides the bar and goes to the login landing,
                                // clearing the map and settings from the stack.
                                composable(Screen.Settings.route) {
                                    SettingsScreen(
                                        onNavigateToMap = {
                                            showBottomNavState.value = false
                                            navController.navigate(LoginNavScreen.Login.route) {
                                                // Every login and every launch with a token leave
                                                // the map at the bottom of the back stack. Popping
                                                // it inclusively removes the map and settings, so
                                                // Back after logout cannot reach them.
                                                popUpTo(Screen.Map.route) {
                                                    inclusive = true
                                                }
                                                launchSingleTop = true
                                            }

                                        }
                                    )
                                }
                            }
                        }
                    )
                }
            }
        }


    }

    /**
     * Opens the system location settings screen; nothing waits for a result, so the map learns of
     * any change only through its own checks.
     */
    private fun useLocationSettingsIntent() {
        val enableTrackingIntent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        startActivity(enableTrackingIntent)
    }

    /**
     * The applicationContext ties the started service to the app rather than to this activity
     * instance, and the action string tells the service this is a start request.
     */
    private fun startLocationService() {
        Intent(applicationContext, LocationService::class.java).apply {
            action = "ACTION_START"
            applicationContext.startService(this)
        }
    }

    /**
     * stopService stops the service directly; the Intent's action is not delivered to the
     * service's start-command handling, unlike the path used in onDestroy.
     */
    private fun stopLocationService() {
        Intent(applicationContext, LocationService::class.java).apply {
            action = "ACTION_STOP"
            applicationContext.stopService(this)
        }
    }


    /**
     * Calls startService rather than stopService, so the stop request reaches the service's own
     * command handling instead of ending it from outside.
     */
    override fun onDestroy() {
        super.onDestroy()
        // Deliver the stop action to the service so it can shut itself down
        Intent(applicationContext, LocationService::class.java).apply {
            action = "ACTION_STOP"
            applicationContext.startService(this)
        }
    }


}
