/*
 * Builds one location report from the current time, the stored session, device and vehicle values,
 * the given fix and mobile network data. It posts that report to the repository and returns the
 * repository's response.
 */
package ru.brivero.android.tracking

import android.location.Location
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import javax.inject.Singleton
import ru.brivero.android.dto.LocationUpdateResponse
import ru.brivero.android.dto.tracking.LocationPoint
import ru.brivero.android.prefs.PreferenceStorage
import ru.brivero.android.repository.AppRepository
import ru.brivero.android.utils.TelephonyHelper

@Singleton
class LocationTracker @Inject constructor(
    private val preferenceStorage: PreferenceStorage,
    private val appRepository: AppRepository,
    private val telephonyHelper: TelephonyHelper
) {
    /**
     * The ISO offset format keeps the zone offset in the timestamp string, as well as the local
     * time.
     */
    private val dateTimeFormat: DateTimeFormatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME

    suspend fun track(location: Location?): LocationUpdateResponse? {
        // The time is taken when track is called, not when the fix was made; the Location's own
        // time is not used.
        val time = ZonedDateTime.now().format(dateTimeFormat)
        val sessionId: Long = preferenceStorage.sessionId
        val deviceId: String = preferenceStorage.deviceId
        val licenseNumber: String? = preferenceStorage.vehicleNumber
        var point: LocationPoint? = null
        // A null location still produces a report with point left null, so session and cell data
        // are sent without coordinates.
        if (location !== null) {
            // Longitude comes before latitude here, and accuracy (in meters) is widened from Float
            // to Double.
            point = LocationPoint(location.longitude, location.latitude, location.accuracy.toDouble())
        }
        val ip: String = telephonyHelper.getMobileIp()
        // The list always holds exactly one entry; grz takes the stored vehicle number, which may
        // be null.
        return appRepository.postLocation(
            listOf(
                ru.brivero.android.dto.tracking.Location(
                    sessionId = sessionId,
                    deviceId = deviceId,
                    grz = licenseNumber,
                    timestamp = time,
                    point = point,
                    mobileInfo = telephonyHelper.getCellInfo(),
                    mobileIPAddress = ip
                )
            )
        )
    }
}
