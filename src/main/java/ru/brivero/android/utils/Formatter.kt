/*
 * Builds display strings for durations, distances and counts. Each formatter returns the same
 * placeholder when its input is null.
 */
package ru.brivero.android.utils

object Formatter {

    fun formatMinutes(minutes: Int?): String {
        minutes ?: return "н/д"

        // For example, 125 minutes gives h=2 and m=5, which hits the else branch with zero-padded
        // minutes, while exactly 120 gives hours only.
        val h = minutes / 60
        val m = minutes % 60

        return when {
            h == 0 -> String.format("%d мин", m)
            m == 0 -> String.format("%d ч", h)
            else -> String.format("%d ч %02d мин", h, m)
        }
    }

    fun formatSeconds(seconds: Int?): String {
        // Seconds are truncated to whole minutes, so 119 becomes 1.
        return formatMinutes(seconds?.let { it / 60 })
    }

    fun formatMeters(meters: Int?): String {
        meters ?: return "н/д"

        // Kilometres with one decimal place in the default locale, so 2340 becomes 2.3.
        return String.format("%.1f км", meters.toDouble() / 1000)
    }

    fun formatPieces(pieces: Int?): String {
        return pieces?.let {
            return "$it шт."
        } ?: run {
            return "н/д"
        }

    }

}
