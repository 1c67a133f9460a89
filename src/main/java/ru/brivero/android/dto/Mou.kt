/*
 * Gson-mapped record with id, code, direction and name; direction arrives as a plain Int.
 */
package ru.brivero.android.dto

import com.google.gson.annotations.SerializedName

data class Mou(
    @SerializedName("id") val id: Long,
    @SerializedName("code") val code: Long,
    @SerializedName("direction") val direction: Int,
    @SerializedName("name") val name: String
)
