/*
 * Holds one mobile cell reading, whose fields Gson serializes under the short keys mcc, mnc, lac,
 * cid and rssi.
 */
package ru.brivero.android.dto.tracking

import com.google.gson.annotations.SerializedName

data class MobileCellInfo(
    @SerializedName("mcc") val countryCode: Int,
    @SerializedName("mnc") val networkCode: Int,
    @SerializedName("lac") val areaCode: Int,
    @SerializedName("cid") val cellId: Int,
    @SerializedName("rssi") val signalStrength: Int
)
