/*
 * Broadcast receiver for location provider changes that invokes its callback when
 * LocationUtil.isLocationEnabled reports location off; the registering code passes intentFilter.
 */
package ru.brivero.android.services

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager
import ru.brivero.android.utils.LocationUtil

class LocationStatusReceiver(private val onLocationDisabled: () -> Unit) : BroadcastReceiver() {
    val intentFilter: IntentFilter = IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION)

    override fun onReceive(context: Context?, intent: Intent?) {
        // A null context yields no callback.
        val isNotLocationEnabled = context != null && !LocationUtil.isLocationEnabled(context)

        if (isNotLocationEnabled) {
            onLocationDisabled()
        }
    }
}
