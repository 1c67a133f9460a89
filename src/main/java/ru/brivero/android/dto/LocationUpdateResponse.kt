/*
 * Gson-mapped response carrying a single isArrived flag read from JSON.
 */
package ru.brivero.android.dto

import com.google.gson.annotations.SerializedName

data class LocationUpdateResponse(
    @SerializedName("isArrived") val isArrived: Boolean
)
