package ru.brivero.android

import android.Manifest
import android.app.Application
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.provider.Settings
import java.time.Duration
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.brivero.stub.BackendStub

/**
 * The device and backend a test runs the app on: a device id, the permissions a user grants at the first
 * start, an optional position, and the backend stand-in that the app is pointed at.
 */
object TestDevice {

    val app: Application
        get() = RuntimeEnvironment.getApplication()

    fun setUp(location: Location? = null): Application {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "test-device")
        shadowOf(app).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        shadowOf(app.packageManager).setCanRequestPackageInstalls(true)
        if (location != null) {
            val locationManager = app.getSystemService(LocationManager::class.java)
            shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, location)
        }
        return app
    }

    fun location(latitude: Double, longitude: Double) = Location(LocationManager.GPS_PROVIDER).apply {
        this.latitude = latitude
        this.longitude = longitude
        accuracy = 5f
        time = System.currentTimeMillis()
    }

    /**
     * Runs the main looper (its clock too, for delays, [stepMs] a step) while work on other threads goes on,
     * until [done] holds or [timeoutMs] of real time pass; returns whether it held.
     */
    fun runUntil(timeoutMs: Long = 15_000, stepMs: Long = 100, done: () -> Boolean): Boolean {
        val deadline = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(stepMs))
            if (done()) return true
            Thread.sleep(50)
        }
        return false
    }

    fun startBackend(measureDelayMs: Long = 200): BackendStub = BackendStub.start(0).apply {
        setMeasureDelayMillis(measureDelayMs)
        setUnloadDelayMillis(measureDelayMs)
        System.setProperty("brivero.api.url", url())
    }
}
