/*
 * Describes one location report for a session and device, with a text timestamp. The GPS fix, the
 * list of cell readings and the mobile IP are all optional.
 */
package ru.brivero.android.dto.tracking

import com.google.gson.annotations.SerializedName

data class Location(
    @SerializedName("session")
    val sessionId: Long,
    @SerializedName("device_id")
    val deviceId: String,
    @SerializedName("grz")
    val grz: String?,
    @SerializedName("ts")
    val timestamp: String,
    @SerializedName("gps")
    val point: LocationPoint?,
    @SerializedName("lbs")
    val mobileInfo: List<MobileCellInfo>?,
    @SerializedName("mobile_ip")
    val mobileIPAddress: String?
)
