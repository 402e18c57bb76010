/*
 * One saved lookup row, where an id of 0 lets Room generate the key and timestamp defaults to
 * creation time.
 */
package com.draranor.app.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "lookup_results")
data class LookupResult(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    val domain: String,
    val recordTypes: String,
    val recordCount: Int,
    val results: String,
    val timestamp: Long = System.currentTimeMillis()
)
