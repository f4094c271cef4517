/*
 * Tests the bottom bar and the settings screen of a logged-in app. onTheMap starts each test on
 * the map with a stored token, granted location and one queued map-data answer, and keeps the
 * ActivityScenario so that backLeavesTheApp can press Back and require the activity to finish,
 * which shows that no screen was left stacked below the current one.
 */
package com.bradevik.boatroute

import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.assertIsNotSelected
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.bradevik.boatroute.ui.compose.MapActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class SettingsTest : AppTest() {

    private lateinit var launchedActivity: ActivityScenario<MapActivity>

    @Before
    fun onTheMap() {
        storeToken("token")
        grantLocation()
        respond(200, """{"path_points":[],"danger_area":[],"place_markers":[]}""")
        launchedActivity = launch()
        waitForText("SATELLITE map at", substring = true)
    }

    private fun backLeavesTheApp() = launchedActivity.onActivity {
        // onActivity runs this on the main thread, where the dispatcher handles Back
        // synchronously, so isFinishing can be checked right after.
        it.onBackPressedDispatcher.onBackPressed()
        assertTrue(it.isFinishing)
    }

    @Test
    fun bottomBarSwitchesBetweenMapAndSettingsWithoutStackingThem() {
        compose.onNodeWithText("Map").assertIsSelected()
        // The map loads its data again when it is shown again.
        respond(200, """{"path_points":[],"danger_area":[],"place_markers":[]}""")
        compose.onNodeWithText("Settings").performClick()
        compose.onNodeWithText("Settings").assertIsSelected()
        compose.onNodeWithText("Map").assertIsNotSelected()
        compose.onNodeWithText("SATELLITE map at", substring = true).assertDoesNotExist()
        compose.onNodeWithText("Map").performClick()
        waitForText("SATELLITE map at", substring = true)
        backLeavesTheApp()
    }

    @Test
    fun settingsShowTheLegendAndLogoutReturnsToLoginForGoodUntilTheNextLogin() {
        compose.onNodeWithText("Settings").performClick()
        listOf(
            "Light House", "Low-Water Obstruction", "Wreck", "Buoy Lateral Red", "Buoy North Cardinal",
            "Buoy East Cardinal", "Buoy Lateral Green", "Buoy West Cardinal", "Buoy South Cardinal",
            "Buoy Special", "Buoy Isolated"
        ).forEach { compose.onNodeWithText(it).assertExists() }
        // Eleven icons, one for each legend name in the list above.
        compose.onAllNodesWithContentDescription("Example Icon").assertCountEquals(11)

        compose.onNodeWithText("Logout").performClick()
        compose.onNodeWithText("Scan code").assertExists()
        compose.onNodeWithText("Settings").assertDoesNotExist()
        // Logout clears the stored token as well as leaving the map.
        assertEquals("", storedToken())

        // Both answers are queued before the code is typed: first the login's, then the map's data
        // load.
        respond(200, """{"token":"token-2"}""")
        respond(200, """{"path_points":[],"danger_area":[],"place_markers":[]}""")
        typeCode("BOAT 2")
        waitForText("SATELLITE map at", substring = true)
        assertEquals("token-2", storedToken())
        // Back still leaves the app, so the login screen was not kept below the map after the
        // second login.
        backLeavesTheApp()
    }
}
