/*
 * Runs the data layer's repositories against a MockWebServer whose root URL goes into the
 * api.base.url system property before each test and is cleared after. Each call enqueues its
 * canned response first and then takes the flow's value with single(), which throws unless the
 * flow emits exactly one value, so every call is also held to one emission.
 */
package com.bradevik.boatroute

import com.bradevik.android.data.api.CompanyService
import com.bradevik.android.data.repository.CompanyRepositoryImpl
import com.bradevik.android.data.repository.MapsRepositoryImp
import com.bradevik.android.domain.entities.Company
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
 * The repositories through the app's own Retrofit: the company data of the README's example, which
 * answers are errors, and how the JSON becomes MapData.
 */
class RepositoryTest {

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
        // A fresh Retrofit, service and repository per call, each built after start() has set the
        // URL.
        MapsRepositoryImp(NetworkModule.provideMapService(NetworkModule.provideRetrofit())).loadMapData().single()
    }

    @Test
    fun companyDataEmitsTheServersCompanyOrItsError() = runBlocking {
        server.enqueue(MockResponse().setBody(
            """{"id":1,"name":"Aegean Boats","phone_number":"+30 1","website":"https://b.example","logo":"l.png"}"""
        ))
        val companyService = NetworkModule.provideRetrofit().create(CompanyService::class.java)
        val company = CompanyRepositoryImpl(companyService).companyData().single()
        assertEquals(Company(1, "Aegean Boats", "+30 1", "https://b.example", "l.png"), company.data)
        assertEquals("/v1/company", server.takeRequest().path)

        // The same service is reused; MockWebServer hands queued responses out in order, so this
        // 503 answers the second call.
        server.enqueue(MockResponse().setResponseCode(503))
        val failed = CompanyRepositoryImpl(companyService).companyData().single()
        assertEquals(Status.ERROR to "Server Error", failed.status to failed.message)
    }

    @Test
    fun onlyAFailedCallWithoutBodyIsAnError() {
        val failed = load(MockResponse().setResponseCode(500))
        assertEquals(Status.ERROR, failed.status)
        assertEquals("Server Error", failed.message)

        // A 500 without body gives ERROR with "Server Error", while a 204, also without body but
        // successful, gives SUCCESS with null data.
        val empty = load(MockResponse().setResponseCode(204))
        assertEquals(Status.SUCCESS, empty.status)
        assertNull(empty.data)
    }

    @Test
    fun responseMapsToDomainKeepingMissingListsNull() {
        val data = load(MockResponse().setBody("""{"danger_area":[{"id":3,"latitude":39.1,"longitude":23.5,"radius":80.0}]}""")).data!!
        // Named arguments keep the check independent of DangerArea's parameter order; the JSON
        // itself lists latitude before longitude.
        assertEquals(listOf(DangerArea(3, longitude = 23.5, latitude = 39.1, radius = 80.0)), data.dangerArea)
        // Lists absent from the JSON stay null rather than becoming empty.
        assertNull(data.pathPoints)
        assertNull(data.placeMarkers)
    }
}
