/*
 * Gson maps the JSON fields id and token onto sessionId and token.
 */
package ru.brivero.android.dto

import com.google.gson.annotations.SerializedName

data class TokenResponse(
    @SerializedName("id")
    val sessionId: Long,
    @SerializedName("token")
    val token: String
)
