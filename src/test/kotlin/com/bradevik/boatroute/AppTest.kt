/*
 * Before each test a fresh MockWebServer starts and its URL goes into api.base.url, which
 * NetworkModule.provideRetrofit prefers over the build's base URL; afterwards both steps are
 * undone. Helpers queue answers, grant location, access the stored token and drive the login form
 * by its visible texts.
 */
package com.bradevik.boatroute

import android.Manifest
import android.app.Application
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.bradevik.boatroute.ui.compose.MapActivity
import com.bradevik.boatroute.utils.PreferencesManager
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * Starts App + MapActivity as the host does, with the app's API pointed at a MockWebServer.
 */
abstract class AppTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    val server = MockWebServer()

    val app: Application get() = ApplicationProvider.getApplicationContext()

    @Before
    fun pointAtServer() {
        server.start()
        // Set before any launch, so the Retrofit the app builds targets this server's root URL.
        System.setProperty("api.base.url", server.url("/").toString())
    }

    @After
    fun stopServer() {
        System.clearProperty("api.base.url")
        server.shutdown()
    }

    /**
     * The server answers in queue order, so answers are queued in the order the app makes
     * requests: login before map data.
     */
    fun respond(code: Int, body: String) = server.enqueue(MockResponse().setResponseCode(code).setBody(body))

    fun grantLocation() =
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

    fun storedToken(): String = PreferencesManager(app).getLoginToken("AUTH_TOKEN")

    fun storeToken(token: String) = PreferencesManager(app).saveLoginToken("AUTH_TOKEN", token)

    fun launch(): ActivityScenario<MapActivity> = ActivityScenario.launch(MapActivity::class.java)

    /**
     * The onNode call below fails unless exactly one node accepts text input, so the form must
     * show a single field at that point.
     */
    fun typeCode(code: String) {
        compose.onNodeWithText("Input code").performClick()
        compose.onNode(hasSetTextAction()).performTextInput(code)
        compose.onNodeWithText("Login").performClick()
    }

    /** Toasts come from the main looper, which only compose's own waits run. */
    fun waitForToast(text: String) = compose.waitUntil(5_000) {
        shadowOf(Looper.getMainLooper()).idle()
        ShadowToast.showedToast(text)
    }

    /**
     * With substring true, a fragment such as "SATELLITE map at" matches a longer label.
     */
    fun waitForText(text: String, substring: Boolean = false) = compose.waitUntil(5_000) {
        compose.onAllNodesWithText(text, substring).fetchSemanticsNodes().isNotEmpty()
    }
}
