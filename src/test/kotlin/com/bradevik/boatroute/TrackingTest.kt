/*
 * Tests that the app starts and stops LocationService and how the map's camera follows the boat.
 * Robolectric shadows play the device: runStartedService takes the start intent the app sent and
 * runs the service itself, boatAt feeds GPS fixes to the shadow LocationManager, and
 * letCameraAnimationsEnd lets the camera moves they cause finish. The camera is read back from the
 * map's text line, which shows its latitude, longitude and zoom.
 */
package com.bradevik.boatroute

import android.app.ActivityManager
import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.provider.Settings
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeUp
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.bradevik.boatroute.location.service.LocationService
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class TrackingTest : AppTest() {

    private val locationManager get() = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    @Before
    fun onTheMap() {
        storeToken("token")
        respond(200, """{"path_points":[],"danger_area":[],"place_markers":[]}""")
    }

    /** The host's part: runs the service that the app asked for. */
    private fun runStartedService() = shadowOf(app).nextStartedService.let { intent ->
        assertEquals(LocationService.ACTION_START, intent.action)
        Robolectric.buildService(LocationService::class.java, intent).create().startCommand(0, 1)
    }.also {
        // Lists LocationService as running for any code that asks ActivityManager which services
        // run.
        shadowOf(app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).setServices(
            listOf(ActivityManager.RunningServiceInfo().apply { service = ComponentName(app, LocationService::class.java) })
        )
    }

    /**
     * Grows by 2,000 with each fix, so the first fix is stamped 2,000 ms and the second 4,000 ms.
     */
    private var fixTimeMs = 0L

    /** Each position comes 2 s after the one before, past the service's update interval, so it is delivered. */
    private fun boatAt(latitude: Double, longitude: Double) = shadowOf(locationManager).simulateLocation(
        Location(LocationManager.GPS_PROVIDER).apply {
            this.latitude = latitude
            this.longitude = longitude
            fixTimeMs += 2_000
            time = fixTimeMs
            elapsedRealtimeNanos = fixTimeMs * 1_000_000
        }
    )

    /** Delivers a position first, then lets a camera animation that it would start end, on either clock. */
    private fun letCameraAnimationsEnd() {
        compose.waitForIdle()
        compose.mainClock.advanceTimeBy(2_000)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        compose.waitForIdle()
    }

    @Test
    fun grantedPermissionStartsTrackingAndDeniedStopsIt() {
        grantLocation()
        launch()
        // With the permission already granted, launching alone asks for ACTION_START.
        assertEquals(LocationService.ACTION_START, shadowOf(app).nextStartedService.action)

        shadowOf(app).denyPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION)
        // A second activity, now without the permission, requests it; the result is answered with
        // every permission denied, as from the dialog.
        launch().onActivity { activity ->
            val request = shadowOf(activity).lastRequestedPermission
            activity.onRequestPermissionsResult(
                request.requestCode, request.requestedPermissions,
                IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED }
            )
        }
        // A denial stops the service with stopService, unlike closing the map below, which sends
        // ACTION_STOP as a started-service intent.
        assertEquals(LocationService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
    }

    @Test
    fun mapFollowsTheBoatUntilTheMapIsClickedAndStopEndsTracking() {
        grantLocation()
        val scenario = launch()
        val service = runStartedService()
        waitForText("SATELLITE map at", substring = true)
        compose.onNodeWithText("Follow Boat").performClick()
        compose.onNodeWithText("Following your boat").assertExists()

        boatAt(39.5, 24.25)
        // Following moves the camera onto the fix at zoom 18.0.
        waitForText("SATELLITE map at 39.5, 24.25, zoom 18.0", substring = true)

        // A drag during the next camera animation interrupts it and stops following, which can start again.
        boatAt(39.6, 24.3)
        // Runs the looper so the fix starts its camera animation before the swipe; the drag then
        // cancels that animation.
        shadowOf(Looper.getMainLooper()).idle()
        compose.onNodeWithText("SATELLITE map at", substring = true).performTouchInput { swipeUp() }
        compose.onNodeWithText("Follow Boat").performClick()
        boatAt(39.7, 24.4)
        waitForText("SATELLITE map at 39.7, 24.4, zoom 18.0", substring = true)

        // A click on the map ends following and brings back the Follow Boat button.
        compose.onNodeWithText("SATELLITE map at", substring = true).performClick()
        compose.onNodeWithText("Follow Boat").assertExists()
        boatAt(39.75, 24.5)
        letCameraAnimationsEnd()
        // The camera stays at the last followed fix, not the new 39.75, 24.5.
        compose.onNodeWithText("SATELLITE map at 39.7, 24.4", substring = true).assertExists()

        scenario.close()
        // Closing the activity sends ACTION_STOP, which is handed to the same service object as
        // start id 2.
        val stop = shadowOf(app).nextStartedService
        assertEquals(LocationService.ACTION_STOP, stop.action)
        service.withIntent(stop).startCommand(0, 2)
        // No GPS request remains, so the service removed its location updates.
        assertTrue(shadowOf(locationManager).getLocationRequests(LocationManager.GPS_PROVIDER).isEmpty())
        assertTrue(shadowOf(service.get()).isStoppedBySelf)
    }

    @Test
    fun locationButtonStartsTrackingCentresOnTheBoatOrAsksForLocation() {
        grantLocation()
        launch()
        // Drops the start intent sent on launch, so the next one read is the button's.
        shadowOf(app).nextStartedService
        val locationButton = compose.onNodeWithContentDescription("Floating action button.")

        locationButton.performClick()
        runStartedService()

        shadowOf(locationManager).setLocationEnabled(true)
        locationButton.performClick()
        boatAt(39.25, 24.75)
        // The button centres once on the fix at zoom 14.0 and turns my location on.
        waitForText("SATELLITE map at 39.25, 24.75, zoom 14.0, my location on", substring = true)
        boatAt(39.3, 24.8)
        letCameraAnimationsEnd()
        // A later fix does not move the camera, since the button centres without following.
        compose.onNodeWithText("SATELLITE map at 39.25, 24.75", substring = true).assertExists()

        shadowOf(locationManager).setLocationEnabled(false)
        locationButton.performClick()
        waitForToast("Please enable Location")
        // With location switched off, the button opens the system's location settings.
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(app).nextStartedActivity.action)

        shadowOf(app).denyPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(locationManager).setLocationEnabled(true)
        locationButton.performClick()
        waitForToast("Permissions data missing and location not enabled")
        // Null, since the settings activity was already taken above: with the permission denied,
        // settings are not opened again.
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
