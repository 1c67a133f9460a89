/*
 * Uploads stored tracking events in batches: it reads rows from the event table, turns each into
 * an Event DTO for AppRepository.postEvents, and deletes exactly those rows once the post
 * succeeds.
 */
package ru.brivero.android.tracking

import android.os.Build
import javax.inject.Inject
import javax.inject.Singleton
import ru.brivero.android.db.AppDb
import ru.brivero.android.dto.tracking.Event
import ru.brivero.android.dto.tracking.EventDetails
import ru.brivero.android.prefs.PreferenceStorage
import ru.brivero.android.repository.AppRepository
import ru.brivero.android.utils.Logger

@Singleton
class EventSender @Inject constructor(
    private val db: AppDb,
    private val preferenceStorage: PreferenceStorage,
    private val appRepository: AppRepository,
) {

    companion object {
        const val TAG = "EventSender"
    }

    /**
     * Читает до `amount` событий из хранилища событий и отправляет их на сервер
     */
    suspend fun send(amount: Int) {
        val dao = db.eventDao()
        val events = dao.getFirst(amount)

        // An empty table ends the call without a network request.
        if (events.isEmpty()) {
            return
        }

        Logger.info(TAG, "Sending events (${amount} requested, ${events.size} actual)")

        val eventsToSend = events.map {
            // Device id and OS release are taken at sending time, not from when the event was
            // recorded.
            Event(
                it.sessionId,
                preferenceStorage.deviceId,
                Build.VERSION.RELEASE,
                it.appVersion,
                it.grz,
                it.removalId,
                it.sspCode,
                it.timestamp,
                EventDetails(
                    it.type,
                    it.data,
                )
            )
        }

        val sent = appRepository.postEvents(eventsToSend)

        // On failure nothing is deleted, so the same rows stay in the table for a later call.
        if (sent) {
            db.eventDao().deleteById(events.map { it.id }.toTypedArray())

            Logger.info(TAG, "Events were successfully sent")
        }
    }
}
