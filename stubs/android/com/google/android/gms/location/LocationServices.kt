// Stand-in for com.google.android.gms.location.LocationServices (play-services-location).
// The real library needs the Google Play services app, which is absent under Robolectric, so
// every call fails there with ApiException 17. Only the factory the app calls is defined.
package com.google.android.gms.location

import android.content.Context

object LocationServices {
    @JvmStatic
    fun getFusedLocationProviderClient(context: Context): FusedLocationProviderClient =
        FusedLocationProviderClient(context)
}
