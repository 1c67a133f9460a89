/*
 * Delegates an Int property to one SharedPreferences key, reading and writing the store directly
 * with no caching.
 */
package ru.brivero.android.prefs

import android.content.SharedPreferences
import androidx.core.content.edit
import kotlin.Lazy
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class IntPreference(
    private val preferences: Lazy<SharedPreferences>,
    private val name: String,
    private val defaultValue: Int
) : ReadWriteProperty<Any, Int> {

    override fun getValue(thisRef: Any, property: KProperty<*>): Int {
        return preferences.value.getInt(name, defaultValue)
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Int) {
        // The edit block uses apply, so the disk write happens in the background, but later reads
        // see the new value at once.
        preferences.value.edit { putInt(name, value) }
    }
}
