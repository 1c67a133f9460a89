/*
 * Holds a maintenance window deserialized as raw strings; startDate and endDate convert them to
 * LocalDateTime with parseGlobalDateTime.
 */
package ru.brivero.android.dto

import com.google.gson.annotations.SerializedName
import java.time.LocalDateTime
import ru.brivero.android.utils.parseGlobalDateTime

data class Maintenance(
    @SerializedName("startDate")
    val startDateRaw: String,
    @SerializedName("endDate")
    val endDateRaw: String,
) {
    /**
     * Both are computed getters, so every read parses the raw string again and nothing is cached.
     */
    val startDate: LocalDateTime get() = startDateRaw.parseGlobalDateTime()
    val endDate: LocalDateTime get() = endDateRaw.parseGlobalDateTime()
}
