/*
 * Gson-serialized device description: identifier, model, app version and OS version, all strings
 * under JSON keys that match the property names.
 */
package ru.brivero.android.dto

import com.google.gson.annotations.SerializedName

data class DeviceInfo(
    @SerializedName("id") val id: String,
    @SerializedName("model") val model: String,
    @SerializedName("appVersion") val appVersion: String,
    @SerializedName("osVersion") val osVersion: String
)
