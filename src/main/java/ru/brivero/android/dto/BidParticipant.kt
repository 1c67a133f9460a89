/*
 * Gson-mapped bid participant holding a numeric code; toString returns only its name.
 */
package ru.brivero.android.dto

import com.google.gson.annotations.SerializedName

data class BidParticipant(
    @SerializedName("code") val code: Long,
    @SerializedName("name") val name: String
) {
    override fun toString() = name
}
