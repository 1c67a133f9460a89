/*
 * Wraps one private SharedPreferences file as a singleton and exposes app settings and session
 * data as plain var properties. Each property delegates to a typed preference object, and all of
 * them share one Lazy, so the file opens on the first property access rather than at construction.
 * Reads and writes reach the store every time, and nothing is cached in this class. The date-based
 * notification markers default to LocalDateTime.MIN, and the reset method writes that value back
 * explicitly.
 */
package ru.brivero.android.prefs

import android.content.Context
import android.content.SharedPreferences
import android.provider.Settings
import dagger.hilt.android.qualifiers.ApplicationContext
import java.time.LocalDateTime
import javax.inject.Singleton
import ru.brivero.android.R

@Singleton
class PreferenceStorage(
    @ApplicationContext context: Context
) {

    /**
     * These key names are what is stored on the device, so renaming one leaves its old value
     * unread.
     */
    companion object {
        const val PREFS_NAME = "brivero"
        const val PREF_TOKEN = "token"
        const val PREF_SESSION_ID = "pref_session_id"
        const val PREF_VEHICLE_NUMBER = "pref_vehicle_number"
        const val PREF_ACCESS_CODE = "pref_access_code"
        const val PREF_THEME = "pref_theme"
        const val PREF_APP_VERSION = "pref_app_version"
        const val PREF_LAST_UPDATE_NOTIFY = "pref_last_update_notify"
        const val PREF_LAST_TRUCK_END_DATE_NOTIFY = "pref_last_truck_end_date_notify"
        const val PREF_LAST_CARD_END_DATE_NOTIFY = "pref_last_card_end_date_notify"
        const val PREF_LAST_WORK_END_DATE_NOTIFY = "pref_last_work_end_date_notify"
    }

    /**
     * Calling applicationContext keeps this long-lived singleton from holding on to whatever
     * Context was passed in.
     */
    private val prefs: Lazy<SharedPreferences> = lazy {
        context.applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    }

    /**
     * Read once, eagerly, at construction, unlike the preferences, which open lazily.
     */
    val deviceId: String = Settings.Secure.getString(
        context.contentResolver,
        Settings.Secure.ANDROID_ID
    )

    private val tokenPref = StringPreference(prefs, PREF_TOKEN, "")
    private val sessionIdPref = LongPreference(prefs, PREF_SESSION_ID, 0)
    private val vehicleNumberPref = StringPreference(prefs, PREF_VEHICLE_NUMBER, "")
    private val accessCodePref = StringPreference(prefs, PREF_ACCESS_CODE, "")
    /**
     * The default is a style resource id, so the stored values are resource ids as well.
     */
    private val themePref = IntPreference(prefs, PREF_THEME, R.style.Theme_BriveRo)
    private val appVersionPref = IntPreference(prefs, PREF_APP_VERSION, 0)
    private val lastUpdateNotifyPref = DateTimePreference(prefs, PREF_LAST_UPDATE_NOTIFY)
    private val lastTruckEndDateNotifyPref = DateTimePreference(prefs, PREF_LAST_TRUCK_END_DATE_NOTIFY)
    private val lastCardEndDateNotifyPref = DateTimePreference(prefs, PREF_LAST_CARD_END_DATE_NOTIFY)
    private val lastWorkEndDateNotifyPref = DateTimePreference(prefs, PREF_LAST_WORK_END_DATE_NOTIFY)

    var token by tokenPref
    var sessionId by sessionIdPref
    var vehicleNumber by vehicleNumberPref
    var accessCode by accessCodePref
    var theme by themePref
    var appVersion by appVersionPref
    var lastUpdateNotify by lastUpdateNotifyPref
    var lastTruckEndDateNotify by lastTruckEndDateNotifyPref
    var lastCardEndDateNotify by lastCardEndDateNotifyPref
    var lastWorkEndDateNotify by lastWorkEndDateNotifyPref

    /**
     * Writes MIN to the three end-date markers, the same value an unset key reads as;
     * lastUpdateNotify is left untouched.
     */
    fun resetBidStatusNotificationFlags() {
        lastTruckEndDateNotify = LocalDateTime.MIN
        lastCardEndDateNotify = LocalDateTime.MIN
        lastWorkEndDateNotify = LocalDateTime.MIN
    }
}
