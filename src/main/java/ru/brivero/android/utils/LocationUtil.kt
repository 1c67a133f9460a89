package ru.brivero.android.utils

import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Build
import com.google.android.gms.location.FusedLocationProviderClient
import kotlinx.coroutines.withTimeoutOrNull

object LocationUtil {

    /** Whether the device's location setting is on (any of the GPS / network providers on older APIs). */
    fun isLocationEnabled(context: Context): Boolean {
        val manager = (context.applicationContext ?: context)
            .getSystemService(LocationManager::class.java) ?: return false
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            manager.isLocationEnabled
        } else {
            manager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        }
    }

    /**
     * The fused client's last known location, waiting at most [timeoutMs].
     * Throws [NoLocationException] when there is no location in time; callers catch it
     * (LocationSenderJob logs it, BaseViewModel.tryGetLocation turns it into null).
     */
    suspend fun getLocation(client: FusedLocationProviderClient, timeoutMs: Long): Location =
        withTimeoutOrNull(timeoutMs) { client.lastLocation }
            ?: throw NoLocationException("No location available within $timeoutMs ms")

    class NoLocationException(message: String) : Exception(message)
}
