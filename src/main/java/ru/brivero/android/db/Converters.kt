/*
 * Lets Room store the event's map field as a JSON text column.
 */
package ru.brivero.android.db

import androidx.room.TypeConverter
import com.google.gson.Gson

class Converters {
    @TypeConverter
    fun fromMap(value: Map<String, Any>?): String? {
        return if (value == null) null else Gson().toJson(value)
    }

    @TypeConverter
    fun toMap(value: String?): Map<String, Any>? {
        // An empty string reads back as null, the same as null. Gson returns its own map type, so
        // numbers come back as Double.
        return if (value.isNullOrEmpty()) null else Gson().fromJson(value, Map::class.java) as Map<String, Any>
    }
}
