package ru.brivero.android.dto

import com.google.gson.annotations.SerializedName
import ru.brivero.android.utils.formatFull
import ru.brivero.android.utils.parseDateTime

data class TransferInfo(
    /** Номер перемещения */
    @SerializedName("number") val number: Int,
    /** Дата и время начала перемещения */
    @SerializedName("startedAtUtc") val startedAtUtc: String,
    /** Дата и время завершения перемещения (null, если перемещение не завершено) */
    @SerializedName("finishedAtUtc") val finishedAtUtc: String?,
    /** Получатель */
    @SerializedName("consigneeName") val consignee: String,
    /** Название СПП */
    @SerializedName("sspName") val sspName: String,
    /** Код СПП */
    @SerializedName("sspCode") val sspCode: String,
    /** Загруженный объем */
    @SerializedName("incomingVolume") val incomingVolume: Double?,
    /** Разгруженный объем */
    @SerializedName("outcomingVolume") val outcomingVolume: Double?
) {
    val isCompleted: Boolean
        get() = finishedAtUtc != null

    val startedAtFormatted: String?
        get() = startedAtUtc.parseDateTime().formatFull()

    val resultVolume: Double?
        get() = if(incomingVolume != null && outcomingVolume != null) {
            incomingVolume - outcomingVolume
        } else null
}
