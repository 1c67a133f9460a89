package ru.brivero.android.dto

import com.google.gson.annotations.SerializedName
import ru.brivero.android.utils.formatFull
import ru.brivero.android.utils.parseDateTime

/**
 * @param start - дата-время начала смены
 * @param end - дата-время окончания смены
 * @param modeRaw - режим смены
 */
data class Shift(
    @SerializedName("start")
    val start: String?,
    @SerializedName("end")
    val end: String?,
    @SerializedName("mode")
    val modeRaw: String?
) {
    val mode
        get() = ShiftMode.values().find { it.value == modeRaw }

    val startFormatted: String?
        get() = start?.let { it.parseDateTime().formatFull() }

    val endFormatted: String?
        get() = end?.let { it.parseDateTime().formatFull() }
}
