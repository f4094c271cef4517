/*
 * Checks which first screen the app chooses from the stored token, login without the bottom bar or
 * the map with it, and that the theme takes its dark colour scheme in night mode.
 */
package com.bradevik.boatroute

import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.bradevik.boatroute.ui.theme.CustomMaterialTheme
import com.bradevik.boatroute.ui.theme.md_theme_dark_primary
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

@RunWith(AndroidJUnit4::class)
class StartTest : AppTest() {

    @Test
    fun withoutTokenShowsLoginWithoutBottomBar() {
        launch()
        compose.onNodeWithContentDescription("Video Mask").assertExists()
        compose.onNodeWithText("Your adventure starts here!").assertExists()
        compose.onNodeWithText("Scan code").assertExists()
        compose.onNodeWithText("Input code").assertExists()
        // "Settings" is a bottom-bar label on the map, so its absence shows the bar is hidden on
        // login.
        compose.onNodeWithText("Settings").assertDoesNotExist()
    }

    @Test
    @Config(qualifiers = "night")
    fun nightModeTakesTheDarkColourScheme() {
        launch().onActivity {
            // Replaces the screen with a Text reporting whether CustomMaterialTheme's primary
            // colour is the dark one, so the check reads the theme alone.
            it.setContent { CustomMaterialTheme { Text("dark ${MaterialTheme.colorScheme.primary == md_theme_dark_primary}") } }
        }
        compose.onNodeWithText("dark true").assertExists()
    }

    @Test
    fun withTokenShowsMapWithBottomBar() {
        storeToken("stored-token")
        grantLocation()
        // Answers the map's data request made once the map opens.
        respond(200, """{"path_points":[],"danger_area":[],"place_markers":[]}""")
        launch()
        waitForText("SATELLITE map at", substring = true)
        compose.onNodeWithText("Map").assertExists()
        compose.onNodeWithText("Settings").assertExists()
        compose.onNodeWithText("Scan code").assertDoesNotExist()
    }
}
