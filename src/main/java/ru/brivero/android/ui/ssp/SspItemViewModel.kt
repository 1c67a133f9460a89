/*
 * Wraps one Ssp for a list row. When it is built, it works out a load colour and the formatted
 * route, queue and distance strings. On request, it builds an optional HTML notice about
 * maintenance. It holds a selection flag that onClick toggles, and a one-shot event that select
 * publishes. Both actions report to the event tracker. onClick does nothing for an unavailable
 * Ssp, while select always publishes.
 */
package ru.brivero.android.ui.ssp

import android.graphics.Color
import android.text.Spanned
import androidx.core.text.HtmlCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.time.format.DateTimeFormatter
import ru.brivero.android.R
import ru.brivero.android.dto.Ssp
import ru.brivero.android.tracking.EventTracker
import ru.brivero.android.tracking.EventType
import ru.brivero.android.utils.Event
import ru.brivero.android.utils.Formatter
import ru.brivero.android.utils.ResourcesHelper

class SspItemViewModel(
    val ssp: Ssp,
    private val resourcesHelper: ResourcesHelper,
    private val eventTracker: EventTracker,
) : ViewModel() {
    private val lowLoadColor = Color.GREEN
    private val mediumLoadColor = Color.YELLOW
    private val highLoadColor = Color.RED
    private val unavailableColor = Color.LTGRAY

    /**
     * An available Ssp maps loadCode 0, 1 and 2 to green, yellow and red, and any other code, such
     * as 5, to green. An unavailable Ssp always comes out light gray.
     */
    val loadColor = if (ssp.isAvailable) {
        when (ssp.loadCode) {
            0 -> lowLoadColor
            1 -> mediumLoadColor
            2 -> highLoadColor
            else -> lowLoadColor
        }
    } else {
        when (ssp.isAvailable) {
            true -> lowLoadColor
            false -> unavailableColor
        }
    }

    /**
     * These strings are formatted once, when the view model is built, and are not recomputed
     * later.
     */
    val timeRouteFormatted = Formatter.formatSeconds(ssp.routeTime)
    val timeQueueFormatted = Formatter.formatSeconds(ssp.queueTime)
    val timeTotalFormatted = Formatter.formatSeconds(ssp.timeTotal)
    val queueSizeFormatted = Formatter.formatPieces(ssp.queueSize)
    val routeDistance = Formatter.formatMeters(ssp.routeDistance)

    /**
     * Returns null when there is no maintenance. The !! calls rely on hasMaintenance meaning that
     * maintenance is set. For an available Ssp, the notice describes upcoming work. If it starts
     * and ends on the same calendar day (say 10:00 to 14:00), the end is shown as the time alone;
     * otherwise the end shows the time plus the day and month. For an unavailable Ssp, the notice
     * describes work in progress and gives the full end date and time.
     */
    fun getMaintenanceText(): Spanned? {
        if (!ssp.hasMaintenance) return null
        val startDate = ssp.maintenance!!.startDate
        val endDate = ssp.maintenance!!.endDate
        val text = if (ssp.isAvailable) {
            resourcesHelper.getString(
                R.string.ssp_maintenance_future,
                startDate.format(formatterDate).lowercase(),
                startDate.format(formatterTime),
                endDate.format(
                    if (startDate.toLocalDate() == endDate.toLocalDate()) formatterTime
                    else formatterDateTimeShort
                ).lowercase(),
            )
        } else {
            resourcesHelper.getString(
                R.string.ssp_maintenance_progress,
                endDate.format(formatterDateTimeLong).lowercase(),
            )
        }
        // The resource text is parsed as HTML in compact mode, so markup in the string resource is
        // styled instead of shown.
        return HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_COMPACT)
    }

    /**
     * The mutable event is private, and views see it only as read-only LiveData.
     */
    private val _selectEvent: MutableLiveData<Event<Ssp>> = MutableLiveData()
    val selectEvent: LiveData<Event<Ssp>>
        get() = _selectEvent

    /**
     * Starts as false, so the !! reads in onClick see a value unless null is set from outside. The
     * adapter watches this flag to enforce single selection.
     */
    val isSelected = MutableLiveData(false)
    /**
     * Tracks FOCUS_SSP only when the click turns the selection on; a click that deselects is not
     * tracked.
     */
    fun onClick() {
        if (ssp.isAvailable) {
            isSelected.value = isSelected.value!!.not()
            if (isSelected.value!!) {
                eventTracker.track(
                    EventType.FOCUS_SSP,
                    mapOf(
                        Pair("name", ssp.name),
                    )
                )
            }
        }
    }

    /**
     * The CHOSE_SSP event is tracked before the Event is published. The adapter forwards the Ssp
     * in the Event to its onSspSelected callback.
     */
    fun select() {
        eventTracker.track(
            EventType.CHOSE_SSP,
            mapOf(
                Pair("name", ssp.name),
            )
        )
        _selectEvent.value = Event(ssp)
    }

    /**
     * Shared by every instance. MMMM gives the full month name in the default locale, and callers
     * lowercase it.
     */
    companion object {
        val formatterDate = DateTimeFormatter.ofPattern("dd MMMM yyyy")
        val formatterTime = DateTimeFormatter.ofPattern("HH:mm")

        val formatterDateTimeShort =
            DateTimeFormatter.ofPattern("HH:mm dd MMMM")
        val formatterDateTimeLong =
            DateTimeFormatter.ofPattern("HH:mm dd MMMM yyyy")
    }
}
