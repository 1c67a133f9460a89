/*
 * Connects a UI component to LocationService: onStart binds it, the connection callback keeps the
 * service taken from its LocalBinder, and onStop unbinds. startAppListener starts the service's
 * LocationSenderJob, or defers that call until the connection arrives if no service is held yet.
 * The static helpers start and stop the service itself.
 */
package ru.brivero.android.services

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder

class LocationServiceController {

    companion object {
        /**
         * A started service keeps running after its clients unbind, which lets onUnbind move it to
         * foreground instead of it being destroyed.
         */
        fun startService(context: Context) {
            val intent = Intent(context, LocationService::class.java)

            context.startService(intent)
        }

        fun stopService(context: Context) {
            val intent = Intent(context, LocationService::class.java)

            context.stopService(intent)
        }
    }

    private var locationService: LocationService? = null

    private var serviceBound = false
    /**
     * Remembers a startAppListener call made before the service connected.
     */
    private var sessionListenerRequested = false

    private val serviceConnection = object : ServiceConnection {

        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            val binder = service as LocationService.LocalBinder
            locationService = binder.getService()

            handleDeferredStart()

            serviceBound = true
        }

        override fun onServiceDisconnected(name: ComponentName) {
            locationService = null
            serviceBound = false
        }
    }

    private fun handleDeferredStart() {
        if (sessionListenerRequested) {
            sessionListenerRequested = false
            startAppListener()
        }
    }

    fun startAppListener() {
        val service = locationService

        if (service == null) {
            sessionListenerRequested = true
        } else {
            service.locationSenderJob.start()
        }
    }

    fun onStart(context: Context) {
        context.bindService(
            Intent(context, LocationService::class.java),
            serviceConnection,
            Context.BIND_AUTO_CREATE
        )
    }

    fun onStop(context: Context) {
        // unbindService is called only after onServiceConnected has set serviceBound.
        if (serviceBound) {
            context.unbindService(serviceConnection)
            serviceBound = false
        }
    }
}
