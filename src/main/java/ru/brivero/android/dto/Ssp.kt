/*
 * Describes one SSP as read by Gson from JSON, and adds derived values: a total time built from
 * the route and queue times, and availability that depends on any planned maintenance.
 */
package ru.brivero.android.dto

import com.google.gson.annotations.SerializedName
import java.time.LocalDateTime

data class Ssp(
    @SerializedName("name")
    val name: String,
    @SerializedName("code")
    val code: Long,
    @SerializedName("address")
    val address: String,
    @SerializedName("location")
    val coordinates: Point?,
    @SerializedName("queueSize")
    val queueSize: Int?,
    @SerializedName("queueTime")
    val queueTime: Int?,
    @SerializedName("routeTime")
    val routeTime: Int?,
    @SerializedName("routeDistance")
    val routeDistance: Int?,
    @SerializedName("loadCode")
    val loadCode: Int,
    @SerializedName("maintenance")
    val maintenance: Maintenance?
) {
    /**
     * A missing part counts as zero unless both are missing: routeTime 15 with queueTime null
     * gives 15, while both null give null rather than 0.
     */
    val timeTotal get() = if (routeTime == null && queueTime == null) null else (routeTime ?: 0) + (queueTime ?: 0)

    val hasMaintenance get() = maintenance != null

    // доступна, если обслуживание не запланировано или еще не началось
    val isAvailable get() = maintenance == null || maintenance.startDate > LocalDateTime.now()
}
