/*
 * Checks LocationUtil.getLocation through FusedLocationProviderClient, which here reads the
 * platform LocationManager's last known location. With no position set, the call fails with
 * NoLocationException. Once the GPS provider's last location is set on the shadow, the same call
 * returns those coordinates.
 */
package ru.brivero.android.utils

import android.location.LocationManager
import com.google.android.gms.location.LocationServices
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.brivero.android.TestDevice

@RunWith(RobolectricTestRunner::class)
class LocationUtilTest {

    @Test
    fun `a position set on the LocationManager reaches getLocation, none is NoLocationException`() = runBlocking {
        val app = TestDevice.setUp()
        val client = LocationServices.getFusedLocationProviderClient(app)
        // runCatching keeps the thrown exception so its type can be asserted.
        val none = runCatching { LocationUtil.getLocation(client, 500) }.exceptionOrNull()
        assertTrue(none is LocationUtil.NoLocationException)

        shadowOf(app.getSystemService(LocationManager::class.java))
            .setLastKnownLocation(LocationManager.GPS_PROVIDER, TestDevice.location(55.78, 37.6))
        val location = LocationUtil.getLocation(client, 500)
        // A delta of 0.0 requires the coordinates to come through unchanged.
        assertEquals(55.78, location.latitude, 0.0)
        assertEquals(37.6, location.longitude, 0.0)
    }
}
