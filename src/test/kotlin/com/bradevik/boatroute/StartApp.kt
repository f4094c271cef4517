package com.bradevik.boatroute

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.printToString
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.bradevik.boatroute.ui.compose.MapActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The README's start, not part of the test run: does the host's part and no more. Starts App and
 * MapActivity under Robolectric (the API at -Dapi.base.url), lets them settle and prints the screen.
 */
@RunWith(AndroidJUnit4::class)
class StartApp {

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun start() {
        ActivityScenario.launch(MapActivity::class.java)
        compose.waitForIdle()
        println(compose.onRoot(useUnmergedTree = true).printToString())
    }
}
