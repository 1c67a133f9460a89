/*
 * Records tracking events locally: track builds a database Event from the given type and data plus
 * current session state and inserts it on a background coroutine into the table EventSender reads
 * from.
 */
package ru.brivero.android.tracking

import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ru.brivero.android.BuildConfig
import ru.brivero.android.db.AppDb
import ru.brivero.android.db.entity.Event
import ru.brivero.android.prefs.PreferenceStorage
import ru.brivero.android.repository.SessionContext
import ru.brivero.android.utils.Logger

@Singleton
class EventTracker @Inject constructor(
    private val db: AppDb,
    private val preferenceStorage: PreferenceStorage,
) {

    companion object {
        const val TAG = "EventTracker"
    }

    private val dateTimeFormat = DateTimeFormatter.ISO_OFFSET_DATE_TIME

    /**
     * Each call launches on a new Dispatchers.Default scope and returns its Job, so callers can
     * join to wait for the insert; session fields are read when the coroutine runs.
     */
    fun track(eventType: EventType, data: Map<String, Any>? = null): Job = CoroutineScope(Dispatchers.Default).launch {
        // An empty vehicle number is stored as null.
        val event = Event(
            timestamp = ZonedDateTime.now().format(dateTimeFormat),
            type = eventType.value,
            sessionId = preferenceStorage.sessionId,
            appVersion = BuildConfig.VERSION_NAME,
            removalId = getRemovalId(eventType),
            sspCode = SessionContext.transfer?.ssp?.code,
            grz = preferenceStorage.vehicleNumber.ifEmpty { null },
            data = data
        )

        db.eventDao().insertAll(event)

        Logger.info(TAG, "Log event: $event")
    }

    /**
     * Types ordered before TAKE_REMOVAL_TO_WORK get null; it and later types carry the current bid
     * id, or null when there is no bid.
     */
    private fun getRemovalId(eventType: EventType): Long? = when {
        eventType < EventType.TAKE_REMOVAL_TO_WORK -> null
        else -> SessionContext.bid?.id
    }
}
