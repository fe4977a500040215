/*
 * Room access to LogEntity rows. Offers a batch insert, reads sorted by timestamp, a row count,
 * and deletes of all rows or of rows up to a timestamp, each as a deferred Rx type.
 */
package com.bratelor.core.manager.telemetry.logs.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import io.reactivex.Completable
import io.reactivex.Single

@Dao
interface LogDao {
    @Insert
    fun putLogs(logs: List<LogEntity>): Completable

    @Query("SELECT * FROM LogEntity ORDER BY timestamp")
    fun getLogs(): Single<List<LogEntity>>

    @Query("SELECT COUNT(*) FROM LogEntity")
    fun getLogCount(): Single<Int>

    /**
     * Inclusive: a row whose timestamp equals the argument is deleted too.
     */
    @Query("DELETE FROM LogEntity WHERE timestamp <= :timestamp")
    fun deleteLogsBeforeTimestamp(timestamp: Long): Completable

    @Query("DELETE FROM LogEntity")
    fun deleteAllLogs(): Completable
}
