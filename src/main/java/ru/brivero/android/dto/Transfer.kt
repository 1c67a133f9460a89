package ru.brivero.android.dto

import com.google.gson.annotations.SerializedName

/**
 * Перемещение
 */
data class Transfer(
    /** Номер */
    @SerializedName("number") val number: Long,
    /** Доступно ли подтверждение(оно же отправка запроса на подтверждение) */
    @SerializedName("canRequestOutMeasure") val canRequestOutMeasure: Boolean,
    /** СПП */
    @SerializedName("ssp") val ssp: Ssp,
    /** Измерение загрузки */
    @SerializedName("inMeasure") val inMeasure: Measure?,
    /** Измерение разгрузки */
    @SerializedName("outMeasure") val outMeasure: Measure?
)
