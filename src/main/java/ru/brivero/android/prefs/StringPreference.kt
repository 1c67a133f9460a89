/*
 * Property delegate that stores one string under name. preferences resolves only on the first read
 * or write, and a missing key yields defaultValue.
 */
package ru.brivero.android.prefs

import android.content.SharedPreferences
import androidx.core.content.edit
import kotlin.Lazy
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class StringPreference(
    private val preferences: Lazy<SharedPreferences>,
    private val name: String,
    private val defaultValue: String
) : ReadWriteProperty<Any, String> {

    override fun getValue(thisRef: Any, property: KProperty<*>): String {
        return preferences.value.getString(name, defaultValue) ?: defaultValue
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: String) {
        // The core-ktx edit applies the change, so it reaches memory at once and disk later.
        preferences.value.edit { putString(name, value) }
    }
}
