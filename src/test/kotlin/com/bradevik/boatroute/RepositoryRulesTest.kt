package com.bradevik.boatroute

import com.bradevik.android.data.repository.MapsRepositoryImp
import com.bradevik.android.domain.entities.DangerArea
import com.bradevik.android.domain.state.Status
import com.bradevik.boatroute.di.NetworkModule
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test

/**
 * The rules the map job rests on, through the app's own Retrofit: which answers are errors, and how
 * the JSON becomes MapData.
 */
class RepositoryRulesTest {

    private val server = MockWebServer()

    @Before
    fun start() {
        server.start()
        System.setProperty("api.base.url", server.url("/").toString())
    }

    @After
    fun stop() {
        System.clearProperty("api.base.url")
        server.shutdown()
    }

    private fun load(response: MockResponse) = runBlocking {
        server.enqueue(response)
        MapsRepositoryImp(NetworkModule.provideMapService(NetworkModule.provideRetrofit())).loadMapData().single()
    }

    @Test
    fun onlyAFailedCallWithoutBodyIsAnError() {
        val failed = load(MockResponse().setResponseCode(500))
        assertEquals(Status.ERROR, failed.status)
        assertEquals("Server Error", failed.message)

        val empty = load(MockResponse().setResponseCode(204))
        assertEquals(Status.SUCCESS, empty.status)
        assertNull(empty.data)
    }

    @Test
    fun responseMapsToDomainKeepingMissingListsNull() {
        val data = load(MockResponse().setBody("""{"danger_area":[{"id":3,"latitude":39.1,"longitude":23.5,"radius":80.0}]}""")).data!!
        assertEquals(listOf(DangerArea(3, longitude = 23.5, latitude = 39.1, radius = 80.0)), data.dangerArea)
        assertNull(data.pathPoints)
        assertNull(data.placeMarkers)
    }
}
