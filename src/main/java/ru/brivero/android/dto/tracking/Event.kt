/*
 * Describes one tracking event for Gson. It carries the session and device identity, the app and
 * OS versions, optional grz, removal and ssp identifiers, a text timestamp and the nested event
 * details.
 */
package ru.brivero.android.dto.tracking

import com.google.gson.annotations.SerializedName

data class Event(
    @SerializedName("session")
    val sessionId: Long,
    @SerializedName("device_id")
    val deviceId: String,
    @SerializedName("os_version")
    val osVersion: String,
    @SerializedName("app_version")
    val appVersion: String,
    @SerializedName("grz")
    val grz: String?,
    @SerializedName("removal_id")
    val removalId: Long?,
    @SerializedName("ssp_code")
    val sspCode: Long?,
    @SerializedName("ts")
    val timestamp: String,
    @SerializedName("event")
    val details: EventDetails
)
