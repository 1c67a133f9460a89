/*
 * Holds a completed request record that Gson maps from JSON, with most of the same keys as
 * BidCancelled plus a transfer volume.
 */
package ru.brivero.android.dto

import com.google.gson.annotations.SerializedName

/**
 * The JSON key transferVolume lands in snowVolume; snowVolume, department and shift are the only
 * properties typed nullable.
 */
data class BidCompleted(
    @SerializedName("id") val id: Long,
    @SerializedName("requestNumber") val number: String,
    @SerializedName("requestNumberShort") val numberShort: String,
    @SerializedName("requestDate") val requestDate: String,
    @SerializedName("requestShipperName") val shipper: String,
    @SerializedName("requestConsigneeName") val consigneeName: String,
    @SerializedName("arrivalAddress") val arrivalAddress: String,
    @SerializedName("department") val department: String?,
    @SerializedName("transferCount") val transferCount: Int,
    @SerializedName("transferVolume") val snowVolume: Double?,
    @SerializedName("shift") val shift: Shift?
)
