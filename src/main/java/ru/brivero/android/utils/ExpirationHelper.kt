/*
 * Decides whether an end time has passed or, within the last maxHoursNotify hours before it,
 * whether another reminder is due.
 */
package ru.brivero.android.utils

import java.time.Duration
import java.time.LocalDateTime

class ExpirationHelper(
    private val maxHoursNotify: Long = 3
) {

    fun checkExpired(
        endAtUtc: LocalDateTime,
        lastNotify: LocalDateTime
    ): NotificationType? {
        val now = LocalDateTime.now()
        return when {
            now >= endAtUtc -> {
                NotificationType.EXPIRED
            }
            // Duration.toHours truncates. For example, with the end at 12:00, now 10:30 and the
            // last notice at 09:45, the hours left are 1 and 2. They differ, so NOTIFY is
            // returned, and at most one notice fires per whole-hour step.
            now >= endAtUtc.minusHours(maxHoursNotify) -> {
                val diffHoursWithNow = Duration.between(now, endAtUtc).toHours()
                val diffHoursWithLastNotify = Duration.between(lastNotify, endAtUtc).toHours()
                if (diffHoursWithNow != diffHoursWithLastNotify) {
                    NotificationType.NOTIFY
                } else {
                    null
                }
            }
            else -> {
                null
            }
        }
    }

    enum class NotificationType {
        EXPIRED,
        NOTIFY
    }
}
