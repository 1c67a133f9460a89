/*
 * Room database that holds the single event table at schema version 2. The migration lets version
 * 1 files upgrade by adding two nullable columns.
 */
package ru.brivero.android.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import ru.brivero.android.db.dao.EventDao
import ru.brivero.android.db.entity.Event

@Database(entities = [Event::class], version = 2)
@TypeConverters(Converters::class)
abstract class AppDb : RoomDatabase() {
    abstract fun eventDao(): EventDao

    companion object {
        val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Both columns are added without defaults, so existing rows read null, which
                // matches the nullable removalId and sspCode fields.
                database.execSQL("ALTER TABLE event ADD COLUMN removal_id INTEGER")

                database.execSQL("ALTER TABLE event ADD COLUMN ssp_code INTEGER")
            }
        }
    }
}
