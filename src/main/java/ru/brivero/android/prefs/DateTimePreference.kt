/*
 * Delegates a LocalDateTime property to one SharedPreferences key, writing its toString text and
 * parsing it back with LocalDateTime.parse on every read.
 */
package ru.brivero.android.prefs

import android.content.SharedPreferences
import androidx.core.content.edit
import java.time.LocalDateTime
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class DateTimePreference(
    private val preferences: Lazy<SharedPreferences>,
    private val name: String,
    private val defaultValue: LocalDateTime = LocalDateTime.MIN
) : ReadWriteProperty<Any, LocalDateTime> {

    override fun getValue(thisRef: Any, property: KProperty<*>): LocalDateTime {
        // A missing key reads as null and yields defaultValue, which is LocalDateTime.MIN unless
        // another default is given.
        val value = preferences.value.getString(name, null)
        return value?.let { LocalDateTime.parse(value) } ?: defaultValue
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: LocalDateTime) {
        preferences.value.edit { putString(name, value.toString()) }
    }
}
