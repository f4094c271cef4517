/*
 * Stand-in (stubs/) for Google Maps for Compose: the real map is a renderer inside Google Play
 * services and can't be had here. Only the members that MapScreen calls. The map is a plain sea
 * coloured area that reports itself loaded once shown, takes clicks and drags, and lists what it
 * holds as text: its camera, each marker (icon, title, position), circle (radius, centre) and
 * polyline (number of points), so that a run can read it.
 */
package com.google.maps.android.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.input.pointer.pointerInput
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.Cap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.PatternItem
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.withTimeoutOrNull

enum class MapType { NORMAL, SATELLITE }

enum class CameraMoveStartedReason { NO_MOVEMENT_YET, GESTURE, DEVELOPER_ANIMATION }

data class MapProperties(
    val isMyLocationEnabled: Boolean = false,
    val mapType: MapType = MapType.NORMAL,
)

data class MapUiSettings(
    val compassEnabled: Boolean = true,
    val indoorLevelPickerEnabled: Boolean = true,
    val mapToolbarEnabled: Boolean = true,
    val myLocationButtonEnabled: Boolean = true,
    val rotationGesturesEnabled: Boolean = true,
    val tiltGesturesEnabled: Boolean = true,
    val zoomControlsEnabled: Boolean = true,
)

class CameraPositionState(
    position: CameraPosition = CameraPosition(LatLng(0.0, 0.0), 0f, 0f, 0f)
) {
    var position by mutableStateOf(position)

    var isMoving by mutableStateOf(false)
        internal set

    var cameraMoveStartedReason by mutableStateOf(CameraMoveStartedReason.NO_MOVEMENT_YET)
        internal set

    private var animation: Job? = null

    /**
     * Moves the camera to the update's position at the end of durationMs. A gesture or a newer
     * animation interrupts it first, and then it throws a CancellationException, as the real one does.
     */
    suspend fun animate(update: CameraUpdate, durationMs: Int) {
        stopAnimation()
        val current = Job().also { animation = it }
        cameraMoveStartedReason = CameraMoveStartedReason.DEVELOPER_ANIMATION
        isMoving = true
        withTimeoutOrNull(durationMs.toLong()) { current.join() }
        if (current.isCancelled) throw CancellationException("Camera animation interrupted")
        // The position jumps here at the end, unlike the Maps Compose state, whose position
        // changes all through the animation.
        position = update.cameraPosition
        isMoving = false
    }

    internal fun stopAnimation() = animation?.cancel()

    companion object {
        val Saver: Saver<CameraPositionState, CameraPosition> = Saver(
            save = { it.position },
            restore = { CameraPositionState(it) }
        )
    }
}

class MarkerState(position: LatLng) {
    var position by mutableStateOf(position)
}

@Composable
fun rememberMarkerState(position: LatLng): MarkerState = remember { MarkerState(position) }

@Composable
fun GoogleMap(
    modifier: Modifier,
    cameraPositionState: CameraPositionState,
    properties: MapProperties,
    uiSettings: MapUiSettings,
    onMapClick: (LatLng) -> Unit,
    onMapLoaded: () -> Unit,
    content: @Composable () -> Unit,
) {
    Column(
        modifier = modifier
            .background(Color(0xFF1B4F72))
            .clickable { onMapClick(cameraPositionState.position.target) }
            .pointerInput(cameraPositionState) {
                // A drag never changes the position here, unlike the Maps Compose map, where it
                // pans the camera.
                detectDragGestures(
                    onDragStart = {
                        cameraPositionState.stopAnimation()
                        cameraPositionState.cameraMoveStartedReason = CameraMoveStartedReason.GESTURE
                        cameraPositionState.isMoving = true
                    },
                    onDragEnd = { cameraPositionState.isMoving = false },
                    onDragCancel = { cameraPositionState.isMoving = false },
                    onDrag = { _, _ -> }
                )
            }
    ) {
        val camera = cameraPositionState.position
        Text(
            text = "${properties.mapType} map at ${camera.target.latitude}, ${camera.target.longitude}, " +
                "zoom ${camera.zoom}, my location ${if (properties.isMyLocationEnabled) "on" else "off"}",
            color = Color.White
        )
        content()
    }
    // Called on first composition, unlike the Maps Compose GoogleMap, which calls it once the map
    // has rendered.
    LaunchedEffect(Unit) { onMapLoaded() }
}

@Composable
fun Marker(
    state: MarkerState,
    anchor: Offset = Offset(0.5f, 1.0f),
    icon: BitmapDescriptor? = null,
    title: String? = null,
) {
    // The anchor is ignored here; a Maps Compose marker places its icon by it.
    Row {
        icon?.let { Image(bitmap = it.bitmap.asImageBitmap(), contentDescription = null) }
        Text(
            text = "Marker \"${title.orEmpty()}\" at ${state.position.latitude}, ${state.position.longitude}",
            color = Color.White
        )
    }
}

@Composable
fun Circle(
    center: LatLng,
    fillColor: Color,
    radius: Double,
    strokeColor: Color,
    strokeWidth: Float,
    visible: Boolean,
) {
    if (visible) {
        Text(
            text = "Circle of $radius m at ${center.latitude}, ${center.longitude}",
            color = Color.White,
            modifier = Modifier.background(fillColor)
        )
    }
}

@Composable
fun Polyline(
    points: List<LatLng>,
    color: Color,
    endCap: Cap,
    geodesic: Boolean,
    jointType: Int,
    pattern: List<PatternItem>?,
    width: Float,
) {
    Text(text = "Polyline of ${points.size} points", color = color)
}
