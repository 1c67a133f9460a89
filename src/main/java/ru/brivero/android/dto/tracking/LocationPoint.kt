/*
 * Holds a GPS fix as numeric longitude, latitude and accuracy, each mapped to a JSON key of the
 * same name.
 */
package ru.brivero.android.dto.tracking

import com.google.gson.annotations.SerializedName

data class LocationPoint(
    @SerializedName("longitude")
    val longitude: Double,
    @SerializedName("latitude")
    val latitude: Double,
    @SerializedName("accuracy")
    val accuracy: Double
)
