/*
 * Parsing and formatting helpers for date-time strings.
 */
package ru.brivero.android.utils

import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

/**
 * Expects an instant with a zone marker such as Z and converts it to the device's time zone.
 */
fun String.parseDateTime(): LocalDateTime {
    return LocalDateTime.ofInstant(Instant.parse(this), ZoneId.systemDefault())
}

/**
 * Keeps the wall-clock time written in the string and drops its offset.
 */
fun String.parseGlobalDateTime(): LocalDateTime {
    return ZonedDateTime.parse(this).toLocalDateTime()
}

fun LocalDateTime.formatFull(): String {
    return this.format(DateTimeFormatter.ofPattern("dd.MM.yyyy, HH:mm"))
}
