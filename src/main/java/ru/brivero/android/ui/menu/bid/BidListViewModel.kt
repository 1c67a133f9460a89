/*
 * Emits one-shot refresh requests and toggles the busy flag inherited from `BaseViewModel`.
 */
package ru.brivero.android.ui.menu.bid

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import ru.brivero.android.tracking.EventTracker
import ru.brivero.android.ui.BaseViewModel
import ru.brivero.android.utils.Event

class BidListViewModel @Inject constructor(
    eventTracker: EventTracker
) : BaseViewModel(eventTracker) {

    private val _refreshEvent: MutableLiveData<Event<Unit>> = MutableLiveData()
    val refreshEvent: LiveData<Event<Unit>> = _refreshEvent

    fun onRefreshClick() {
        // Each click wraps a new `Event`, so repeated clicks each reach the observer.
        _refreshEvent.value = Event(Unit)
    }

    fun onRefreshStarted() {
        _isBusy.value = true
    }

    fun onRefreshCompleted() {
        _isBusy.value = false
    }
}
