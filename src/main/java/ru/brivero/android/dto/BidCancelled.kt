/*
 * Holds a cancelled request record that Gson reads from JSON, renaming keys such as requestNumber
 * to number, and turns its raw finish-reason string into a FinishRouteReason on each read.
 */
package ru.brivero.android.dto

import com.google.gson.annotations.SerializedName

/**
 * Only constructor properties take part in equals, hashCode and copy, so the derived finishReason
 * never does; it is recomputed by scanning every enum value on each access.
 */
data class BidCancelled(
    @SerializedName("id") val id: Long,
    @SerializedName("requestNumber") val number: String,
    @SerializedName("requestNumberShort") val numberShort: String,
    @SerializedName("requestDate") val requestDate: String,
    @SerializedName("requestShipperName") val shipper: String,
    @SerializedName("requestConsigneeName") val consigneeName: String,
    @SerializedName("arrivalAddress") val arrivalAddress: String,
    @SerializedName("department") val department: String?,
    @SerializedName("transferCount") val transferCount: Int,
    @SerializedName("finishReason") val finishReasonRaw: String,
    @SerializedName("finishReasonMessage") val finishReasonMessage: String,
    @SerializedName("shift") val shift: Shift?
) {
    // Unknown raw values map to OTHER
    val finishReason: FinishRouteReason
        get() = FinishRouteReason.values().find { it.value == finishReasonRaw } ?: FinishRouteReason.OTHER
}
