/*
 * Drives login end to end against queued server answers. A valid code stores the token, shows the
 * map and lets logout return to the scan screen; a refused code toasts 10003 and keeps the form; a
 * reply without a token toasts 10002.
 */
package com.bradevik.boatroute

import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowToast

@RunWith(AndroidJUnit4::class)
class LoginTest : AppTest() {

    @Test
    fun validCodeStoresTokenAndShowsMapThenLogoutLeavesNothingBehind() {
        grantLocation()
        respond(200, """{"token":"token-42"}""")
        respond(200, """{"path_points":[],"danger_area":[],"place_markers":[]}""")
        val scenario = launch()
        typeCode("BOAT 1")
        waitForText("SATELLITE map at", substring = true)
        // The first request taken is the login, with the code URL-encoded into the path: "BOAT 1"
        // becomes BOAT%201.
        assertEquals("/v1/auth/BOAT%201", server.takeRequest().path)
        assertEquals("token-42", storedToken())
        compose.onNodeWithText("Settings").performClick()
        compose.onNodeWithText("Logout").performClick()
        compose.onNodeWithText("Scan code").assertExists()
        scenario.onActivity {
            // Back from the scan screen finishes the activity, so logout left no map entry on the
            // back stack.
            it.onBackPressedDispatcher.onBackPressed()
            assertTrue(it.isFinishing)
        }
    }

    @Test
    fun refusedCodeShowsError10003OnceAndStaysOnInputUntilTheNextAttemptEnds() {
        respond(401, "")
        launch()
        typeCode("WRONG")
        waitForToast("Error, could not login! Error code: 10003")
        // Typing after the error must not show the toast again: the count stays at one.
        compose.onNode(hasSetTextAction()).performTextInput("2")
        assertEquals(1, ShadowToast.shownToastCount())

        compose.onNodeWithText("Login").performClick()
        // No answer is queued yet, so the server holds the request open and the button stays
        // disabled until the 401 below.
        compose.onNodeWithText("Login").assertIsNotEnabled()
        respond(401, "")
        compose.waitUntil(5_000) { compose.waitForIdle(); ShadowToast.shownToastCount() == 2 }
        compose.onNodeWithText("Login").assertIsEnabled()
        compose.onNodeWithText("Please input the code provided by the boat owner!").assertExists()
        assertEquals("", storedToken())
    }

    @Test
    fun answerWithoutTokenShowsError10002() {
        respond(200, "{}")
        launch()
        typeCode("NO-TOKEN")
        waitForToast("Error, could not login! Error code: 10002")
        assertEquals("", storedToken())
    }
}
