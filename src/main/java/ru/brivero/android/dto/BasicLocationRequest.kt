/*
 * Gson body wrapping one Point, serialized under the JSON key currentPoint.
 */
package ru.brivero.android.dto

import com.google.gson.annotations.SerializedName

data class BasicLocationRequest(
    @SerializedName("currentPoint") val location: Point
)
