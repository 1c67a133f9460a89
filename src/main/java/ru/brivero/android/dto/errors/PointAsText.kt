/*
 * Holds a latitude and longitude as nullable strings, read from the "lat" and "lng" keys.
 */
package ru.brivero.android.dto.errors

import com.google.gson.annotations.SerializedName

data class PointAsText(
    @SerializedName("lat")
    val latitude: String?,
    @SerializedName("lng")
    val longitude: String?
) {
    override fun toString(): String {
        // A missing coordinate prints as a dash, so a null latitude with longitude "37.6" gives
        // "-, 37.6".
        return (latitude ?: "-") + ", " + (longitude ?: "-")
    }
}
