package ru.brivero.android.dto

import com.google.gson.annotations.SerializedName

/**
 * @param code - код ССП
 * @param location - текущие координаты
 */
data class SspArriveRequest(
    @SerializedName("sspCode")
    val code: Long,
    @SerializedName("currentPoint")
    val location: Point
)
