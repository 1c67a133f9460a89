/*
 * Chooses where the app goes at launch and can run an in-app update. onStart either resolves the
 * destination at once or first waits, fetches the remote config and offers an update when its
 * version qualifies. setupLaunchDestination records the installed version code, then maps the
 * stored session state to a LaunchDestination. Results reach the UI as one-shot Event values on
 * LiveData, and installUpdate reports its progress and outcome through updateInProgress and
 * updateFinishedEvent.
 */
package ru.brivero.android.ui.launch

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import java.time.LocalDateTime
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ru.brivero.android.BuildConfig
import ru.brivero.android.dto.RemoteConfig
import ru.brivero.android.dto.SessionState
import ru.brivero.android.jobs.EventSenderJob
import ru.brivero.android.jobs.LocationSenderJob
import ru.brivero.android.prefs.PreferenceStorage
import ru.brivero.android.repository.AppRepository
import ru.brivero.android.repository.SessionContext
import ru.brivero.android.tracking.EventTracker
import ru.brivero.android.tracking.EventType
import ru.brivero.android.ui.BaseViewModel
import ru.brivero.android.update.UpdateController
import ru.brivero.android.utils.Event
import ru.brivero.android.utils.Logger

class LaunchViewModel @Inject() constructor(
    eventTracker: EventTracker,
    private val appRepository: AppRepository,
    private val preferenceStorage: PreferenceStorage,
    private val updateController: UpdateController
) : BaseViewModel(eventTracker) {

    private val _launchDestinationEvent = MutableLiveData<Event<LaunchDestination>>()
    val launchDestinationEvent: LiveData<Event<LaunchDestination>> = _launchDestinationEvent

    private val _updateAvailableEvent = MutableLiveData<Event<Unit>>()
    val updateAvailableEvent: LiveData<Event<Unit>> = _updateAvailableEvent

    private val _updateFinishedEvent = MutableLiveData<Event<Boolean>>()
    val updateFinishedEvent: LiveData<Event<Boolean>> = _updateFinishedEvent

    private val _updateInProgress = MutableLiveData(false)
    val updateInProgress: LiveData<Boolean> = _updateInProgress

    /**
     * Service launches skip the delay, the config fetch and the update check.
     */
    fun onStart(asService: Boolean) = viewModelScope.launch {
        if (asService) {
            setupLaunchDestination()
        } else {
            delay(1_000)
            val config = updateConfig()

            // When an update is offered, this path emits no destination event; navigation then
            // waits for a later call to setupLaunchDestination.
            if (UpdateController.isUpdateAvailable(config?.version)) {
                preferenceStorage.lastUpdateNotify = LocalDateTime.now()
                _updateAvailableEvent.value = Event(Unit)
            } else {
                setupLaunchDestination()
            }
        }
    }

    fun setupLaunchDestination() = viewModelScope.launch {
        val savedAppVersion = preferenceStorage.appVersion

        // Runs only when the version changes: with saved 41 and build 42 it stores 42 and tracks
        // UPDATE_INSTALLED, while saved 0 stores 42 without tracking.
        if (savedAppVersion != BuildConfig.VERSION_CODE) {
            preferenceStorage.appVersion = BuildConfig.VERSION_CODE

            // A non-zero saved version means the app was updated, not freshly installed
            if (savedAppVersion != 0) {
                eventTracker.track(
                    EventType.UPDATE_INSTALLED,
                    mapOf("version" to BuildConfig.VERSION_NAME)
                )
            }
        }

        val destination = getLaunchDestination()
        _launchDestinationEvent.value = Event(destination)
    }

    fun installUpdate(context: Context) = viewModelScope.launch {
        try {
            // The finally block clears this flag after success, failure and cancellation alike, so
            // the UI does not stay in the in-progress state.
            _updateInProgress.value = true
            updateController.downloadAndInstall(context)
            _updateFinishedEvent.value = Event(true)
        } catch (e: Exception) {
            Logger.error("Update", "Error while installing updates", e)
            _updateFinishedEvent.value = Event(false)
        } finally {
            _updateInProgress.value = false
        }
    }

    private suspend fun getLaunchDestination(): LaunchDestination {
        val session = appRepository.getSession()
        // The fetched session, null included, is published to SessionContext before a destination
        // is chosen from it.
        SessionContext.update(session)

        // A null session maps to ERROR, and any state not listed here falls through to LOGIN.
        return when (session?.state) {

            SessionState.ROUTE_CHOOSING -> LaunchDestination.BID_LIST

            SessionState.ROUTE_MOVEMENT,
            SessionState.LOADING -> LaunchDestination.BID

            SessionState.SSP_CHOOSING -> LaunchDestination.SSP_LIST

            SessionState.MEASURING,
            SessionState.INCOMING_MEASURING_PREPARE,
            SessionState.INCOMING_MEASURING_PROGRESS,
            SessionState.INCOMING_MEASURING_COMPLETED,
            SessionState.INCOMING_MEASURING_ERROR,
            SessionState.OUTCOMING_MEASURING_PREPARE,
            SessionState.OUTCOMING_MEASURING_PROGRESS,
            SessionState.OUTCOMING_MEASURING_COMPLETED,
            SessionState.OUTCOMING_MEASURING_ERROR,
            SessionState.TRANSFER_FINISHED -> LaunchDestination.BID

            null -> LaunchDestination.ERROR

            else -> LaunchDestination.LOGIN
        }
    }

    private suspend fun updateConfig(): RemoteConfig? {
        val config = appRepository.getConfig()

        // The jobs receive settings only when the fetch returned a config; a null result leaves
        // them as they were and is passed back to onStart unchanged.
        if (config != null) {
            EventSenderJob.applyConfig(config)
            LocationSenderJob.applyConfig(config)

            Logger.info("Config", "Config updated: $config")
        }

        return config
    }
}
