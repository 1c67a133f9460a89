/*
 * Gson-mapped contact record pairing a person string with a phone string.
 */
package ru.brivero.android.dto

import com.google.gson.annotations.SerializedName

data class MasterContact(
    @SerializedName("person") val person: String,
    @SerializedName("phone") val phone: String
)
