/*
 * Gson body for finishing a route: a reason string, an optional comment and the current Point.
 */
package ru.brivero.android.dto

import com.google.gson.annotations.SerializedName

data class FinishRouteRequest(
    @SerializedName("finishReason") val reason: String,
    @SerializedName("finishReasonMessage") val message: String?, // комментарий
    @SerializedName("currentPoint") val location: Point
)
