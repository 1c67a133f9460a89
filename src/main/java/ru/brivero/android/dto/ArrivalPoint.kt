/*
 * Gson-mapped arrival stop: address, point and optional UTC arrival time.
 */
package ru.brivero.android.dto

import com.google.gson.annotations.SerializedName

import java.time.format.DateTimeFormatter

import ru.brivero.android.utils.parseDateTime

data class ArrivalPoint(
    @SerializedName("address") val address: String,
    @SerializedName("point") val point: Point,
    @SerializedName("arrivedAtUtc") val arrivedAtUtc: String?
) {
    /**
     * Recomputed on each read as 24-hour HH:mm; null if arrivedAtUtc or its parse is null.
     */
    val arrivedAtFormatted: String?
        get() = arrivedAtUtc?.parseDateTime()?.format(DateTimeFormatter.ofPattern("HH:mm"))
}
