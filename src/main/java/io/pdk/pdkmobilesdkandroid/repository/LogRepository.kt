/*
 * Runs each LogDao read, insert and trim on the io dispatcher from AppDispatchers, so callers can
 * use them from any coroutine.
 */
package io.pdk.pdkmobilesdkandroid.repository

import io.pdk.pdkmobilesdkandroid.coroutine.AppDispatchers
import io.pdk.pdkmobilesdkandroid.db.dao.LogDao
import io.pdk.pdkmobilesdkandroid.db.entity.LogEntity
import kotlinx.coroutines.withContext

class LogRepository(private val logDao: LogDao, private val dispatchers: AppDispatchers) {

    suspend fun getAllLogs(limit: Int) = withContext(dispatchers.io) {
        logDao.getLast(limit)
    }

    /**
     * Returns Unit, unlike the other two methods, so any value from insertItem is dropped.
     */
    suspend fun addLog(log: LogEntity) {
        withContext(dispatchers.io) {
            logDao.insertItem(log)
        }
    }

    suspend fun deleteMoreThanLimit(limit: Int) = withContext(dispatchers.io) {
        logDao.deleteMoreThanLimit(limit)
    }
}
