/*
 * Row type for the event table; Room maps each property to its named column, and data is stored as
 * JSON through Converters.
 */
package ru.brivero.android.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The id defaults to 0 so that Room assigns the key on insert. removalId, sspCode, grz and data
 * may be null.
 */
@Entity(tableName = "event")
data class Event(
    @PrimaryKey(autoGenerate = true)

    val id: Long = 0L,

    @ColumnInfo(name = "timestamp")
    val timestamp: String,

    @ColumnInfo(name = "type")
    val type: String,

    @ColumnInfo(name = "session_id")
    val sessionId: Long,

    @ColumnInfo(name = "app_version")
    val appVersion: String,

    @ColumnInfo(name = "removal_id")
    val removalId: Long?,

    @ColumnInfo(name = "ssp_code")
    val sspCode: Long?,

    @ColumnInfo(name = "grz")
    val grz: String?,

    @ColumnInfo(name = "data")
    val data: Map<String, Any>?

)
