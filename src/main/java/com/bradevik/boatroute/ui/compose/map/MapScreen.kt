/*
 * Shows a satellite Google Map of boat routes, markers and danger zones, and moves its camera to
 * the boat's reported position. After the map finishes loading it sends LoadMapData to
 * MapViewModel; the resulting Success state is copied into three lists that the map content then
 * draws as markers, red circles and dashed polylines. A long-lived collector on
 * SharedMapDataFlow.dataFlow stores each location and, while follow mode is on, animates the
 * camera there. The floating button checks the location service, permission and settings in that
 * order, and either centres the camera once or hands off to one of the caller's callbacks.
 */
package com.bradevik.boatroute.ui.compose.map

import android.annotation.SuppressLint
import android.widget.Toast
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.GpsFixed
import androidx.compose.material.icons.filled.GpsNotFixed
import androidx.compose.material.icons.filled.GpsOff
import androidx.compose.material.icons.outlined.Navigation
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.Dash
import com.google.android.gms.maps.model.Gap
import com.google.android.gms.maps.model.JointType
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.RoundCap
import com.google.maps.android.compose.CameraMoveStartedReason
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.Circle
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapType
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.Polyline
import com.google.maps.android.compose.rememberMarkerState
import com.bradevik.android.domain.entities.DangerArea
import com.bradevik.android.domain.entities.MapMarker
import com.bradevik.android.domain.entities.Paths
import com.bradevik.boatroute.R
import com.bradevik.boatroute.location.checkLocationEnabled
import com.bradevik.boatroute.location.hasLocationPermission
import com.bradevik.boatroute.location.isServiceRunning
import com.bradevik.boatroute.location.service.LocationService
import com.bradevik.boatroute.utils.AllowedImageUtil
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The floating button calls isLocationServiceRunningCallback when LocationService is not running,
 * onPermissionsLocationUpdateRequired when permission is missing, and onUseLocationSettingsIntent
 * when location is off. The lint suppression covers enabling the my-location layer, which is
 * switched on only after hasLocationPermission has returned true.
 */
