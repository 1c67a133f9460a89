/*
 * Holds the full view of one request as Gson maps it from JSON, including its list of transfers.
 */
package ru.brivero.android.dto

import com.google.gson.annotations.SerializedName

/**
 * Unlike BidCancelled, this class has no id, and finishReason stays the raw string with no enum
 * mapping; transfers is nullable, so callers must handle a null list as well as an empty one.
 */
data class BidDetails(
    @SerializedName("requestNumber") val number: String,
    @SerializedName("requestNumberShort") val numberShort: String,
    @SerializedName("requestDate") val requestDate: String,
    @SerializedName("requestShipperName") val shipper: String,
    @SerializedName("requestConsigneeName") val consigneeName: String,
    @SerializedName("arrivalAddress") val arrivalAddress: String,
    @SerializedName("department") val department: String?,
    @SerializedName("finishReason") val finishReason: String,
    @SerializedName("finishReasonMessage") val finishReasonMessage: String,
    @SerializedName("shift") val shift: Shift?,
    @SerializedName("transfers") val transfers: List<TransferInfo>?
)
