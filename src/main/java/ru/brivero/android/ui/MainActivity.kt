/*
 * Hosts the app's navigation screen and ties its background work to the activity lifecycle.
 * onCreate applies the stored theme, gives AppRepository the saved token and inflates the layout.
 * Between onResume and onPause it observes the global unauthorized and update-available events,
 * receives location status broadcasts and runs the session monitor and event sender job. Each of
 * these is undone in onPause. The dialogs shown here either navigate the nav host to the login or
 * launch screen, or open location settings and finish the activity.
 */
package ru.brivero.android.ui

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.provider.Settings
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.navigation.NavOptions
import androidx.navigation.findNavController
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.brivero.android.R
import ru.brivero.android.databinding.ActivityMainBinding
import ru.brivero.android.dto.errors.ErrorResponse
import ru.brivero.android.dto.errors.ReasonCode
import ru.brivero.android.jobs.EventSenderJob
import ru.brivero.android.jobs.SessionMonitor
import ru.brivero.android.prefs.PreferenceStorage
import ru.brivero.android.repository.AppRepository
import ru.brivero.android.services.LocationServiceController
import ru.brivero.android.services.LocationStatusReceiver
import ru.brivero.android.tracking.EventSender
import ru.brivero.android.tracking.EventTracker
import ru.brivero.android.tracking.EventType
import ru.brivero.android.ui.launch.LaunchFragment
import ru.brivero.android.update.UpdateController
import ru.brivero.android.utils.Event
import ru.brivero.android.utils.GlobalEventBus
import ru.brivero.android.utils.LocationUtil

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    @Inject
    lateinit var preferenceStorage: PreferenceStorage

    @Inject
    lateinit var appRepository: AppRepository

    @Inject
    lateinit var eventTracker: EventTracker

    @Inject
    lateinit var eventSender: EventSender

    @Inject
    lateinit var updateController: UpdateController

    private lateinit var binding: ActivityMainBinding

    /**
     * Lazy, so the monitor is built on first use in onResume, after Hilt has filled the injected
     * lateinit fields. Touching those fields earlier would throw.
     */
    private val sessionMonitor: SessionMonitor by lazy {
        SessionMonitor(appRepository, preferenceStorage)
    }

    private val eventSenderJob: EventSenderJob by lazy {
        EventSenderJob(eventSender)
    }

    /**
     * Stays null until startLocationService runs, so onStart and onStop skip it through the safe
     * call.
     */
    private var locationServiceController: LocationServiceController? = null

    /**
     * Registered in onResume and unregistered in onPause. The two calls must stay paired, because
     * unregistering a receiver that is not registered throws IllegalArgumentException.
     */
    private val locationStatusReceiver = LocationStatusReceiver {
        onLocationDisabled()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs before setContentView, so the inflated views pick up the stored theme.
        setTheme(preferenceStorage.theme)

        // isFirstOnCreate lives in the companion object and resets only with the process. Saved
        // state on the first creation in a process therefore means the process was recreated.
        // finish does not return early, so the rest of onCreate still runs.
        if (isFirstOnCreate && savedInstanceState != null) {
            // Restored from saved state on the first creation: relaunch the app from scratch.
            finish()
            startActivity(packageManager.getLaunchIntentForPackage(packageName))
        }

        // Cleared every time, so later recreations in the same process keep their saved state.
        isFirstOnCreate = false

        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        AppRepository.init(preferenceStorage.token)

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun onStart() {
        super.onStart()
        locationServiceController?.onStart(this)
    }

    override fun onResume() {
        super.onResume()
        // Observers are added here and removed in onPause, so each resume adds exactly one
        // observer per event.
        GlobalEventBus.unauthorizedEvent.observe(this, ::logoutObserver)
        GlobalEventBus.notifyUpdateAvailableEvent.observe(this, ::notifyUpdateObserver)
        registerReceiver(locationStatusReceiver, locationStatusReceiver.intentFilter)
        sessionMonitor.start()
        eventSenderJob.start()

        // Rechecked on every resume, for example after the user comes back from the location
        // settings screen.
        checkLocationIsEnabled()
    }

    override fun onPause() {
        super.onPause()
        GlobalEventBus.unauthorizedEvent.removeObservers(this)
        GlobalEventBus.notifyUpdateAvailableEvent.removeObservers(this)
        unregisterReceiver(locationStatusReceiver)
        sessionMonitor.stop()
        eventSenderJob.stop()
    }

    override fun onStop() {
        super.onStop()
        locationServiceController?.onStop(this)
    }

    fun startLocationService() {
        // The lifecycle onStart has already passed at this point. The new controller's onStart is
        // therefore called by hand after its listener is started.
        LocationServiceController.startService(this)
        locationServiceController = LocationServiceController().apply {
            startAppListener()
        }
        locationServiceController?.onStart(this)
    }

    fun stopLocationService() {
        // Undoes startLocationService in reverse order, then drops the controller so later onStart
        // and onStop calls do nothing.
        locationServiceController?.onStop(this)
        LocationServiceController.stopService(this)
        locationServiceController = null
    }

    fun showSnackbar(@StringRes textId: Int) {
        Snackbar.make(binding.root, textId, Snackbar.LENGTH_LONG).show()
    }

    fun showSnackbar(text: String) {
        Snackbar.make(binding.root, text, Snackbar.LENGTH_LONG).show()
    }

    fun showUpdatesAvailableDialog(onYes: () -> Unit, onNo: () -> Unit) {
        eventTracker.track(EventType.UPDATE_AVAILABLE)
        // The dialog cannot be cancelled, so the user must press one of the two buttons. Each
        // button tracks its event before running its callback.
        MaterialAlertDialogBuilder(this)
            .setTitle(R.string.app_name)
            .setMessage(R.string.launch_update_available)
            .setNegativeButton(R.string.no) { _, _ ->
                eventTracker.track(EventType.UPDATE_NO)
                onNo()
            }
            .setPositiveButton(R.string.yes) { _, _ ->
                eventTracker.track(EventType.UPDATE_YES)
                onYes()
            }
            .setCancelable(false)
            .show()
    }

    fun showUpdateFailedDialog(onOk: () -> Unit) {
        MaterialAlertDialogBuilder(this)
            .setTitle(R.string.app_name)
            .setMessage(R.string.launch_update_failed)
            .setPositiveButton(R.string.ok) { _, _ -> onOk() }
            .setCancelable(false)
            .show()
    }

    private fun logoutObserver(event: Event<ErrorResponse?>) {
        // contentIfNotHandled hands out the content once, and a null response is skipped. Only the
        // three session reason codes below open a dialog; any other code is ignored.
        event.contentIfNotHandled?.let { errorResponse ->
            val messageId = when (errorResponse.reasonCode) {
                ReasonCode.SESSION_FINISHED -> R.string.session_finished_error
                ReasonCode.SESSION_FINISHED_BY_ANOTHER -> R.string.session_finished_by_another_error
                ReasonCode.SESSION_FINISHED_FORCE -> R.string.session_finished_force_error
                else -> null
            }

            if (messageId != null) {
                // Only SESSION_FINISHED_FORCE sets forceLogout, which adds the two extra tracked
                // events.
                showLogoutDialog(messageId, errorResponse.reasonCode == ReasonCode.SESSION_FINISHED_FORCE)
            }
        }
    }

    private fun showLogoutDialog(@StringRes messageTextId: Int, forceLogout: Boolean) {
        if (forceLogout) {
            eventTracker.track(EventType.LOGOUT_FORCE)
        }
        MaterialAlertDialogBuilder(this)
            .setMessage(messageTextId)
            .setPositiveButton(R.string.ok) { _, _ ->
                if (forceLogout) {
                    eventTracker.track(EventType.LOGOUT_FORCE_OK)
                }
                openLoginPage()
            }
            .setCancelable(false)
            .show()
    }

    private fun openLoginPage() {
        // Popping up to nav_main inclusively clears the back stack, so Back cannot return to the
        // screen the user was logged out of.
        val options = NavOptions.Builder()
            .setPopUpTo(R.id.nav_main, true)
            .build()
        findNavController(R.id.nav_host).navigate(R.id.loginFragment, null, options)
    }

    internal fun onLocationDisabled() {
        // Reached from the receiver lambda and from checkLocationIsEnabled. Pressing OK opens the
        // settings screen and finishes this activity.
        MaterialAlertDialogBuilder(this)
            .setMessage(R.string.location_service_gps_disabled)
            .setPositiveButton(R.string.ok) { _, _ ->
                startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                finish()
            }
            .setCancelable(false)
            .show()
    }

    private fun checkLocationIsEnabled() {
        if (!LocationUtil.isLocationEnabled(this)) {
            onLocationDisabled()
        }
    }


    private fun notifyUpdateObserver(event: Event<Unit>) {
        val message = event.contentIfNotHandled
        // The event is marked handled before the focus check. An update notice that arrives while
        // the window has no focus is therefore dropped, not shown later.
        if (message != null) {
            if (hasWindowFocus()) {
                showUpdatesAvailableDialog(
                    onYes = {
                        installUpdates()
                    },
                    onNo = {}
                )
            }
        }
    }

    private fun installUpdates() {
        val options = NavOptions.Builder()
            .setPopUpTo(R.id.nav_main, true)
            .build()
        // The flag tells LaunchFragment to go straight to the update flow. The back stack is
        // cleared the same way as in openLoginPage.
        val bundle = bundleOf(LaunchFragment.FORCE_UPDATE_KEY to true)
        findNavController(R.id.nav_host).navigate(R.id.launchFragment, bundle, options)
    }

    companion object {
        /**
         * Shared by every instance in the process. It is true only until the first onCreate
         * finishes.
         */
        private var isFirstOnCreate = true
    }
}
