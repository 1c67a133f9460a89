/*
 * Gson-mapped error body giving the user's position and the place's position as text, plus the
 * distance between them.
 */
package ru.brivero.android.dto.errors

import com.google.gson.annotations.SerializedName

data class LocationMismatchError(
    @SerializedName("userLocation")
    val userLocation: PointAsText,
    @SerializedName("placeLocation")
    val placeLocation: PointAsText,
    @SerializedName("distance")
    val distance: Double
)
