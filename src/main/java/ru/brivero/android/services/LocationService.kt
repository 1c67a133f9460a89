/*
 * Runs location sending in a service that stays in the background while a client is bound and
 * promotes itself to a foreground service with an ongoing notification once the last client
 * unbinds. onCreate builds the LocationSenderJob, and bound clients reach it through LocalBinder.
 * The configurationChange flag links onConfigurationChanged to onUnbind, and onBind and onRebind
 * clear it while dropping foreground state. onDestroy stops the job.
 */
package ru.brivero.android.services

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Binder
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import com.google.android.gms.location.LocationServices
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import ru.brivero.android.R
import ru.brivero.android.jobs.LocationSenderJob
import ru.brivero.android.tracking.LocationTracker
import ru.brivero.android.ui.MainActivity

@AndroidEntryPoint
class LocationService : Hilt_LocationService() {
    companion object {
        private const val NOTIFICATION_ID = 2233218
        /**
         * The same id is given to the channel and the builder, since on Android O and later a
         * notification must name a channel that exists.
         */
        private const val NOTIFICATION_CHANNEL_ID = "location_channel"
    }

    /**
     * Set by onConfigurationChanged so the following onUnbind leaves the service in the
     * background; each bind or rebind clears it.
     */
    private var configurationChange = false

    private var serviceRunningInForeground = false

    private val localBinder = LocalBinder()

    private lateinit var notificationManager: NotificationManager

    @Inject
    lateinit var locationTracker: LocationTracker

    /**
     * Public so a bound client can start it; it is assigned in onCreate, so reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var locationSenderJob: LocationSenderJob

    override fun onCreate() {
        super.onCreate()

        val fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)

        notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Hilt injects locationTracker during super.onCreate above, so it is ready here.
        locationSenderJob = LocationSenderJob(locationTracker, fusedLocationClient)
    }

    override fun onBind(intent: Intent?): IBinder {
        stopForeground(true)
        serviceRunningInForeground = false
        configurationChange = false

        return localBinder
    }

    /**
     * Reached instead of onBind only because onUnbind returns true; besides leaving foreground, it
     * asks the job for a location update on a coroutine.
     */
    override fun onRebind(intent: Intent) {
        stopForeground(true)
        serviceRunningInForeground = false
        configurationChange = false

        super.onRebind(intent)

        GlobalScope.launch {
            locationSenderJob.requestLocationUpdate()
        }
    }

    /**
     * When the last client leaves for a reason other than a configuration change, the service goes
     * foreground so it keeps running; returning true routes the next bind through onRebind.
     */
    override fun onUnbind(intent: Intent): Boolean {
        if (!configurationChange) {
            startForeground(NOTIFICATION_ID, generateNotification())
            serviceRunningInForeground = true
        }

        return true
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        configurationChange = true
    }

    override fun onDestroy() {
        super.onDestroy()
        locationSenderJob.stop()
    }

    /**
     * Creates the low-importance channel on Android O and later before building, and adds an
     * action that opens MainActivity.
     */
    private fun generateNotification(): Notification {
        val text = getString(R.string.location_service_message)
        val title = getString(R.string.app_name)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val importance = NotificationManager.IMPORTANCE_LOW
            val channel = NotificationChannel(NOTIFICATION_CHANNEL_ID, title, importance)

            notificationManager.createNotificationChannel(channel)
        }

        val pendingLaunchIntent = PendingIntent.getActivity(
            this,
            0,
            Intent(this, MainActivity::class.java),
            0
        )

        val builder = NotificationCompat.Builder(applicationContext, NOTIFICATION_CHANNEL_ID)
            .setContentTitle(title)
            .setContentText(text)
            .setSmallIcon(R.drawable.ic_snow)
            .setSilent(true)
            .setOngoing(true)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .addAction(
                R.drawable.ic_auto,
                getString(R.string.location_service_launch_app),
                pendingLaunchIntent
            )

        return builder.build()
    }

    inner class LocalBinder : Binder() {
        internal fun getService(): LocationService = this@LocationService
    }
}
