/*
 * Backs the support screen. Each user action records a tracking event, then posts a one-shot Event
 * on its own LiveData, which the fragment observes and acts on. The documentation action is the
 * only one that does I/O. It runs in viewModelScope and sets the busy flag from the base class
 * around the repository call.
 */
package ru.brivero.android.ui.menu.support

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ru.brivero.android.R
import ru.brivero.android.repository.AppRepository
import ru.brivero.android.tracking.EventTracker
import ru.brivero.android.tracking.EventType
import ru.brivero.android.ui.BaseViewModel
import ru.brivero.android.utils.Event

class SupportViewModel @Inject constructor(
    eventTracker: EventTracker,
    private val appRepository: AppRepository
) : BaseViewModel(eventTracker) {

    private val _feedbackEvent = MutableLiveData<Event<Unit>>()
    val feedbackEvent: LiveData<Event<Unit>> = _feedbackEvent

    private val _callEvent = MutableLiveData<Event<Unit>>()
    val callEvent: LiveData<Event<Unit>> = _callEvent

    private val _toSiteEvent = MutableLiveData<Event<String>>()
    val toSiteEvent: LiveData<Event<String>> = _toSiteEvent

    private val _openDocumentationEvent = MutableLiveData<Event<Uri>>()
    val openDocumentationEvent: LiveData<Event<Uri>> = _openDocumentationEvent

    fun openFeedbackForm() {
        eventTracker.track(EventType.SUPPORT_FEEDBACK_CLICKED)
        _feedbackEvent.value = Event(Unit)
    }

    fun callToSupport() {
        eventTracker.track(EventType.SUPPORT_CALL_CLICKED)
        _callEvent.value = Event(Unit)
    }

    /**
     * Returns the launched Job so callers can wait on it or cancel it. A null result from the
     * repository shows an error snack instead of posting an event.
     */
    fun downloadDocumentation(): Job = viewModelScope.launch {
        eventTracker.track(EventType.SUPPORT_DOCUMENTATION_CLICKED)
        _isBusy.value = true
        appRepository.getDocumentation()?.let {
            _openDocumentationEvent.value = Event(Uri.parse(it.url))
        } ?: run {
            showSnackMessage(R.string.support_download_instruction_error)
        }
        _isBusy.value = false
    }

    fun openSupportSite() {
        eventTracker.track(EventType.SUPPORT_SITE_CLICKED)
        // The fragment parses this string into a Uri and opens it with ACTION_VIEW.
        _toSiteEvent.value = Event("https://support.example")
    }
}
