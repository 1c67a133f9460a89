/*
 * Gson-mapped bid record combining shipper, consignee and carrier codes and names, a contact, and
 * optional arrival, department, shift and route figures.
 */
package ru.brivero.android.dto

import com.google.gson.annotations.SerializedName

data class Bid(
    @SerializedName("id") val id: Long,
    @SerializedName("number") val number: String,
    @SerializedName("numberShort") val numberShort: String,
    @SerializedName("date") val date: String,
    @SerializedName("isCardActive") val isCardActive: Boolean,
    @SerializedName("isCardNeeded") val isCardNeeded: Boolean,
    @SerializedName("shipperCode") val shipperCode: Long,
    @SerializedName("shipperName") val shipper: String,
    @SerializedName("consigneeCode") val consigneeCode: Long,
    @SerializedName("consigneeName") val consigneeName: String,
    @SerializedName("carrierCode") val carrierCode: Long,
    @SerializedName("carrierName") val carrierName: String,
    @SerializedName("contact") val contact: MasterContact,
    @SerializedName("arrival") val arrival: ArrivalPoint?,
    @SerializedName("department") val department: String?,
    @SerializedName("shift") val shift: Shift?,
    @SerializedName("transferCount") val transferCount: Int,
    @SerializedName("routeTime") val routeTime: Int?,
    @SerializedName("routeDistance") val routeDistance: Int?,
)
