/*
 * Loads the completed bids from the repository and exposes them, along with a derived empty flag,
 * to the list screen. loadBids writes into _bids, which feeds both bids and isEmpty, and sets the
 * shared busy flag around the fetch.
 */
package ru.brivero.android.ui.menu.bid.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ru.brivero.android.dto.BidCompleted
import ru.brivero.android.repository.AppRepository
import ru.brivero.android.tracking.EventTracker
import ru.brivero.android.ui.BaseViewModel

class CompletedBidListViewModel @Inject constructor(
    eventTracker: EventTracker,
    private val appRepository: AppRepository
) : BaseViewModel(eventTracker) {

    private val _bids = MutableLiveData<List<BidCompleted>>()
    val bids: LiveData<List<BidCompleted>>
        get() = _bids

    /**
     * Recomputed on every bids change; a null repository result arrives here as an empty list, so
     * the flag reads true.
     */
    val isEmpty = MediatorLiveData<Boolean>().apply {
        addSource(bids) {
            this.value = bids.value.isNullOrEmpty()
        }
    }

    fun loadBids(): Job = viewModelScope.launch {
        _isBusy.value = true
        _bids.value = appRepository.getBidsCompleted().orEmpty()
        _isBusy.value = false
    }
}
