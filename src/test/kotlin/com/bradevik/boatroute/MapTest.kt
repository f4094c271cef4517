/*
 * Starts each test logged in with location granted, then checks what the map screen shows for one
 * map-data answer and for a server error.
 */
package com.bradevik.boatroute

import androidx.compose.ui.test.onNodeWithText
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class MapTest : AppTest() {

    @Before
    fun loggedIn() {
        // With a token already stored, the login form is skipped, so the first request is for the
        // map data.
        storeToken("token")
        grantLocation()
    }

    @Test
    fun serverDataIsDrawnAsMarkersCirclesAndDashedPaths() {
        respond(200, """{
            "path_points": [{"id": 1, "coordinates": [
                {"latitude": 39.15, "longitude": 23.49}, {"latitude": 39.14, "longitude": 23.54},
                {"latitude": 39.13, "longitude": 23.6}]}],
            "danger_area": [{"id": 7, "latitude": 39.1475, "longitude": 23.563, "radius": 250.0}],
            "place_markers": [
                {"id": 1, "name": "Golden Bay", "latitude": 39.161, "longitude": 23.487, "marker_type": 0},
                {"id": 2, "name": "Blue Cave", "latitude": 39.135, "longitude": 23.58, "marker_type": 4}]
        }""")
        launch()
        // Three coordinates give "Polyline of 3 points", which is shown once the data is drawn.
        waitForText("Polyline of 3 points")
        assertEquals("/v1/maps/data", server.takeRequest().path)
        compose.onNodeWithText("Marker \"Golden Bay\" at 39.161, 23.487").assertExists()
        compose.onNodeWithText("Marker \"Blue Cave\" at 39.135, 23.58").assertExists()
        compose.onNodeWithText("Circle of 250.0 m at 39.1475, 23.563").assertExists()
        // Besides its circle, the danger area gets a marker without a title at the same center.
        compose.onNodeWithText("Marker \"\" at 39.1475, 23.563").assertExists()
    }

    @Test
    fun failedLoadShowsTheLoadingError() {
        // A 500 with an empty body ends in the map loading toast, code 10001.
        respond(500, "")
        launch()
        waitForToast("Map routes loading error! Code: 10001")
    }
}
