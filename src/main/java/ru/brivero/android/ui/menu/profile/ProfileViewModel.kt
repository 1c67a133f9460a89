/*
 * Supplies the profile screen with read-only account, version and build labels, and handles
 * logout, theme switching and support calls. Each action tracks an analytics event and then posts
 * a single-use Event, which ProfileFragment observes to act on the UI. All labels, including the
 * vehicle number and access code, are read once at construction and do not follow later preference
 * changes.
 */
package ru.brivero.android.ui.menu.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ru.brivero.android.BuildConfig
import ru.brivero.android.R
import ru.brivero.android.prefs.PreferenceStorage
import ru.brivero.android.repository.AppRepository
import ru.brivero.android.tracking.EventTracker
import ru.brivero.android.tracking.EventType
import ru.brivero.android.ui.BaseViewModel
import ru.brivero.android.utils.App
import ru.brivero.android.utils.Event
import ru.brivero.android.utils.ResourcesHelper

class ProfileViewModel @Inject constructor(
    private val appRepository: AppRepository,
    private val preferenceStorage: PreferenceStorage,
    resourcesHelper: ResourcesHelper,
    eventTracker: EventTracker
) : BaseViewModel(eventTracker) {

    val vehicleNumber: String = preferenceStorage.vehicleNumber
    val accessCode: String = preferenceStorage.accessCode

    /**
     * Formatted once per view model; the version arguments come from BuildConfig and are passed into the
     * profile_version template.
     */
    val versionText = String.format(
        resourcesHelper.getString(R.string.profile_version),
        BuildConfig.VERSION_NAME,
        BuildConfig.VERSION_CODE
    )

    val buildTypeText = String.format(
        resourcesHelper.getString(R.string.profile_build),
        App.environment,
        App.updateMode
    )

    private val _logoutEvent = MutableLiveData<Event<Unit>>()
    val logoutEvent: LiveData<Event<Unit>>
        get() = _logoutEvent

    private val _switchThemeEvent = MutableLiveData<Event<Unit>>()
    val switchThemeEvent: LiveData<Event<Unit>>
        get() = _switchThemeEvent

    private val _callEvent = MutableLiveData<Event<Unit>>()
    val callEvent: LiveData<Event<Unit>>
        get() = _callEvent

    // Label of the theme the user can switch to, fixed when the screen opens
    val switchThemeText: String = if (preferenceStorage.theme == R.style.Theme_BriveRo) {
        resourcesHelper.getString(R.string.profile_theme_large)
    } else {
        resourcesHelper.getString(R.string.profile_theme_normal)
    }

    /**
     * Credentials are cleared synchronously before the event is posted, while the repository
     * logout runs in the background, so navigation to login does not wait for it to finish.
     */
    fun logout() {
        eventTracker.track(EventType.PROFILE_LOGOUT)
        preferenceStorage.vehicleNumber = ""
        preferenceStorage.accessCode = ""
        CoroutineScope(Dispatchers.Default).launch {
            appRepository.logout()
        }
        _logoutEvent.value = Event(Unit)
    }

    fun switchTheme() {
        val currentTheme = preferenceStorage.theme
        // Toggles between the two themes: Theme_BriveRo switches to large, and any other stored
        // value switches back to Theme_BriveRo.
        val newTheme = if (currentTheme == R.style.Theme_BriveRo) {
            eventTracker.track(EventType.FONT_BIG)
            R.style.Theme_BriveRo_Large
        } else {
            eventTracker.track(EventType.FONT_NORMAL)
            R.style.Theme_BriveRo
        }
        preferenceStorage.theme = newTheme
        _switchThemeEvent.value = Event(Unit)
    }

    fun onCallToSupport() {
        eventTracker.track(EventType.PROFILE_PHONE)
        _callEvent.value = Event(Unit)
    }
}
