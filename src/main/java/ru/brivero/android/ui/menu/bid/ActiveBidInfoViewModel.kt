/*
 * Holds one possibly null bid and derives its display values once, at construction: the shift, the
 * formatted route time and distance, and flags for an empty address or department. User actions
 * post Event-wrapped LiveData values that the fragment consumes: the contact phone, a back signal,
 * and a signal sent after a successful take-to-work request. takeToWork runs in viewModelScope,
 * marks the screen busy, tracks the action and calls the repository. On success it updates shared
 * session and preference state before signalling; on failure it posts a snackbar message.
 */
package ru.brivero.android.ui.menu.bid

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import ru.brivero.android.R
import ru.brivero.android.dto.Bid
import ru.brivero.android.dto.Point
import ru.brivero.android.dto.TakeBidRequest
import ru.brivero.android.prefs.PreferenceStorage
import ru.brivero.android.repository.AppRepository
import ru.brivero.android.repository.CommonStatus
import ru.brivero.android.repository.SessionContext
import ru.brivero.android.tracking.EventTracker
import ru.brivero.android.tracking.EventType
import ru.brivero.android.ui.BaseViewModel
import ru.brivero.android.ui.menu.bid.list.ActiveBidListViewModel
import ru.brivero.android.utils.Event
import ru.brivero.android.utils.Formatter
import ru.brivero.android.utils.ResourcesHelper

/**
 * Every derived field below uses safe calls, so a null bid still builds the view model.
 */
class ActiveBidInfoViewModel
@Inject
constructor(
    eventTracker: EventTracker,
        resourcesHelper: ResourcesHelper,
    val bid: Bid?,
        private val preferenceStorage: PreferenceStorage,
    private val appRepository: AppRepository
) : BaseViewModel(eventTracker) {

    val shift : BidShiftViewModel = BidShiftViewModel(bid?.shift, resourcesHelper)
    val routeTime = Formatter.formatSeconds(bid?.routeTime)
    val routeDistance = Formatter.formatMeters(bid?.routeDistance)

    // True when the bid, its arrival or the address is null, or the address is empty.
    val addressIsEmpty: Boolean = bid?.arrival?.address.isNullOrEmpty()
    val departmentIsEmpty: Boolean = bid?.department.isNullOrEmpty()

    // Mutable holders stay private; the fragment sees only the read-only LiveData.
    private val _callToContactEvent = MutableLiveData<Event<String>>()
    val callToContactEvent: LiveData<Event<String>> = _callToContactEvent

    private val _goBackEvent = MutableLiveData<Event<Unit>>()
    val goBackEvent: LiveData<Event<Unit>> = _goBackEvent

    private val _takeToWorkEvent = MutableLiveData<Event<Unit>>()
    val takeToWorkEvent: LiveData<Event<Unit>> = _takeToWorkEvent

    fun callToContact() {
        // With no bid, no event is posted, so the fragment opens no dialog.
        if (bid == null) return
        _callToContactEvent.value = Event(bid.contact.phone)
    }

    fun goBack() {
        _goBackEvent.value = Event(Unit)
    }

    // Returns the Job so callers can wait for or cancel it; a null bid ends it before busy is set.
    fun takeToWork(): Job = viewModelScope.launch {
        bid ?: return@launch

        _isBusy.value = true

        eventTracker.track(
            eventType = EventType.TAKE_REMOVAL_TO_WORK,
            mapOf("number" to bid.number)
        )

        val result = appRepository.takeBidToWork(TakeBidRequest(bid.id, Point.stub()))
        if (result.isSuccess) {
            // Session, notification flags and participants are reset before the event is posted,
            // so the navigation it triggers already sees updated state.
            SessionContext.update(result.value)
            this@ActiveBidInfoViewModel.preferenceStorage.resetBidStatusNotificationFlags()
            ActiveBidListViewModel.resetParticipants()
            _takeToWorkEvent.value = Event(Unit)
        } else {
            // NETWORK_ERROR picks the network message; any other failure code picks the generic
            // take-to-work error.
            val snackbarText = when (result.code) {
                CommonStatus.NETWORK_ERROR -> R.string.network_error
                else -> R.string.bid_take_to_work_error
            }
            _snackbarText.value = Event(snackbarText)
        }

        // Runs after either branch, so busy is cleared on both success and failure.
        _isBusy.value = false
    }

}
