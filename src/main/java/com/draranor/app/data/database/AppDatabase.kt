/*
 * Room database for the lookup_results table, built lazily as one process-wide instance that hands
 * out the DAO.
 */
package com.draranor.app.data.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.draranor.app.data.model.LookupResult

@Database(entities = [LookupResult::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {

    abstract fun lookupResultDao(): LookupResultDao

    companion object {
        @Volatile
        private var INSTANCE: AppDatabase? = null

        fun getDatabase(context: Context): AppDatabase {
            // The volatile read skips the lock once the database exists, and the re-check inside
            // the lock stops two threads from each building one.
            return INSTANCE ?: synchronized(this) {
                val instance = INSTANCE ?: Room.databaseBuilder(
                    context.applicationContext,
                    AppDatabase::class.java,
                    "draranor_database"
                ).build()
                INSTANCE = instance
                instance
            }
        }
    }
}
