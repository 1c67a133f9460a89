package ru.brivero.android.dto

import com.google.gson.annotations.SerializedName

/**
 * Запрос на взятие заявки
 * @param requestId - идентификатор заявки
 * @param location - текущие координаты
 */
data class TakeBidRequest(
    @SerializedName("requestId")
    val requestId: Long,
    @SerializedName("currentPoint")
    val location: Point
)
