/*
 * Request body carrying the mouCode and an optional Point sent as currentPoint.
 */
package ru.brivero.android.dto

import com.google.gson.annotations.SerializedName

data class MeasureRequest(
    @SerializedName("mouCode")
    val mouCode: Long,
    @SerializedName("currentPoint")
    val location: Point?
)
