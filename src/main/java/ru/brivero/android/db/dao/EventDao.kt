/*
 * Queue-style access to stored events: insert them, read a batch, and delete by ids.
 */
package ru.brivero.android.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import ru.brivero.android.db.entity.Event

@Dao
interface EventDao {
    /**
     * REPLACE overwrites a row with the same id, while an id of 0 gets a fresh generated key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(vararg events: Event)

    /**
     * There is no ORDER BY, so SQLite decides which rows are returned.
     */
    @Query("SELECT * FROM event LIMIT :amount")
    suspend fun getFirst(amount: Int): List<Event>

    @Query("DELETE FROM event WHERE id in (:ids)")
    suspend fun deleteById(ids: Array<Long>)
}
