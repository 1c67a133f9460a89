/*
 * Gson request body that pairs a confirmation code with a plate, a carrier code and a phone;
 * vehicleNumber serializes as vehicleRegistrationPlate.
 */
package ru.brivero.android.dto

import com.google.gson.annotations.SerializedName

data class ConfirmCodeRequest(
    @SerializedName("vehicleRegistrationPlate") val vehicleNumber: String,
    @SerializedName("carrierCode") val carrierCode: String,
    @SerializedName("phoneNumber") val phone: String,
    @SerializedName("confirmationCode") val code: String
)
