package ru.brivero.android.utils

import androidx.lifecycle.MutableLiveData
import ru.brivero.android.dto.bid.BidExpiredNotification
import ru.brivero.android.dto.errors.ErrorResponse

/**
 * Process-wide LiveData channels for unauthorized errors, available updates and bid notifications,
 * each wrapped in Event so EventObserver handles them once.
 */
object GlobalEventBus {
    val unauthorizedEvent = MutableLiveData<Event<ErrorResponse?>>()

    val notifyUpdateAvailableEvent = MutableLiveData<Event<Unit>>()

    val notifyBidStatusEvent = MutableLiveData<Event<BidExpiredNotification>>()
}
