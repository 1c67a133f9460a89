/*
 * Periodically obtains a device location and passes it to LocationTracker, switching between a
 * long and a short polling interval depending on whether the tracker's response reports arrival.
 * Each cycle waits for a location through LocationUtil, then tracks it in a separate coroutine.
 * When the arrival state calls for a different interval, the job stops and restarts itself so the
 * new delay applies.
 */
package ru.brivero.android.jobs

import android.location.Location
import com.google.android.gms.location.FusedLocationProviderClient
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import ru.brivero.android.dto.RemoteConfig
import ru.brivero.android.tracking.LocationTracker
import ru.brivero.android.utils.LocationUtil
import ru.brivero.android.utils.Logger

class LocationSenderJob(
    private val locationTracker: LocationTracker,
    private val fusedLocationProviderClient: FusedLocationProviderClient
) : PeriodicalJob() {

    companion object {
        private const val TAG = "LocationSenderJob"

        private var intervalShort: Long = 30000L
        private var intervalLong: Long = 180000L

        /**
         * Values are in seconds, and they reach an instance only when its interval is next
         * switched, since currentInterval is copied at construction.
         */
        fun applyConfig(remoteConfig: RemoteConfig) {
            remoteConfig.locationSendInterval?.let { intervalLong = it * 1000L }
            remoteConfig.locationSspSendInterval?.let { intervalShort = it * 1000L }
        }
    }

    private var currentInterval: Long = intervalLong

    override fun getInterval(): Long =
        currentInterval

    override suspend fun action() {
        requestLocationUpdate()
    }

    suspend fun requestLocationUpdate() {
        try {
            val location = LocationUtil.getLocation(fusedLocationProviderClient, currentInterval)
            onNewLocation(location)
        } catch (e: Exception) {
            Logger.error(TAG, "Error while getting location", e)
        }
    }

    private fun onNewLocation(location: Location) {
        Logger.info(TAG, "Received new location: $location")
        updateLocation(location)
    }

    private fun updateLocation(location: Location) {
        // Launched separately, so action returns without waiting for the tracking call, and a null
        // response leaves the interval unchanged.
        GlobalScope.launch {
            val response = locationTracker.track(location)
            response?.let {
                Logger.info(TAG, "Arrive result: $it")
                // Send more often once arrived, otherwise fall back to the long interval
                val newInterval = if (it.isArrived) intervalShort else intervalLong
                if (currentInterval != newInterval) {
                    Logger.info(TAG, "Restart with new interval: $newInterval")
                    // This runs in the detached coroutine, so stopping the loop does not cancel
                    // the code doing the restart, and start then runs action immediately.
                    restartLocationUpdates(newInterval)
                }
            }
        }
    }

    private fun restartLocationUpdates(newInterval: Long) {
        try {
            currentInterval = newInterval
            stop()
            start()
        } catch (e: Exception) {
            Logger.error(TAG, "Error while restart location updates", e)
        }
    }
}
