/*
 * Calls EventSender.send with maxAmount on each cycle, and both settings live in companion state
 * shared by every instance.
 */
package ru.brivero.android.jobs

import ru.brivero.android.dto.RemoteConfig
import ru.brivero.android.tracking.EventSender

class EventSenderJob(
    private val eventSender: EventSender
) : PeriodicalJob() {

    companion object {
        var intervalMs: Long = 60000L
        var maxAmount: Int = 50

        fun applyConfig(config: RemoteConfig) {
            // Config values are in seconds, so 30 becomes 30000 ms, and null fields keep the
            // current values.
            config.eventSendInterval?.let { intervalMs = it * 1000L }
            config.eventAmount?.let { maxAmount = it }
        }
    }

    override fun getInterval(): Long = intervalMs

    override suspend fun action() {
        eventSender.send(maxAmount)
    }
}
