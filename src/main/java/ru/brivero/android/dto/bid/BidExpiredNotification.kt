/*
 * Pairs a bid expiry type with the local date-time it happened.
 */
package ru.brivero.android.dto.bid

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

data class BidExpiredNotification(
    val type: BidExpiredType,
    val date: LocalDateTime
) {
    /**
     * Rebuilt on each read: 24-hour time first, then day, month and four-digit year.
     */
    val formattedDate: String
        get() = date.format(DateTimeFormatter.ofPattern("HH:mm:ss dd.MM.yyyy"))
}
