package ru.brivero.android.dto

import com.google.gson.annotations.SerializedName

/**
 * @param appVersion - версия приложения
 * @param cardEndAtUtc - время окончания действия карты
 * @param cardReturnedDate - дата возврата карты
 * @param truckEndAtUtc - время окончания действия машины
 * @param removalWorkEndAtUtc - время окончания работ по вывозу
 * @param outMeasureRequestTimeoutExpired - признак того, что таймаут запроса выходного замера истек
 */
data class SessionCheck(
    @SerializedName("version")
    val appVersion: String,
    @SerializedName("cardEndAtUtc")
    val cardEndAtUtc: String?,
    @SerializedName("cardReturnedDate")
    val cardReturnedDate: String?,
    @SerializedName("truckEndAtUtc")
    val truckEndAtUtc: String?,
    @SerializedName("removalWorkEndAtUtc")
    val removalWorkEndAtUtc: String?,
    @SerializedName("outMeasureRequestTimeoutExpired")
    val outMeasureRequestTimeoutExpired: Boolean
)
