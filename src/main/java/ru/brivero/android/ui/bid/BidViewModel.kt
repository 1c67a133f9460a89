/*
 * Drives a bid's step-by-step session screen through arrival, loading, incoming and outgoing
 * measurement, transfer finish and route finish. The constructor's state seeds currentState, and
 * most derived LiveData recompute from it: the action title, the enabled flag, button visibility
 * and the step observers. Its value is written only through updateState, so each server result
 * moves the screen forward by that one path. User taps enter through actionClick, which picks a
 * coroutine by state. Each coroutine marks busy, calls AppRepository, pushes the returned session
 * into SessionContext, then calls updateState and emits one-shot Event values for the view.
 * Measuring adds polling: launchMeasure sends the request, waitForResult polls until the
 * measurement leaves progress or times out, and after an incoming result waitForStartOutMeasure
 * polls until an outgoing measurement may be requested.
 */
package ru.brivero.android.ui.bid

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import java.time.Duration
import java.time.Instant
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ru.brivero.android.R
import ru.brivero.android.dto.BasicLocationRequest
import ru.brivero.android.dto.Bid
import ru.brivero.android.dto.FinishRouteReason
import ru.brivero.android.dto.FinishRouteRequest
import ru.brivero.android.dto.MeasureRequest
import ru.brivero.android.dto.MeasureStatus
import ru.brivero.android.dto.Mou
import ru.brivero.android.dto.Point
import ru.brivero.android.dto.Session
import ru.brivero.android.dto.SessionState
import ru.brivero.android.dto.Ssp
import ru.brivero.android.dto.Transfer
import ru.brivero.android.dto.errors.LocationMismatchError
import ru.brivero.android.exceptions.LocationMismatchException
import ru.brivero.android.repository.AppRepository
import ru.brivero.android.repository.SessionContext
import ru.brivero.android.tracking.EventTracker
import ru.brivero.android.tracking.EventType
import ru.brivero.android.ui.BaseViewModel
import ru.brivero.android.utils.Event
import ru.brivero.android.utils.ResourcesHelper

/**
 * state is the starting session state; a null bid, ssp or transfer makes the fields below fall
 * back to their defaults instead of failing.
 */
