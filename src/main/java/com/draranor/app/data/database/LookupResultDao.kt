/*
 * Room DAO for saved lookups, with suspend insert and clear, plus a Flow of rows listed newest
 * first that emits again when the table changes.
 */
package com.draranor.app.data.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.draranor.app.data.model.LookupResult
import kotlinx.coroutines.flow.Flow

@Dao
interface LookupResultDao {

    @Insert
    suspend fun insert(result: LookupResult)

    @Query("SELECT * FROM lookup_results ORDER BY timestamp DESC")
    fun getAllResults(): Flow<List<LookupResult>>

    @Query("DELETE FROM lookup_results")
    suspend fun clearAll()
}
