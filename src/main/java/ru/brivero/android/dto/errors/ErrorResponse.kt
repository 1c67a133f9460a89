/*
 * Wraps the reason text of an error body sent by the server.
 */
package ru.brivero.android.dto.errors

import com.google.gson.annotations.SerializedName

data class ErrorResponse(
    @SerializedName("reason")
    val reason: String
) {
    val reasonCode: ReasonCode get() {
        // A reason that matches no listed value yields UNKNOWN_ERROR, and the lookup runs again on
        // each read.
        return ReasonCode.values().firstOrNull { it.value == reason } ?: ReasonCode.UNKNOWN_ERROR
    }
}
