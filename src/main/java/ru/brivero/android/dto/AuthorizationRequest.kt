/*
 * Gson request body; properties vehicleNumber and accessCode go out under the JSON keys
 * vehicleRegistrationPlate and carrierCode.
 */
package ru.brivero.android.dto

import com.google.gson.annotations.SerializedName

data class AuthorizationRequest(
    @SerializedName("vehicleRegistrationPlate") val vehicleNumber: String,
    @SerializedName("carrierCode") val accessCode: String,
    @SerializedName("device") val device: DeviceInfo
)
