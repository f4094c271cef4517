/*
 * Runs as a started, unbound service: onStartCommand dispatches on the intent action, and GPS
 * fixes arrive on the main looper, each relayed to SharedMapDataFlow in its own coroutine on
 * serviceScope. The single locationListener instance is both registered and removed, which is what
 * lets stop and onDestroy end the request.
 */
package com.bradevik.boatroute.location.service

import android.annotation.SuppressLint
import android.content.Intent
import android.location.LocationListener
import android.location.LocationManager
import android.os.IBinder
import android.os.Looper
import com.bradevik.boatroute.location.hasLocationPermission
import com.bradevik.boatroute.ui.compose.map.SharedMapDataFlow
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Follows the boat: ACTION_START asks the platform LocationManager for GPS positions and emits each
 * one to SharedMapDataFlow; ACTION_STOP stops the updates and the service.
 */
@AndroidEntryPoint
class LocationService : Hilt_LocationService() {

    /**
     * SupervisorJob keeps one failed emit from cancelling the scope, so later fixes still launch;
     * onDestroy cancels the scope.
     */
    private val serviceScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    private val locationListener = LocationListener { location ->
        serviceScope.launch { SharedMapDataFlow.emitData(location) }
    }

    private val locationManager: LocationManager
        get() = getSystemService(LOCATION_SERVICE) as LocationManager

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        when (intent?.action) {
            ACTION_START -> start()
            ACTION_STOP -> stop()
        }
        // A null or unknown action does nothing; the return value is the platform's default
        // restart mode.
        return super.onStartCommand(intent, flags, startId)
    }

    @SuppressLint("MissingPermission")
    private fun start() {
        // Updates without the permission would throw a SecurityException.
        if (!hasLocationPermission(this)) return
        // Asks for GPS fixes no more often than every UPDATE_INTERVAL_MS (1000 ms) and with a 0 m
        // minimum distance, so small moves are not filtered out.
        locationManager.requestLocationUpdates(
            LocationManager.GPS_PROVIDER, UPDATE_INTERVAL_MS, 0f, locationListener, Looper.getMainLooper()
        )
    }

    private fun stop() {
        locationManager.removeUpdates(locationListener)
        stopSelf()
    }

    override fun onDestroy() {
        super.onDestroy()
        locationManager.removeUpdates(locationListener)
        serviceScope.cancel()
    }

    companion object {
        const val ACTION_START = "ACTION_START"
        const val ACTION_STOP = "ACTION_STOP"
        private const val UPDATE_INTERVAL_MS = 1000L
    }
}
