/*
 * Starts the app at bid 502's loading address with the backend running. It checks that
 * LocationService is started and that its sends reach the backend with the plate and the GPS
 * latitude. It also checks that arriving switches the sender job to a 30-second interval. The
 * interval is read by reflection, because getInterval is not public. Finally, unbinding the
 * service leaves its foreground notification with the expected icon.
 */
package ru.brivero.android.services

import android.content.Intent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.brivero.android.R
import ru.brivero.android.TestDevice
import ru.brivero.android.jobs.LocationSenderJob
import ru.brivero.stub.BackendStub

@RunWith(RobolectricTestRunner::class)
class LocationServiceTest {

    /**
     * Started when the test instance is built, so the backend is already running before setUp and
     * login.
     */
    private val backend: BackendStub = TestDevice.startBackend()

    @After
    fun tearDown() = TestDevice.close()

    @Test
    fun `the app's start runs the location service, its positions reach the backend, the interval shortens on arrival`() {
        val app = TestDevice.setUp(TestDevice.location(55.7702, 37.6801)) // at bid 502's loading address
        TestDevice.login("1234АВ77", "48213", bidId = 502)
        val service = TestDevice.locationService()
        TestDevice.withApp {
            // arrived: the job restarts with the short interval, which sends a second position at once
            assertTrue(TestDevice.runUntil { backend.locations().size >= 2 })
        }
        // Reads the first service that the application asked to start.
        assertEquals(LocationService::class.java.name, shadowOf(app).nextStartedService.component?.className)
        val location = backend.locations().first()
        assertEquals("1234АВ77", location["grz"].asString)
        assertEquals(55.7702, location["gps"].asJsonObject["latitude"].asDouble, 0.0)
        // getInterval is not accessible from outside, so reflection with isAccessible is used.
        // 30_000 ms is the short interval expected once the truck has arrived.
        val interval = LocationSenderJob::class.java.getDeclaredMethod("getInterval").apply { isAccessible = true }
        assertEquals(30_000L, interval.invoke(service.locationSenderJob))

        service.onUnbind(Intent()) // as Android does once the closed activity's binding is gone
        // Once unbound, the service must be in the foreground with the ic_snow small icon.
        assertEquals(R.drawable.ic_snow, shadowOf(service).lastForegroundNotification.smallIcon.resId)
    }
}
