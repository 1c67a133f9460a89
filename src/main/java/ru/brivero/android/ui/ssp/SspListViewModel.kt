/*
 * Keeps the state of the SSP list screen. It loads the list for the current location, searches as
 * the user types, and reports a selection or a finished route through LiveData events. Typed text
 * goes through a debounced coroutine into searchSsp. reloadSspList clears the text and calls
 * loadSspList, and a flag shared by the two paths keeps that clearing from starting a search. Both
 * list paths write _sspList, which isEmpty follows. selectSsp and finishRoute toggle isGlobalBusy
 * rather than the busy flag.
 */
package ru.brivero.android.ui.ssp

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import ru.brivero.android.R
import ru.brivero.android.dto.FinishRouteReason
import ru.brivero.android.dto.FinishRouteRequest
import ru.brivero.android.dto.Point
import ru.brivero.android.dto.Ssp
import ru.brivero.android.dto.SspArriveRequest
import ru.brivero.android.repository.AppRepository
import ru.brivero.android.repository.SessionContext
import ru.brivero.android.repository.SspStatus
import ru.brivero.android.tracking.EventTracker
import ru.brivero.android.tracking.EventType
import ru.brivero.android.ui.BaseViewModel
import ru.brivero.android.utils.Event
import ru.brivero.android.utils.ResourcesHelper

class SspListViewModel @Inject constructor(
    eventTracker: EventTracker,
    private val appRepository: AppRepository,
    val resourcesHelper: ResourcesHelper
) : BaseViewModel(eventTracker) {

    /**
     * Holds the pending search so that a newer keystroke can cancel it.
     */
    private var searchJob: Job? = null

    /**
     * Only reloadSspList sets this. The next onSearchTextChanged call clears it and returns
     * without searching.
     */
    private var forceResetSearch = false // Вспомогательная переменная для сброса строки поиска при рефреше списка
    val searchTextValue = MutableLiveData<String>()

    private val _sspList = MutableLiveData<List<Ssp>>()
    val sspList: LiveData<List<Ssp>> = _sspList

    private val _sspSelectedEvent = MutableLiveData<Event<Unit>>()
    val sspSelectedEvent: LiveData<Event<Unit>> = _sspSelectedEvent

    private val _navigateToMain = MutableLiveData<Event<Unit>>()
    val navigateToMain: LiveData<Event<Unit>> = _navigateToMain

    private val _isGlobalBusy = MutableLiveData<Boolean>()
    val isGlobalBusy: LiveData<Boolean> = _isGlobalBusy

    private val _errorMessage = MutableLiveData<String>()
    val errorMessage: LiveData<String> = _errorMessage

    // Список пуст ли?
    val isEmpty = MediatorLiveData<Boolean>().apply {

        // A null list and an empty list both count as empty. Nothing is emitted until _sspList is
        // first set.
        addSource(sspList) {
            value = sspList.value.isNullOrEmpty()
        }
    }

    fun onSearchTextChanged(searchText: CharSequence) {
        if (forceResetSearch) {
            forceResetSearch = false
            return
        }

        // Cancelling the previous job during its 100 ms delay means only the last text is tracked
        // and searched. For example, typing "a" and then "ab" within 100 ms searches "ab" once.
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            // Небольшая задержка, чтобы не искать на каждый введённый символ
            delay(100L)

            eventTracker.track(EventType.SSP_SEARCH, mapOf("value" to searchText.toString()))

            searchSsp(searchText.toString())
        }
    }

    fun loadSspList() = viewModelScope.launch {
        _isBusy.value = true
        val point = tryGetLocation()
        val result = appRepository.getSspList(searchText = null, point = point)
        // The message depends on the status: CARD_NOT_LINKED has its own string, and any other
        // failure uses the empty-list string.
        if (!result.isSuccess) {
            if (result.code == SspStatus.CARD_NOT_LINKED)
                _errorMessage.value = resourcesHelper.getString(R.string.ssp_card_not_linked)
            else
                _errorMessage.value = resourcesHelper.getString(R.string.ssp_list_empty)
        }
        // This also runs after a failure, so a failed load replaces the shown list with an empty
        // one.
        _sspList.value = result.value ?: emptyList()
        _isBusy.value = false
    }

    private suspend fun searchSsp(searchText: String? = null) {
        _isBusy.value = true
        val point = tryGetLocation()
        _sspList.value = appRepository.getSspList(searchText, point).value ?: emptyList()
        // A failed request and a search with no matches both end here and show the same
        // search-empty message.
        if (_sspList.value.isNullOrEmpty())
            _errorMessage.value = resourcesHelper.getString(R.string.ssp_search_list_empty)
        _isBusy.value = false
    }

    fun selectSsp(ssp: Ssp) = viewModelScope.launch {
        _isGlobalBusy.value = true
        // Arrival is sent with Point.stub(), not with the location from tryGetLocation that the
        // list loads use.
        val result = appRepository.sspArrival(SspArriveRequest(ssp.code, Point.stub()))
        when (result.isSuccess) {
            true -> {
                // The session is updated before the selection event is posted, so observers of the
                // event already see the new context.
                SessionContext.update(result.value)
                _sspSelectedEvent.value = Event(Unit)
            }
            false -> {
                handleCommonResult(
                        status = result.code,
                        defaultErrorMessage = R.string.ssp_select_error
                )
            }
        }

        _isGlobalBusy.value = false
    }

    fun finishRoute(reason: FinishRouteReason, message: String?) = viewModelScope.launch {
        _isGlobalBusy.value = true

        val request = FinishRouteRequest(reason = reason.value, message = message, location = Point.stub())
        val result = appRepository.finishRoute(request)
        // Success here means any non-null result, not an isSuccess check as in the other calls.
        if (result != null) {
            _navigateToMain.value = Event(Unit)
        }
        else {
            showSnackMessage(R.string.bid_progress_finish_route_error)
        }

        _isGlobalBusy.value = false
    }

    fun reloadSspList() {
        // This is set before the text is cleared, so a text-change callback caused by the clearing
        // is swallowed instead of searched.
        forceResetSearch = true
        searchTextValue.value = ""

        // Список пуст?
        val eventType = if (sspList.value?.isEmpty() == true)
            EventType.SSP_LIST_EMPTY_REFRESH
        else
            EventType.SSP_LIST_REFRESH

        eventTracker.track(eventType)

        loadSspList()
    }

}
