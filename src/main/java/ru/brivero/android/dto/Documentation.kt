/*
 * Gson reads a JSON object's url field into this one-value holder.
 */
package ru.brivero.android.dto

import com.google.gson.annotations.SerializedName

data class Documentation(
    @SerializedName("url") val url: String
)
