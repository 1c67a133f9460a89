package ru.brivero.android

import android.Manifest
import android.app.Application
import android.content.ComponentName
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.children
import androidx.navigation.findNavController
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import ru.brivero.android.di.AppModule
import ru.brivero.android.dto.AuthorizationRequest
import ru.brivero.android.dto.DeviceInfo
import ru.brivero.android.dto.Point
import ru.brivero.android.dto.TakeBidRequest
import ru.brivero.android.repository.AppRepository
import ru.brivero.android.repository.LoginStatus
import ru.brivero.android.services.LocationService
import ru.brivero.android.tracking.EventTracker
import ru.brivero.android.ui.MainActivity
import ru.brivero.android.ui.menu.bid.BidListFragmentAdapter
import ru.brivero.android.ui.menu.bid.list.ActiveBidListViewModel
import ru.brivero.android.utils.GlobalEventBus
import ru.brivero.stub.BackendStub

/**
 * The device and backend a test runs the app on: a device id, the permissions a user grants at the first
 * start, an optional position, and the backend stand-in that the app is pointed at. What a test opens here
 * is closed by [close], which each test calls after it.
 */
object TestDevice {

    private val opened = ArrayDeque<AutoCloseable>()

    /** Has [close] close [it] after the test. */
    fun <T : AutoCloseable> closeAfter(it: T): T = it.also { opened.addLast(it) }

    /**
     * Closes, last opened first, what the test opened: its activities (their SessionMonitor and
     * EventSenderJob stop, their observers of the app-wide GlobalEventBus go), its LocationServices (their
     * LocationSenderJob stops) and the stand-in, so that nothing of one test outlives it.
     */
    fun close() {
        generateSequence { opened.removeLastOrNull() }.mapNotNull { runCatching { it.close() }.exceptionOrNull() }
            .toList().firstOrNull()?.let { throw it }
    }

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

    /**
     * Opens MainActivity as the launcher does. Robolectric binds services to nothing, so bindService is
     * first handed the LocationService as Android would create it (after the backend address is set).
     */
    fun openApp(): MainActivity = launch().get()

    fun launch(): ActivityController<MainActivity> {
        locationService()
        return closeAfter(Robolectric.buildActivity(MainActivity::class.java)).setup()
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
    fun runUntil(timeoutMs: Long = 60_000, stepMs: Long = 100, done: () -> Boolean): Boolean {
        val deadline = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(stepMs))
            if (done()) return true
            Thread.sleep(50)
        }
        return false
    }

    fun startBackend(measureDelayMs: Long = 200): BackendStub = BackendStub.start(0).apply {
        closeAfter(AutoCloseable(::stop))
        setMeasureDelayMillis(measureDelayMs)
        setUnloadDelayMillis(measureDelayMs)
        System.setProperty("brivero.api.url", url())
    }

    /**
     * Logs in through AppRepository as di/AppModule builds it (the token lands in the app's preferences),
     * stores the plate and the code as the login screen does on success, and takes bid [bidId] to work
     * when given; call after [startBackend].
     */
    fun login(plate: String, accessCode: String, bidId: Long? = null): LoginStatus = runBlocking {
        val module = AppModule()
        val prefs = module.providePreferenceStorage(app)
        val repository = AppRepository(prefs, module.provideBriveRoApiService(), EventTracker(module.provideAppDb(app), prefs))
        repository.login(AuthorizationRequest(plate, accessCode, DeviceInfo(prefs.deviceId, "Robolectric", "0.15.0", "15")))
            .also { prefs.vehicleNumber = plate; prefs.accessCode = accessCode }
            .also { if (bidId != null) repository.takeBidToWork(TakeBidRequest(bidId, Point(55.76, 37.61))) }
    }

    /** Opens the app (after a [login]), waits for the menu and taps the bottom navigation item [itemId]. */
    fun openMenuTab(itemId: Int): ActivityController<MainActivity> =
        launch().also {
            val activity = it.get()
            check(runUntil { activity.findNavController(R.id.nav_host).currentDestination?.id == R.id.menuFragment }) { "no menu" }
            activity.findViewById<View>(itemId).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }

    /**
     * Creates the app's LocationService and lets bindService reach it as Android would (Robolectric
     * itself connects a null binder); needed once the app opens past the login screen.
     */
    fun locationService(): LocationService = Robolectric.buildService(LocationService::class.java).create()
        .also { closeAfter(AutoCloseable(it::destroy)) }.get().also {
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

    fun destination(activity: MainActivity) = activity.findNavController(R.id.nav_host).currentDestination?.id

    /**
     * Opens the app on a fresh install (in a fresh process: the choices it keeps in memory start empty),
     * waits for the login screen, runs [test] with it and closes it (see [withApp]).
     */
    fun withLogin(test: (MainActivity) -> Unit) {
        ActiveBidListViewModel.resetParticipants()
        BidListFragmentAdapter.selectedPage = 0
        launch().use {
            check(runUntil { destination(it.get()) == R.id.loginFragment }) { "no login screen" }
            test(it.get())
        }
    }

    /** Types the plate and the access code into the login form and submits it. */
    fun submitLogin(activity: MainActivity, plate: String, code: String) {
        activity.findViewById<EditText>(R.id.edit_text_vehicle_number).setText(plate)
        activity.findViewById<EditText>(R.id.edit_text_code).setText(code)
        activity.findViewById<View>(R.id.button).performClick()
    }

    /** [withLogin], logging in on the login screen and running [test] once the menu shows. */
    fun withMenu(plate: String, code: String, test: (MainActivity) -> Unit) = withLogin {
        submitLogin(it, plate, code)
        check(runUntil { destination(it) == R.id.menuFragment }) { "no menu after login" }
        test(it)
    }

    /** The texts of all text views under [view]. */
    fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> view.children.flatMap { texts(it) }.toList()
        else -> emptyList()
    }
}
