package ru.brivero.android

import android.Manifest
import android.app.Application
import android.content.ComponentName
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.provider.Settings
import android.widget.TextView
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import ru.brivero.android.dto.AuthorizationRequest
import ru.brivero.android.dto.DeviceInfo
import ru.brivero.android.dto.Point
import ru.brivero.android.dto.TakeBidRequest
import ru.brivero.android.prefs.PreferenceStorage
import ru.brivero.android.repository.AppRepository
import ru.brivero.android.rest.BriveRoApiService
import ru.brivero.android.services.LocationService
import ru.brivero.android.ui.MainActivity
import ru.brivero.android.utils.GlobalEventBus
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
        // a new process: no app-wide event left unhandled by an earlier test in this JVM
        with(GlobalEventBus) { listOf(unauthorizedEvent, notifyUpdateAvailableEvent, notifyBidStatusEvent) }
            .forEach { it.value?.getContentIfNotHandled() }
        return app
    }

    fun location(latitude: Double, longitude: Double) = Location(LocationManager.GPS_PROVIDER).apply {
        this.latitude = latitude
        this.longitude = longitude
        accuracy = 5f
        time = System.currentTimeMillis()
    }

    /**
     * Runs the main looper (its clock too, for delays) while work on other threads goes on,
     * until [done] holds or [timeoutMs] of real time pass; returns whether it held.
     */
    fun runUntil(timeoutMs: Long = 15_000, done: () -> Boolean): Boolean {
        val deadline = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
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

    /**
     * Leaves the driver of [plate] logged in as the login screen does (token, session and plate in the
     * app's preferences), with bid [bidId] taken to work when given; call after [startBackend].
     */
    fun logIn(plate: String, code: String, bidId: Long? = null) = runBlocking {
        val api = BriveRoApiService.create()
        val session = api.authorize(AuthorizationRequest(plate, code, DeviceInfo("test-device", "robolectric", "0.15.0", "35"))).body()!!
        PreferenceStorage(app).apply {
            token = session.token
            sessionId = session.sessionId
            vehicleNumber = plate
        }
        AppRepository.init(session.token)
        if (bidId != null) api.takeBidToWork(TakeBidRequest(bidId, Point(55.76, 37.61)))
    }

    /**
     * Creates the app's LocationService and lets bindService reach it as Android would (Robolectric
     * itself connects a null binder); needed once the app opens past the login screen.
     */
    fun locationService(): LocationService = Robolectric.buildService(LocationService::class.java).create().get().also {
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, LocationService::class.java), it.onBind(null))
    }

    /**
     * Opens the app as Android does (see AppStart) and runs [test] with its MainActivity, then closes it so
     * that its jobs and its observers of the app-wide GlobalEventBus do not outlive the test.
     */
    fun <T> withApp(test: (MainActivity) -> T): T =
        Robolectric.buildActivity(MainActivity::class.java).use { test(it.setup().get()) }

    /** The message of the dialog showing now, if any. */
    fun dialogMessage(): String? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
        ?.findViewById<TextView>(android.R.id.message)?.text?.toString()
}
