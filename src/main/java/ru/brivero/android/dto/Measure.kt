/*
 * One volume measurement as received from JSON; status maps the raw status string onto a
 * MeasureStatus.
 */
package ru.brivero.android.dto

import com.google.gson.annotations.SerializedName

data class Measure(
    @SerializedName("requestedAtUtc")
    val requestedAtUtc: String,
    @SerializedName("status")
    val rawStatus: String?,
    @SerializedName("volume")
    val volume: Double?,
) {
    val status: MeasureStatus
        get() {
            // A missing status means NOT_REQUESTED, while a string matching no enum value, such as
            // "xyz", yields UNKNOWN.
            if (rawStatus == null) return MeasureStatus.NOT_REQUESTED
            return MeasureStatus.values().firstOrNull { it.value == rawStatus }
                ?: return MeasureStatus.UNKNOWN
        }
}