@SuppressLint("MissingPermission")
@Composable
fun MapScreen(
    onPermissionsLocationUpdateRequired:() -> Unit,
    onUseLocationSettingsIntent:() -> Unit,
    isLocationServiceRunningCallback:() -> Unit
) {
    // isLocationServiceRunning is refreshed only on a button click. isLocationEnabled starts false
    // and is set true by the button or a map click once permission and settings allow; nothing
    // shown sets it back to false.
    var isLocationServiceRunning = remember { mutableStateOf(false) }
    var isLocationEnabled = remember { mutableStateOf(false) }
    // All built-in controls are off, and so are rotation and tilt gestures, so bearing and tilt
    // stay at the 0f that every CameraPosition below passes.
    val mapUiSettings = remember { mutableStateOf(
        MapUiSettings(
            compassEnabled = true,
            indoorLevelPickerEnabled = false,
            mapToolbarEnabled = false,
            myLocationButtonEnabled = false,
            rotationGesturesEnabled = false,
            tiltGesturesEnabled = false,
            zoomControlsEnabled = false
        )
    ) }
    // The initializer reads isLocationEnabled only once, while it is still false; later changes
    // reach the properties through the effect below.
    val mapProperties = remember {
        mutableStateOf(
            MapProperties(
                mapType = MapType.SATELLITE,
                isMyLocationEnabled = isLocationEnabled.value,
            )
        )
    }
    // Keyed on the flag, this effect reruns whenever the flag changes and copies it into the
    // properties, so the my-location dot appears once the flag turns true.
    LaunchedEffect(isLocationEnabled.value) {
        mapProperties.value = mapProperties.value.copy(
            isMyLocationEnabled = isLocationEnabled.value
        )
    }


    val context = LocalContext.current
    val viewModel: MapViewModel = hiltViewModel()
    // Sets the camera's first centre at zoom 7, and is the value of currentLocation until the
    // first location arrives.
    val defaultLocation = LatLng(39.6339684036624, 24.160104875169434)
    val currentLocation = remember { mutableStateOf(defaultLocation)}
    // Follow state and its label always change together: true with "Following your boat" from the
    // button, and false with "Follow Boat" on a map click or a camera gesture.
    val isFollowBoatEnabled = remember { mutableStateOf(value = false) }
    val locationRequested = remember { mutableStateOf(false) }
    val followBoatText = remember { mutableStateOf("Follow Boat") }
    // The icon is GpsOff at first and when permission is missing, GpsNotFixed when location
    // settings are off, and GpsFixed once a centring request has been launched.
    val gpsIconType = remember { mutableStateOf(Icons.Filled.GpsOff) }
    val scope = rememberCoroutineScope()



    // The Saver keeps the camera across recreation, and the initializer runs only when there is no
    // saved position.
    val cameraPositionState = rememberSaveable(saver = CameraPositionState.Saver) {
        CameraPositionState().apply {
            position = CameraPosition.fromLatLngZoom(defaultLocation, 7f)
        }
    }

    // These are plain lists, not observable state: each composition in the Success branch clears
    // and refills them, and the map content reads them in that same pass.
    val placeMarkers = remember { ArrayList<MapMarker>() }
    val pathPoints = remember { ArrayList<Paths>() }
    val dangerArea = remember { ArrayList<DangerArea>() }



    when (val state = viewModel.state.value) {
        is MapDataState.Loading -> {
            CircularProgressIndicator()
            Timber.i("Map screen log: LOADING")
        }

        is MapDataState.Success -> {
            // Clearing before adding means a repeated Success replaces the previous data rather
            // than appending duplicates.
            placeMarkers.clear()
            dangerArea.clear()
            pathPoints.clear()
            // If mapData or one of its lists is null, the matching list stays empty and nothing of
            // that kind is drawn.
            state.mapData?.placeMarkers?.let {
                placeMarkers.addAll(it)
            }
            state.mapData?.pathPoints?.let {
                pathPoints.addAll(it)
            }
            state.mapData?.dangerArea?.let {
                dangerArea.addAll(it)
            }
        }

        is MapDataState.Error -> {
            // Shows a long toast whenever this branch is composed, then logs the error held by the
            // state.
            ShowInfoMessageView(message = "Map routes loading error! Code: 10001")
            Timber.i("Map screen log: ERROR")
            Timber.tag("Map screen log: ERROR").i("Error description: %s", state.error)
        }

        is MapDataState.Idle -> {
            Timber.i("Map screen log: IDLE")
        }
    }

    // A true key starts one collector for as long as the screen stays in composition. animate
    // suspends for up to 1000 ms, so the next location waits until it finishes.
    LaunchedEffect(true) {
        // Track the boat position and keep the camera on it while follow mode is on
        SharedMapDataFlow.dataFlow.collect { location ->
            currentLocation.value = LatLng(location.latitude, location.longitude)
            // With following on, a location such as (40.0, 24.0) yields a camera centred there at
            // zoom 18 with bearing 0 and tilt 0.
            if (isFollowBoatEnabled.value) {
                val cp = CameraPosition(currentLocation.value, 18f, 0f, 0f)
                val cu = CameraUpdateFactory.newCameraPosition(cp)
                try {
                    cameraPositionState.animate(cu, 1000)
                } catch (e: CancellationException) {
                    // A gesture or another animation interrupted this one; keep following
                }
            }
        }

    }

    // The floating button only checks conditions and moves the camera; the map and the follow
    // button make up the content.
    Scaffold(
        floatingActionButton = {
            FloatingActionButton(onClick = {
                isLocationServiceRunning.value = isServiceRunning(context, LocationService::class.java)
                if (!isLocationServiceRunning.value) {
                    isLocationServiceRunningCallback()
                } else {
                    // Conditions are checked in order. Permission together with enabled settings
                    // centres the camera. Otherwise a missing permission wins, even when settings
                    // are also off, and only then are settings treated as off.
                    if (hasLocationPermission(context) && checkLocationEnabled(context)) {
                        // Centres the camera at zoom 14 once, on the next location. The scope ends
                        // with the screen.
                        scope.launch {
                            // first() suspends until the flow emits, so the camera moves only
                            // after the next location arrives. If nothing is emitted before the
                            // screen leaves, no move happens.
                            SharedMapDataFlow.dataFlow.first().let { location ->
                                currentLocation.value = LatLng(location.latitude, location.longitude)
                                val cp = CameraPosition(currentLocation.value, 14f, 0f, 0f)
                                val cu = CameraUpdateFactory.newCameraPosition(cp)
                                cameraPositionState.animate(cu, durationMs = 1000)
                            }
                        }
                        // These run right after launch returns, without waiting for the location,
                        // so the icon turns GpsFixed even before the camera moves.
                        isLocationEnabled.value = true
                        gpsIconType.value = Icons.Filled.GpsFixed
                    } else if (!hasLocationPermission(context)) {
                        onPermissionsLocationUpdateRequired()
                        Toast.makeText(context, "Permissions data missing and location not enabled", Toast.LENGTH_SHORT).show()
                        gpsIconType.value = Icons.Filled.GpsOff
                    } else {
                        Toast.makeText(context, "Please enable Location", Toast.LENGTH_SHORT).show()
                        onUseLocationSettingsIntent()
                        gpsIconType.value = Icons.Filled.GpsNotFixed
                    }
                }
            },
                containerColor = Color(0xFF2E8FDF),
                contentColor = Color(0xFFFFFFFF)) {
                Icon(
                    imageVector = gpsIconType.value,
                    contentDescription = "Floating action button."
                )
            }
        }
    ) {
        it.calculateBottomPadding()
        // Data is requested only from onMapLoaded, so the lists stay empty and nothing is drawn
        // until the map is ready and the view model answers.
        GoogleMap (
            modifier = Modifier.fillMaxSize(),
            cameraPositionState = cameraPositionState,
            properties = mapProperties.value,
            uiSettings = mapUiSettings.value,
            onMapClick = {
                isFollowBoatEnabled.value = false
                followBoatText.value = "Follow Boat"
                if (hasLocationPermission(context) && checkLocationEnabled(context)) {
                    // A map click can switch the my-location layer on, but never off.
                    isLocationEnabled.value = true
                }
            },
            onMapLoaded = {
                viewModel.handleIntent(MapIntent.LoadMapData)
            },
            content = {
                // A user gesture on the map stops following the boat
                if (cameraPositionState.cameraMoveStartedReason == CameraMoveStartedReason.GESTURE && cameraPositionState.isMoving) {
                    isFollowBoatEnabled.value = false
                    followBoatText.value = "Follow Boat"
                }

                placeMarkers.forEach{
                    // The icon depends on markerType. A null bitmap passes a null icon, so the
                    // marker falls back to the library's default pin.
                    val bitmap = AllowedImageUtil.drawableToBitmap(context, AllowedImageUtil.getIconTypeResource(markerType = it.markerType))
                    // A null latitude or longitude throws NullPointerException here.
                    // rememberMarkerState keeps the position from the first composition of this
                    // call.
                    val state = rememberMarkerState(
                        position = LatLng(
                            it.latitude!!,
                            it.longitude!!
                        )
                    )
                    Marker(
                        state = state,
                        icon = bitmap?.let { it1 -> BitmapDescriptorFactory.fromBitmap(it1) },
                        title = it.name
                    )
                }

                dangerArea.forEach() {
                    val circeLatLng = LatLng(
                        it.latitude!!,
                        it.longitude!!
                    )
                    // Radius is in metres. The fill alpha of 70 out of 255 keeps the map visible
                    // under the zone.
                    Circle(
                        center = circeLatLng,
                        fillColor = Color(255, 0, 0, 70), // Semi-transparent red fill
                        radius = it.radius,
                        strokeColor = Color.Red,
                        strokeWidth = 1F,
                        visible = true
                    )

                    val dangerState = rememberMarkerState(
                        position = circeLatLng
                    )
                    // Centring the anchor puts the icon's middle on the circle centre instead of
                    // the default bottom-centre point.
                    val markerAnchor = Offset(x = 0.5F, y = 0.5F)
                    val bm = AllowedImageUtil.drawableToBitmap(context, R.drawable.icon_danger)
                    Marker(
                        state = dangerState,
                        anchor = markerAnchor,
                        icon = bm?.let { it1 -> BitmapDescriptorFactory.fromBitmap(it1) },
                        title = ""
                    )
                }

                pathPoints.forEach {
                    // Opaque green, drawn as 20-pixel dashes with 20-pixel gaps, repeating.
                    val color = Color(100, 220, 134, 255)
                    val pattern = listOf(
                        Dash(20F), Gap(20F),Dash(20F), Gap(20F)
                    )
                   // Any coordinate with a null latitude or longitude throws here, so the whole
                   // composition fails rather than skipping that point.
                   val pathPoint = it.coordinates.map {
                        LatLng(
                            it.latitude!!,
                            it.longitude!!
                        )
                    }
                    // geodesic = true draws each segment as a great-circle arc, so long legs curve
                    // on the flat map.
                    Polyline(
                        points = pathPoint,
                        color = color,
                        endCap = RoundCap(),
                        geodesic = true,
                        jointType = JointType.ROUND,
                        pattern = pattern,
                        width = 7F
                    )
                }
            }
        )
        // Layered over the map, this fills the screen and places the button at bottom centre, 16
        // dp above the bottom edge.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(bottom = 16.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // A click only sets the flag; the camera moves on the collector's next location, not
            // right away.
            FilledTonalButton(
                onClick = {
                    isFollowBoatEnabled.value = true
                    followBoatText.value = "Following your boat"
                },
                modifier = Modifier
                    .align(
                        alignment = Alignment.BottomCenter
                    ),
            ) {
                Icon(
                    imageVector = Icons.Outlined.Navigation,
                    contentDescription = ""
                )
                Text(
                    text = followBoatText.value,
                    modifier = Modifier.padding(start = 3.dp),
                    fontSize = 12.sp
                )
            }
        }

    }
}

/**
 * Emits no layout. It shows a long toast with the composition's context every time it is composed.
 */
@Composable
fun ShowInfoMessageView(message: String) {
    Toast.makeText(LocalContext.current, message, Toast.LENGTH_LONG).show()
}
