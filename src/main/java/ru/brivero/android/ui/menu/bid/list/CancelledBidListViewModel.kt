/*
 * Loads cancelled bids from the repository into LiveData and derives an emptiness flag from them.
 * loadBids runs in viewModelScope and sets the inherited busy flag around the suspending fetch.
 * Each emission of bids recomputes isEmpty.
 */
package ru.brivero.android.ui.menu.bid.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ru.brivero.android.dto.BidCancelled
import ru.brivero.android.repository.AppRepository
import ru.brivero.android.tracking.EventTracker
import ru.brivero.android.ui.BaseViewModel

class CancelledBidListViewModel @Inject constructor(
    eventTracker: EventTracker,
    private val appRepository: AppRepository,
) : BaseViewModel(eventTracker) {
    private val _bids: MutableLiveData<List<BidCancelled>> = MutableLiveData()
    val bids: LiveData<List<BidCancelled>>
        get() = _bids
    val isEmpty: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        // Gives true for both a null and an empty list, so the flag stays true until a load
        // returns at least one bid.
        addSource(bids) { value = bids.value.isNullOrEmpty() }
    }

    fun loadBids(): Job = viewModelScope.launch {
        _isBusy.value = true
        // A null result becomes an empty list, so observers and isEmpty see "no bids" rather than
        // null.
        _bids.value = appRepository.getBidsCancelled().orEmpty()
        _isBusy.value = false
    }
}
