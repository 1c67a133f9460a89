/*
 * Holds the state of the completed-bid screen. loadBid fetches the bid from the repository and
 * publishes it together with a shift view model built from it. The derived flags recompute
 * whenever bid changes. close records an analytics event and emits a one-shot close event that the
 * fragment observes.
 */
package ru.brivero.android.ui.menu.bid

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.brivero.android.dto.BidDetails
import ru.brivero.android.repository.AppRepository
import ru.brivero.android.tracking.EventTracker
import ru.brivero.android.tracking.EventType
import ru.brivero.android.ui.BaseViewModel
import ru.brivero.android.utils.Event
import ru.brivero.android.utils.ResourcesHelper

class CompletedBidInfoViewModel @Inject constructor(
    eventTracker: EventTracker,
    private val resourcesHelper: ResourcesHelper,
    private val appRepository: AppRepository
) : BaseViewModel(eventTracker) {

    private val _bid = MutableLiveData<BidDetails>()
    val bid: LiveData<BidDetails> = _bid

    private val _closeEvent = MutableLiveData<Event<Unit>>()
    val closeEvent: LiveData<Event<Unit>>
        get() = _closeEvent

    private val _shift = MutableLiveData<BidShiftViewModel>()
    val shift: LiveData<BidShiftViewModel> = _shift

    /**
     * True when the bid is null or has no arrival address; for example, an arrivalAddress of ""
     * gives true.
     */
    val addressIsEmpty = MediatorLiveData<Boolean>().apply {
        addSource(bid) { value = it?.arrivalAddress.isNullOrEmpty() }
    }
    val departmentIsEmpty = MediatorLiveData<Boolean>().apply {
        addSource(bid) { value = it?.department.isNullOrEmpty() }
    }
    /**
     * Starts false so the layout has a value before loading ends, and returns to false if a fetch
     * publishes null.
     */
    val hasData = MediatorLiveData<Boolean>().apply {
        value = false
        addSource(bid) { value = it != null }
    }

    /**
     * Launched in viewModelScope, so the fetch is cancelled when the view model is cleared; isBusy
     * brackets the repository call.
     */
    fun loadBid(id: Long) = viewModelScope.launch {
        _isBusy.value = true
        val fetchedBid = appRepository.getBidDetail(id)
        _bid.value = fetchedBid
        // If the fetch returns null, shift keeps whatever value it held before.
        if (fetchedBid != null) {
            _shift.value = BidShiftViewModel(fetchedBid.shift, resourcesHelper)
        }
        _isBusy.value = false
    }

    fun close() {
        eventTracker.track(EventType.COMPLETED_REMOVAL_CLOSE)
        // A new Event is created on each call, so every close gives the fragment fresh, unhandled
        // content.
        _closeEvent.value = Event(Unit)
    }
}
