package ru.brivero.android.dto

import com.google.gson.annotations.SerializedName

data class Point(
    @SerializedName("lat") val latitude: Double,
    @SerializedName("lng") val longitude: Double
) {
    companion object {
        // A placeholder point for requests whose position is not known on the screen that sends them
        fun stub() = Point(0.0, 0.0)
    }
}
