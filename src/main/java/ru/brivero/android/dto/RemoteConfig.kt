/*
 * Settings read from JSON; every field is nullable, so a key absent from the payload leaves null.
 */
package ru.brivero.android.dto

import com.google.gson.annotations.SerializedName

data class RemoteConfig(
    @SerializedName("version") val version: String?,
    @SerializedName("eventSendIntervalSeconds") val eventSendInterval: Int?,
    @SerializedName("eventAmount") val eventAmount: Int?,
    @SerializedName("locationSendIntervalSeconds") val locationSendInterval: Int?,
    @SerializedName("locationSspSendIntervalSeconds") val locationSspSendInterval: Int?,
)
