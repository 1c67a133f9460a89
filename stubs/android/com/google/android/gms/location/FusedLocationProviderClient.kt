// Stand-in for com.google.android.gms.location.FusedLocationProviderClient (play-services-location).
// The real client needs the Google Play services app, which is absent under Robolectric (every call
// fails with ApiException 17). This one answers from the platform LocationManager of the
// application context instead; only what ru.brivero.android.utils.LocationUtil uses is defined.
package com.google.android.gms.location

import android.content.Context
import android.location.Location
import android.location.LocationManager

class FusedLocationProviderClient(context: Context) {

    private val locationManager: LocationManager? =
        (context.applicationContext ?: context).getSystemService(LocationManager::class.java)

    /** Last known location (GPS provider first, then network), or null if none or not permitted. */
    val lastLocation: Location?
        get() = listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)
            .firstNotNullOfOrNull { provider ->
                try {
                    locationManager?.getLastKnownLocation(provider)
                } catch (e: SecurityException) {
                    null // no ACCESS_FINE_LOCATION / ACCESS_COARSE_LOCATION
                } catch (e: IllegalArgumentException) {
                    null // provider not present on this device
                }
            }
}
