/*
 * Gson feedback payload that combines session, device and app build details with the sender's
 * plate, name, phone and carrier code, plus a subject and a message; the JSON keys are snake_case.
 */
package ru.brivero.android.dto

import com.google.gson.annotations.SerializedName

/**
 * carrierCode here is a Long, while ConfirmCodeRequest sends it as a String.
 */
data class Feedback(
    @SerializedName("session") val sessionId: Long,
    @SerializedName("device_id") val deviceId: String,
    @SerializedName("os_version") val osVersion: String,
    @SerializedName("app_version") val appVersion: String,
    @SerializedName("app_build") val appBuild: Int,
    @SerializedName("app_build_type") val appEnvironment: String,
    @SerializedName("app_update_type") val appUpdateMode: String,
    @SerializedName("grz") val grz: String,
    @SerializedName("fio") val name: String,
    @SerializedName("phone") val phone: String,
    @SerializedName("carrier_code") val carrierCode: Long,
    @SerializedName("subject") val subject: String,
    @SerializedName("msg") val message: String
)
