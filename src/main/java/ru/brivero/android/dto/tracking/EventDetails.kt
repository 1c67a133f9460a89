/*
 * Names an event type and carries an optional free-form key-value payload.
 */
package ru.brivero.android.dto.tracking

import com.google.gson.annotations.SerializedName

data class EventDetails(
    @SerializedName("type")
    val type: String,
    @SerializedName("data")
    val data: Map<String, Any>?
)