class BidViewModel @Inject constructor(
    val state: SessionState,
    val bid: Bid?,
    val ssp: Ssp?,
    transfer: Transfer?,
    eventTracker: EventTracker,
    private val appRepository: AppRepository,
    private val resourcesHelper: ResourcesHelper,
) : BaseViewModel(eventTracker) {

    companion object {
        /**
         * waitForResult adds one interval to this, so polling stops after 90 + 8 = 98 seconds.
         */
        const val MEASURE_RESULT_TIMEOUT_SEC = 90L
        const val MEASURE_RESULT_INTERVAL_SEC = 8L
    }

    /**
     * Read once, by the lazy isNavigationVisible, so replacing it after that first read has no
     * effect.
     */
    var hasNavigatorInstalled: () -> Boolean = BidViewModelHasNavigatorInstalledClosure

    private val _navigationEvent = MutableLiveData<Event<Point?>>()
    val navigationEvent: LiveData<Event<Point?>> = _navigationEvent

    private val _callToContactEvent = MutableLiveData<Event<String?>>()
    val callToContactEvent: LiveData<Event<String?>> = _callToContactEvent

    private val _dialogEvent = MutableLiveData<Event<DialogType>>()
    val dialogEvent: LiveData<Event<DialogType>> = _dialogEvent

    private val _locationMismatchEvent = MutableLiveData<Event<LocationMismatchError>>()
    val locationMismatchEvent: LiveData<Event<LocationMismatchError>> = _locationMismatchEvent

    private val _locationMismatchRetryEvent = MutableLiveData<Event<Unit>>()
    val locationMismatchRetryEvent: LiveData<Event<Unit>> = _locationMismatchRetryEvent

    private val _measureErrorEvent = MutableLiveData<Event<MeasureError?>>()
    val measureErrorEvent: LiveData<Event<MeasureError?>> = _measureErrorEvent

    private val _continueRouteEvent = MutableLiveData<Event<Unit>>()
    val continueRouteEvent: LiveData<Event<Unit>> = _continueRouteEvent

    private val _mouListEvent = MutableLiveData<Event<List<Mou>?>>()
    val mouListEvent: LiveData<Event<List<Mou>?>> = _mouListEvent

    private val _changeSspEvent = MutableLiveData<Event<Unit>>()
    val changeSspEvent: LiveData<Event<Unit>> = _changeSspEvent

    private val _navigateToMain = MutableLiveData<Event<Unit>>()
    val navigateToMain: LiveData<Event<Unit>> = _navigateToMain

    /**
     * Null bid gives !(true) = false, so the arrival step is shown; only an explicit isCardNeeded
     * == false skips it.
     */
    val skipArrivalStep = !(bid?.isCardNeeded ?: true)

    /**
     * Seeded from the constructor and written afterwards only by updateState.
     */
    private val _currentState = MutableLiveData(state)
    val currentState: LiveData<SessionState> = _currentState

    private val _arrivedAt = MutableLiveData(bid?.arrival?.arrivedAtFormatted)
    val arrivedAt: LiveData<String?> = _arrivedAt

    /**
     * A null transfer defaults to true, so the out-measure action is not blocked before the server
     * says otherwise.
     */
    private val _canRequestOutMeasure = MutableLiveData(transfer?.canRequestOutMeasure ?: true)

    private val _volumeIn = MutableLiveData(transfer?.inMeasure?.volume)
    val volumeIn: LiveData<Double?> = _volumeIn
    /**
     * True only for exactly 0.0; a null volume gives false. waitForResult stores 0.0 when polling
     * times out.
     */
    val inputVolumeIsZero: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(volumeIn) { value = it == 0.0 }
    }

    private val _volumeOut = MutableLiveData(transfer?.outMeasure?.volume)
    val volumeOut: LiveData<Double?> = _volumeOut

    /**
     * Defaults to true with no bid; getActionEnabled disables the action whenever this is anything
     * other than true.
     */
    private val isCardActive = MutableLiveData(bid?.isCardActive ?: true)

    /**
     * Picks the incoming or outgoing status by the initial state. It must stay below
     * _currentState, because inMeasure reads currentState and would find it uninitialized if
     * declared earlier.
     */
    private val measureStatus = MutableLiveData(
        if (inMeasure) {
            transfer?.inMeasure?.status
        } else {
            transfer?.outMeasure?.status
        }
    )

    val arrivalStep = StepObserver(currentState, SessionState.ROUTE_MOVEMENT, resourcesHelper)

    val loadingStep = StepObserver(currentState, SessionState.LOADING, resourcesHelper)

    val measureInStep = StepObserver(
        currentState,
        SessionState.INCOMING_MEASURING_PREPARE,
        resourcesHelper,
        SessionState.INCOMING_MEASURING_COMPLETED,
    )

    val measureOutStep = StepObserver(
        currentState,
        SessionState.OUTCOMING_MEASURING_PREPARE,
        resourcesHelper,
        SessionState.OUTCOMING_MEASURING_COMPLETED,
    )

    val actionTitle = MediatorLiveData<String>().apply {
        addSource(currentState) {
            value = actionTitleText()
        }
    }

    /**
     * Recomputed whenever the state, the out-measure permission or the card flag changes, since
     * getActionEnabled reads all three.
     */
    val isActionEnabled = MediatorLiveData<Boolean>().apply {
        addSource(currentState) {
            value = getActionEnabled()
        }
        addSource(_canRequestOutMeasure) {
            value = getActionEnabled()
        }
        addSource(isCardActive) {
            value = getActionEnabled()
        }
    }

    /**
     * Becomes true only in a COMPLETED measuring state whose status is a scanner error or a result
     * timeout, the two outcomes that can be retried.
     */
    val isRetryMeasureButtonVisible = MediatorLiveData<Boolean>().apply {
        addSource(measureStatus) {
            value = getRetryMeasureButtonEnabled()
        }
        addSource(currentState) {
            value = getRetryMeasureButtonEnabled()
        }
    }

    /**
     * Any state other than the two COMPLETED ones gets the empty string, matching the button being
     * hidden there.
     */
    val retryMeasureButtonTitle = MediatorLiveData<String>().apply {
        addSource(currentState) {
            value = when (it) {
                SessionState.INCOMING_MEASURING_COMPLETED ->
                    resourcesHelper.getString(R.string.bid_progress_retry_measure_in)

                SessionState.OUTCOMING_MEASURING_COMPLETED ->
                    resourcesHelper.getString(R.string.bid_progress_retry_measure_out)

                else ->
                    resourcesHelper.getString(R.string.empty)
            }
        }
    }

    /**
     * Shown only once the transfer is finished, when the action button offers a new transfer.
     */
    val isFinishButtonVisible = MediatorLiveData<Boolean>().apply {
        addSource(currentState) {
            value = it == SessionState.TRANSFER_FINISHED
        }
    }

    val measureInProgress = MediatorLiveData<Boolean>().apply {
        addSource(currentState) {
            value = it == SessionState.INCOMING_MEASURING_PROGRESS
        }
    }

    val measureOutProgress = MediatorLiveData<Boolean>().apply {
        addSource(currentState) {
            value = it == SessionState.OUTCOMING_MEASURING_PROGRESS
        }
    }

    /**
     * Recomputed only when currentState changes; the retry visibility and measure status are read
     * as they stand at that moment.
     */
    val canChangeSsp = MediatorLiveData<Boolean>().apply {
        addSource(currentState) {
            value = (it == SessionState.INCOMING_MEASURING_PREPARE ||
                it == SessionState.INCOMING_MEASURING_ERROR) &&
                isRetryMeasureButtonVisible.value == false &&
                measureStatus.value != MeasureStatus.OK_SCANNER_ERROR
        }
    }

    /**
     * Needs three things at once: SSP change allowed, a navigator installed and known SSP
     * coordinates.
     */
    val isNavigationSspVisible = MediatorLiveData<Boolean>().apply {
        addSource(canChangeSsp) {
            value = it == true && isNavigationVisible && ssp?.coordinates != null
        }
    }

    /**
     * Explains why there is no incoming volume: a scanner error, a result timeout, or a plain
     * empty state for every other status.
     */
    val inMeasureEmptyText = MediatorLiveData<String>().apply {
        addSource(measureStatus) {
            val resId = when (it) {
                MeasureStatus.OK_SCANNER_ERROR -> R.string.measure_in_scanner_error
                MeasureStatus.RESULT_TIMEOUT -> R.string.measure_in_timeout_error
                else -> R.string.measure_volume_in_empty
            }
            value = resourcesHelper.getString(resId)
        }
    }

    /**
     * Same mapping as inMeasureEmptyText, but with the outgoing texts.
     */
    val outMeasureEmptyText = MediatorLiveData<String>().apply {
        addSource(measureStatus) {
            val resId = when (it) {
                MeasureStatus.OK_SCANNER_ERROR -> R.string.measure_out_scanner_error
                MeasureStatus.RESULT_TIMEOUT -> R.string.measure_out_timeout_error
                else -> R.string.measure_volume_out_empty
            }
            value = resourcesHelper.getString(resId)
        }
    }

    /**
     * Requires inputVolumeIsZero to be exactly false, so an unset value counts as invalid just
     * like a zero volume.
     */
    val hasValidVolume = MediatorLiveData<Boolean>().apply {
        addSource(measureStatus) {
            value = validVolume()
        }
        addSource(inputVolumeIsZero) {
            value = validVolume()
        }
    }

    /**
     * Evaluated on first access and cached for the life of the view model.
     */
    val isNavigationVisible: Boolean by lazy {
        hasNavigatorInstalled()
    }

    /**
     * True for the four INCOMING states. Any other value, including null, makes the branches below
     * act on the outgoing measurement.
     */
    val inMeasure: Boolean get() =
        currentState.value == SessionState.INCOMING_MEASURING_PREPARE ||
        currentState.value == SessionState.INCOMING_MEASURING_PROGRESS ||
        currentState.value == SessionState.INCOMING_MEASURING_COMPLETED ||
        currentState.value == SessionState.INCOMING_MEASURING_ERROR

    /**
     * Decides which request launchMeasure sends. INCOMING_MEASURING_COMPLETED is not a start, so
     * the action there launches the outgoing measurement.
     */
    val inMeasureStart: Boolean get() =
        currentState.value == SessionState.INCOMING_MEASURING_PREPARE ||
        currentState.value == SessionState.INCOMING_MEASURING_ERROR

    /**
     * Both measuring branches call the same launchMeasure; it chooses the incoming or outgoing
     * side itself through inMeasureStart. Progress states and unknown ones do nothing.
     */
    fun actionClick() {
        when (currentState.value) {
            SessionState.ROUTE_MOVEMENT ->
                arrive()
            SessionState.LOADING ->
                loaded()
            SessionState.INCOMING_MEASURING_PREPARE,
            SessionState.INCOMING_MEASURING_ERROR ->
                launchMeasure()
            SessionState.INCOMING_MEASURING_COMPLETED,
            SessionState.OUTCOMING_MEASURING_PREPARE,
            SessionState.OUTCOMING_MEASURING_ERROR ->
                launchMeasure()
            SessionState.OUTCOMING_MEASURING_COMPLETED ->
                finishTransfer()
            SessionState.TRANSFER_FINISHED ->
                continueRoute()
            else -> Unit
        }
    }

    fun launchNavigation(point: Point?) {
        // A null point is ignored and tracks nothing.
        point?.let {
            // Relies on SessionState ordering: ROUTE_MOVEMENT and LOADING, or a null state treated
            // as ROUTE_MOVEMENT, count as card navigation; later states count as SSP navigation.
            eventTracker.track(
                if ((currentState.value ?: SessionState.ROUTE_MOVEMENT) <= SessionState.LOADING)
                    EventType.CARD_NAVIGATOR
                else
                    EventType.SSP_NAVIGATOR
            )
            _navigationEvent.value = Event(point)
        }
    }

    fun callToContact() {
        // With no bid nothing is tracked or emitted.
        bid?.let {
            eventTracker.track(EventType.REMOVAL_PHONE, mapOf(
                "phone" to bid.contact.phone
            ))
            _callToContactEvent.value = Event(bid.contact.phone)
        }
    }

    fun changeSsp() {
        eventTracker.track(EventType.CHANGE_SSP)
        _changeSspEvent.value = Event(Unit)
    }

    /**
     * Example: with an active card in INCOMING_MEASURING_COMPLETED and _canRequestOutMeasure
     * false, the result is false until waitForStartOutMeasure or refresh sets it true.
     */
    private fun getActionEnabled(): Boolean =
        if (isCardActive.value != true) {
            false
        } else {
            when {
                currentState.value == SessionState.INCOMING_MEASURING_COMPLETED ->
                    _canRequestOutMeasure.value ?: true
                currentState.value?.isMeasureProgress == true ->
                    false
                else ->
                    true
            }
        }

    /**
     * Skips equal values so mediators watching currentState are not re-triggered by an unchanged
     * state.
     */
    private fun updateState(newState: SessionState) {
        if (currentState.value != newState) {
            _currentState.value = newState
        }
    }

    /**
     * The title names the next action, so INCOMING_MEASURING_PROGRESS already shows the outgoing
     * measure label and OUTCOMING_MEASURING_PROGRESS shows finish transfer.
     */
    private fun actionTitleText(): String =
        resourcesHelper.getString(
            when (currentState.value) {
                SessionState.ROUTE_MOVEMENT -> R.string.bid_progress_action_arrive
                SessionState.LOADING -> R.string.bid_progress_action_loaded
                SessionState.INCOMING_MEASURING_PREPARE,
                SessionState.INCOMING_MEASURING_ERROR ->
                    R.string.bid_progress_action_measure_in
                SessionState.INCOMING_MEASURING_PROGRESS,
                SessionState.INCOMING_MEASURING_COMPLETED,
                SessionState.OUTCOMING_MEASURING_PREPARE,
                SessionState.OUTCOMING_MEASURING_ERROR ->
                    R.string.bid_progress_action_measure_out
                SessionState.OUTCOMING_MEASURING_PROGRESS,
                SessionState.OUTCOMING_MEASURING_COMPLETED ->
                    R.string.measure_finish_transfer
                SessionState.TRANSFER_FINISHED -> R.string.bid_progress_new_transfer
                else -> R.string.empty
            }
        )

    /**
     * Both conditions must hold; a scanner error outside a COMPLETED state leaves the retry button
     * hidden.
     */
    private fun getRetryMeasureButtonEnabled(): Boolean =
        (currentState.value == SessionState.INCOMING_MEASURING_COMPLETED ||
            this.currentState.value == SessionState.OUTCOMING_MEASURING_COMPLETED) &&
        (measureStatus.value == MeasureStatus.OK_SCANNER_ERROR ||
            measureStatus.value == MeasureStatus.RESULT_TIMEOUT)

    private fun validVolume(): Boolean =
        measureStatus.value != MeasureStatus.OK_SCANNER_ERROR &&
            measureStatus.value != MeasureStatus.RESULT_TIMEOUT &&
            inputVolumeIsZero.value == false

    private fun showDialog(type: DialogType) {
        _dialogEvent.value = Event(type)
    }

    /**
     * Records the arrival time from the returned session before publishing the session and
     * advancing the state, then shows the arrival dialog.
     */
    private fun arrive() = viewModelScope.launch {
        _isBusy.value = true
        eventTracker.track(EventType.ARRIVED_CLICKED)
        val result = appRepository.routeArrival(BasicLocationRequest(Point.stub()))
        if (result.isSuccess) {
            val session = result.value as Session
            _arrivedAt.value = session.bid?.arrival?.arrivedAtFormatted
            SessionContext.update(session)
            updateState(session.state)
            showDialog(DialogType.ARRIVE)
        } else {
            // Failures leave the state unchanged; busy is cleared below on both paths.
            handleCommonResult(result.code, R.string.bid_progress_arrive_error)
        }
        _isBusy.value = false
    }

    /**
     * Same flow as arrive, but without an arrival timestamp and with the loaded dialog.
     */
    private fun loaded() = viewModelScope.launch {
        _isBusy.value = true
        eventTracker.track(EventType.LOAD_CLICKED)
        val result = appRepository.finishLoading(BasicLocationRequest(Point.stub()))
        if (result.isSuccess) {
            val session = result.value as Session
            SessionContext.update(session)
            updateState(session.state)
            showDialog(DialogType.LOADED)
        } else {
            handleCommonResult(result.code, R.string.bid_progress_loaded_error)
        }
        _isBusy.value = false
    }

    // Polls the session until the measurement leaves the in-progress state or the timeout expires
    private suspend fun waitForResult() {
        // 90 + 8 gives a 98 second deadline, polled every 8 seconds.
        val timeout = Duration.ofSeconds(MEASURE_RESULT_TIMEOUT_SEC + MEASURE_RESULT_INTERVAL_SEC)
        val start = Instant.now()
        var isInProgress = true
        val defaultInterval = Duration.ofSeconds(MEASURE_RESULT_INTERVAL_SEC)
        // The deadline is checked before each wait, so a check at 96 seconds still passes and one
        // more poll runs after it.
        while (isInProgress && Instant.now() < start.plus(timeout)) {
            // Waits before the first poll, so the server gets one full interval before it is
            // asked.
            delay(defaultInterval.toMillis())
            val session = appRepository.getSession()
            // A null session leaves isInProgress true, and polling continues until the deadline.
            if (session != null) {
                isInProgress = session.state.isMeasureProgress
                if (!isInProgress) {
                    // The state is updated first so that inMeasure below reflects the new state
                    // when choosing which measurement's status to read.
                    updateState(session.state)
                    val transfer = session.transfer
                    measureStatus.value =
                        if (inMeasure) transfer?.inMeasure?.status
                        else transfer?.outMeasure?.status
                    // A timeout reported by the server: the error is shown but the server's volume
                    // is kept; after an incoming timeout the outgoing measurement is allowed at
                    // once.
                    if (measureStatus.value == MeasureStatus.RESULT_TIMEOUT) {
                        // Captured once so that the event and the branch below use the same side.
                        val inMeasure = inMeasure
                        _measureErrorEvent.value = Event(
                            MeasureError(inMeasure, MeasureStatus.RESULT_TIMEOUT)
                        )
                        if (inMeasure) {
                            _volumeIn.value = transfer?.inMeasure?.volume
                            _canRequestOutMeasure.value = true
                        } else {
                            _volumeOut.value = transfer?.outMeasure?.volume
                        }
                    } else if (session.state.isMeasureError) {
                        handleMeasureError(session)
                    } else {
                        // A successful incoming result tracks it, stores the volume, publishes the
                        // session, shows the completion dialog and then blocks here until an
                        // outgoing measurement may be requested.
                        if (inMeasure) {
                            eventTracker.track(
                                EventType.INCOMING_MEASURE_RESULT,
                                mapOf(
                                    "volume" to (transfer?.inMeasure?.volume ?: 0),
                                    "status" to (measureStatus.value?.value ?: "")
                                )
                            )
                            _volumeIn.value = transfer?.inMeasure?.volume
                            SessionContext.update(session)
                            showDialog(DialogType.MEASURE_IN_COMPLETE)
                            waitForStartOutMeasure()
                        } else {
                            eventTracker.track(
                                EventType.OUTCOMING_MEASURE_RESULT,
                                mapOf(
                                    "volume" to (transfer?.outMeasure?.volume ?: 0),
                                    "status" to (measureStatus.value?.value ?: "")
                                )
                            )
                            _volumeOut.value = transfer?.outMeasure?.volume
                        }
                    }
                }
            }
        }
        // Still in progress after the deadline: a local timeout. The state is moved to the
        // COMPLETED state for the active side, and the volume is set to 0.0, which makes
        // inputVolumeIsZero true for the incoming side.
        if (isInProgress) {
            val inMeasure = inMeasure
            _measureErrorEvent.value = Event(
                MeasureError(inMeasure, MeasureStatus.RESULT_TIMEOUT)
            )
            updateState(
                if (inMeasure) SessionState.INCOMING_MEASURING_COMPLETED
                else SessionState.OUTCOMING_MEASURING_COMPLETED
            )
            measureStatus.value = MeasureStatus.RESULT_TIMEOUT
            if (inMeasure) {
                _volumeIn.value = 0.0
                _canRequestOutMeasure.value = true
            } else {
                _volumeOut.value = 0.0
            }
        }
    }

    /**
     * Blocks the out-measure action first, then polls every 10 seconds with no deadline, sending a
     * location each time, until the server allows an outgoing measurement.
     */
    private suspend fun waitForStartOutMeasure() {
        val defaultInterval = Duration.ofSeconds(10L)
        _canRequestOutMeasure.value = false
        delay(defaultInterval.toMillis())
        var session = appRepository.getSession(tryGetLocation())
        while (true) {
            if (session?.transfer?.canRequestOutMeasure == true)
                _canRequestOutMeasure.value = true
            // Reads the live value, so refresh setting the permission to true also ends the loop
            // at the next check.
            if (_canRequestOutMeasure.value == true)
                break
            delay(defaultInterval.toMillis())
            session = appRepository.getSession(tryGetLocation())
        }
    }

    /**
     * Emits only for error states. A missing transfer or measure is reported as UNKNOWN.
     */
    private fun handleMeasureError(session: Session) {
        if (session.state.isMeasureError) {
            val inMeasure = inMeasure
            val measure = session.transfer?.let {
                if (inMeasure) it.inMeasure else it.outMeasure
            }
            _measureErrorEvent.value = Event(
                MeasureError(inMeasure, measure?.status ?: MeasureStatus.UNKNOWN)
            )
        }
    }

    /**
     * The side is read from the current state before it is reset, so a retry stays on the same
     * measurement.
     */
    fun retryMeasure() = viewModelScope.launch {
        eventTracker.track(
            if (inMeasure) EventType.INCOMING_MEASURE_RETRY
            else EventType.OUTCOMING_MEASURE_RETRY
        )
        val state =
            if (inMeasure) SessionState.INCOMING_MEASURING_PREPARE
            else SessionState.OUTCOMING_MEASURING_PREPARE
        // Clears the old volume so a stale value is not shown during the new measurement.
        if (inMeasure) _volumeIn.value = null else _volumeOut.value = null
        updateState(state)
        // Starts a separate coroutine; with the state now at PREPARE, inMeasureStart sends the
        // matching incoming or outgoing request.
        launchMeasure()
    }

    fun launchMeasure(measureMode: MeasureMode = MeasureMode.NORMAL) = viewModelScope.launch {
        _isBusy.value = true
        eventTracker.track(
            if (inMeasureStart) EventType.INCOMING_MEASURE_CLICKED
            else EventType.OUTCOMING_MEASURE_CLICKED
        )
        // RETRY_WITHOUT_LOCATION deliberately sends no location; the other modes try to obtain
        // one.
        val point =
            if (measureMode == MeasureMode.RETRY_WITHOUT_LOCATION) null
            else tryGetLocation()
        // A retry that requires location but gets none ends here with the retry event and sends no
        // request.
        if (point == null && measureMode == MeasureMode.RETRY_WITH_LOCATION) {
            _locationMismatchRetryEvent.value = Event(Unit)
            _isBusy.value = false
            return@launch
        }
        try {
            val result = appRepository.getMouList(point)
            if (result.isSuccess && result.value != null) {
                val mous: List<Mou> = result.value
                // Exactly one MOU is measured directly. join keeps this coroutine, and its finally
                // block, running until that measurement and any polling finish.
                if (mous.size == 1) {
                    launchMeasure(mous.first().code, point).join()
                } else {
                    _mouListEvent.value = Event(mous)
                }
            } else {
                _dialogEvent.value = Event(DialogType.MOU_LIST_ERROR)
                _isBusy.value = false
            }
        } catch (e: LocationMismatchException) {
            if (measureMode == MeasureMode.RETRY_WITH_LOCATION) {
                _locationMismatchRetryEvent.value = Event(Unit)
            } else {
                _locationMismatchEvent.value = Event(e.details)
            }
        } finally {
            // Runs on every path, including the early error branch that already cleared busy.
            _isBusy.value = false
        }
    }

    /**
     * The request type is chosen before the call by inMeasureStart. Busy is cleared as soon as the
     * response arrives, before any result polling.
     */
    fun launchMeasure(mouCode: Long, location: Point?) = viewModelScope.launch {
        _isBusy.value = true
        val dto = MeasureRequest(mouCode, location)
        val session = if (!inMeasureStart) {
            appRepository.outcomingMeasure(dto)
        } else {
            appRepository.incomingMeasure(dto)
        }
        _isBusy.value = false
        // No session back is reported as an UNKNOWN measure error for the current side.
        if (session == null) {
            _measureErrorEvent.value = Event(MeasureError(inMeasure, MeasureStatus.UNKNOWN))
        } else {
            SessionContext.update(session)
            updateState(session.state)
            val transfer = session.transfer
            // inMeasure now reads the state just returned by the server.
            val measure = if (inMeasure) transfer?.inMeasure else transfer?.outMeasure
            // Only IN_PROGRESS leads to polling; any other status, or a missing measure, is
            // reported at once as an error with that status or UNKNOWN.
            if (measure?.status != MeasureStatus.IN_PROGRESS) {
                _measureErrorEvent.value = Event(
                    MeasureError(inMeasure, measure?.status ?: MeasureStatus.UNKNOWN)
                )
            } else {
                waitForResult()
            }
        }
    }

    /**
     * Reloads the session and overwrites the volumes, which become null when there is no transfer.
     * The permission and card flag change only when a transfer or bid is present.
     */
    fun refresh() = viewModelScope.launch {
        appRepository.getSession()?.let { session ->
            SessionContext.update(session)
            updateState(session.state)
            _volumeIn.value = session.transfer?.inMeasure?.volume
            _volumeOut.value = session.transfer?.outMeasure?.volume
            session.transfer?.let {
                _canRequestOutMeasure.value = it.canRequestOutMeasure
            }
            session.bid?.let {
                isCardActive.value = it.isCardActive
            }
            // Re-emits the measure error if the reloaded session is in an error state.
            handleMeasureError(session)
        }
    }

    /**
     * Resumes polling for an already started measurement, for example when the screen opens
     * mid-measure.
     */
    fun startWaitingForResult() {
        viewModelScope.launch {
            waitForResult()
        }
    }

    private fun finishTransfer() = viewModelScope.launch {
        _isBusy.value = true
        eventTracker.track(EventType.FINISH_TRANSFER_CLICKED)
        val result = appRepository.finishTransfer(BasicLocationRequest(Point.stub()))
        if (result.isSuccess) {
            val session = result.value as Session
            SessionContext.update(session)
            updateState(session.state)
            // A missing bid resets the card flag to true instead of leaving the old value.
            this@BidViewModel.isCardActive.value = session.bid?.isCardActive ?: true
            _dialogEvent.value = Event(DialogType.FINISH_TRANSFER)
        } else {
            handleCommonResult(
                result.code,
                R.string.bid_progress_finish_transfer_error
            )
        }
        _isBusy.value = false
    }

    private fun continueRoute() = viewModelScope.launch {
        _isBusy.value = true
        eventTracker.track(EventType.NEW_TRANSFER_CLICKED)
        val result = appRepository.continueRoute(BasicLocationRequest(Point.stub()))
        if (result.isSuccess) {
            // The state is not advanced here; the view reacts to continueRouteEvent.
            SessionContext.update(result.value)
            _continueRouteEvent.value = Event(Unit)
        } else {
            handleCommonResult(
                result.code,
                R.string.bid_progress_continue_error
            )
        }
        _isBusy.value = false
    }

    /**
     * The normal finish: NORMAL reason, no message and no emergency, so a successful result shows
     * the completed-bid dialog.
     */
    fun finishRoute() {
        eventTracker.track(EventType.FINISH_REMOVAL_CLICKED)
        finishRoute(FinishRouteReason.NORMAL, null, false)
    }

    fun finishRoute(
        reason: FinishRouteReason,
        message: String?,
        emergency: Boolean
    ) = viewModelScope.launch {
        _isBusy.value = true
        val result = appRepository.finishRoute(
            FinishRouteRequest(reason.value, message, Point.stub())
        )
        if (result.isSuccess) {
            SessionContext.update(result.value)
            // An emergency finish skips the dialog and goes straight to the main screen.
            if (emergency) {
                _navigateToMain.value = Event(Unit)
            } else {
                _dialogEvent.value = Event(DialogType.COMPLETED_BID)
            }
        } else {
            handleCommonResult(
                result.code,
                R.string.bid_progress_finish_route_error
            )
        }
        _isBusy.value = false
    }
}
