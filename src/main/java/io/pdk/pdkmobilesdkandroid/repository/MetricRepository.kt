/*
 * Keeps timing metrics in a local table through MetricDao, tagged by MetricType, and sends batches
 * of metrics to the identity provider service. Each metric kind has three methods. The add method
 * stores the value as text with the current time: JSON for object kinds, or a decimal string for
 * Long kinds. The get method reads up to count rows of that type and parses them back, skipping
 * rows that fail to parse. The clear method trims that type by a limit. Sending uses only the
 * request body it is given, not the stored rows.
 */
package io.pdk.pdkmobilesdkandroid.repository

import io.pdk.pdkmobilesdkandroid.db.dao.MetricDao
import io.pdk.pdkmobilesdkandroid.db.entity.MetricEntity
import io.pdk.pdkmobilesdkandroid.model.AcceptCredentialTime
import io.pdk.pdkmobilesdkandroid.model.DoorOpenTime
import io.pdk.pdkmobilesdkandroid.model.GlobalCredentialTime
import io.pdk.pdkmobilesdkandroid.model.LoadingTime
import io.pdk.pdkmobilesdkandroid.model.MetricType
import io.pdk.pdkmobilesdkandroid.model.SocketConnectionTime
import io.pdk.pdkmobilesdkandroid.model.SyncTime
import io.pdk.pdkmobilesdkandroid.model.UpdateTokenTime
import io.pdk.pdkmobilesdkandroid.network.rest.IdentityProviderService
import io.pdk.pdkmobilesdkandroid.network.rest.request.MetricRequest
import io.pdk.pdkmobilesdkandroid.utils.Logger
import io.pdk.pdkmobilesdkandroid.utils.safeConvertTo
import io.pdk.pdkmobilesdkandroid.utils.toJson
import java.util.Date

/**
 * Holds no state of its own beyond the injected DAO and REST service, so every method reads or
 * writes storage or the network directly.
 */
internal class MetricRepository(
    private val identityProviderService: IdentityProviderService,
    private val metricDao: MetricDao
) {
    // Clear Old metrics count

    suspend fun clearOldMetrics(moreThanLimit: Int) {
        // The same limit is passed to each metric type separately, so each type keeps its own rows
        // rather than sharing one total. The calls run one after another, and an exception in one
        // clear stops the clears after it.
        clearAppLoadingTime(moreThanLimit)
        clearUpgradeCredentialsTime(moreThanLimit)
        clearUpdateTokenTime(moreThanLimit)
        clearDoorOpenTime(moreThanLimit)
        clearRedScanTime(moreThanLimit)
        clearAcceptCredentialTime(moreThanLimit)
        clearGlobalCredentialTime(moreThanLimit)
        clearSyncTime(moreThanLimit)
        clearSocketConnectionTime(moreThanLimit)
    }

    // AppLoadingTime
    suspend fun addAppLoadingTime(data: LoadingTime) {
        // When serialization yields null, the method returns before inserting, so the metric is
        // dropped without an error.
        val jsonString: String = toJson(data) ?: return
        // The stored date is the insert time, not the time of the measurement. The entity takes
        // the enum itself, while the queries below use its value.
        metricDao.insertOrUpdate(MetricEntity(MetricType.APP_LOADING_TIME, Date(System.currentTimeMillis()), jsonString))

    }

    suspend fun getAppLoadingTime(count: Int): List<LoadingTime> {
        // The count is passed to the DAO as the row limit. Which rows come back for that limit is
        // decided by the DAO query.
        val result = metricDao.getByType(MetricType.APP_LOADING_TIME.value, count)
        // Rows whose text does not convert give null and are skipped, so the list can be shorter
        // than count.
        return result.mapNotNull { safeConvertTo(it.value, LoadingTime::class.java) }
    }

    suspend fun clearAppLoadingTime(moreThanLimit: Int) {
        metricDao.deleteMoreThanLimit(MetricType.APP_LOADING_TIME.value, moreThanLimit)
    }

    // UpgradeCredentialsTime
    suspend fun addUpgradeCredentialsTime(data: Long) {
        // The Long is stored as plain decimal text, not JSON. For example, 1500 becomes "1500",
        // which is why the getter parses it with toLongOrNull instead of safeConvertTo.
        metricDao.insertOrUpdate(MetricEntity(MetricType.UPGRADE_CREDENTIALS_TIME, Date(System.currentTimeMillis()), data.toString()))
    }

    suspend fun getUpgradeCredentialsTime(count: Int): List<Long> {
        val result = metricDao.getByType(MetricType.UPGRADE_CREDENTIALS_TIME.value, count)
        // "1500" reads back as 1500L. Text that is not a valid Long becomes null and is left out.
        return result.mapNotNull { it.value.toLongOrNull() }
    }

    suspend fun clearUpgradeCredentialsTime(moreThanLimit: Int) {
        metricDao.deleteMoreThanLimit(MetricType.UPGRADE_CREDENTIALS_TIME.value, moreThanLimit)
    }

    // UpdateTokenTime
    suspend fun addUpdateTokenTime(data: UpdateTokenTime) {
        // Because let is inline, the return inside it leaves addUpdateTokenTime itself, which
        // skips the insert when serialization fails.
        data.let { // it: UpdateTokenTime
            val jsonString: String = toJson(it) ?: return
            metricDao.insertOrUpdate(MetricEntity(MetricType.UPDATED_TOKEN_TIME, Date(System.currentTimeMillis()), jsonString))
        }
    }

    suspend fun getUpdateTokenTime(count: Int): List<UpdateTokenTime> {
        val result = metricDao.getByType(MetricType.UPDATED_TOKEN_TIME.value, count)
        return result.mapNotNull { safeConvertTo(it.value, UpdateTokenTime::class.java) }
    }

    suspend fun clearUpdateTokenTime(moreThanLimit: Int) {
        metricDao.deleteMoreThanLimit(MetricType.UPDATED_TOKEN_TIME.value, moreThanLimit)
    }

    // DoorOpenTime
    suspend fun addDoorOpenTime(data: DoorOpenTime) {
        data.let { // it: DoorOpenTime
            val jsonString: String = toJson(it) ?: return
            metricDao.insertOrUpdate(MetricEntity(MetricType.DOOR_OPEN_TIME, Date(System.currentTimeMillis()), jsonString))
        }
    }

    suspend fun getDoorOpenTime(count: Int): List<DoorOpenTime> {
        val result = metricDao.getByType(MetricType.DOOR_OPEN_TIME.value, count)
        return result.mapNotNull { safeConvertTo(it.value, DoorOpenTime::class.java) }
    }

    suspend fun clearDoorOpenTime(moreThanLimit: Int) {
        metricDao.deleteMoreThanLimit(MetricType.DOOR_OPEN_TIME.value, moreThanLimit)
    }

    // RedScanTime
    suspend fun addRedScanTime(time: Long) {
        // Same plain-text storage as the upgrade-credentials metric, and it is read back with
        // toLongOrNull for the same reason.
        metricDao.insertOrUpdate(MetricEntity(MetricType.RED_SCAN_TIME, Date(System.currentTimeMillis()), time.toString()))
    }

    suspend fun getRedScanTime(count: Int): List<Long> {
        val result = metricDao.getByType(MetricType.RED_SCAN_TIME.value, count)
        return result.mapNotNull { it.value.toLongOrNull() }
    }

    suspend fun clearRedScanTime(moreThanLimit: Int) {
        metricDao.deleteMoreThanLimit(MetricType.RED_SCAN_TIME.value, moreThanLimit)
    }

    /**
     * Same serialize-then-insert pattern as the other object metrics, but this one also logs the
     * data before storing it.
     */
    suspend fun addAcceptCredentialTime(data: AcceptCredentialTime) {
        data.let { // it: AcceptCredentialTime
            val jsonString: String = toJson(it) ?: return
            // Logs the object's string form, not the JSON, and only after serialization has
            // succeeded.
            Logger.i(TAG, "addAcceptCredentialTime and data : $it")
            metricDao.insertOrUpdate(MetricEntity(MetricType.ACCEPT_CREDENTIAL_TIME, Date(System.currentTimeMillis()), jsonString))
        }
    }

    suspend fun getAcceptCredentialTime(count: Int): List<AcceptCredentialTime> {
        val result = metricDao.getByType(MetricType.ACCEPT_CREDENTIAL_TIME.value, count)
        return result.mapNotNull { safeConvertTo(it.value, AcceptCredentialTime::class.java) }
    }

    suspend fun clearAcceptCredentialTime(moreThanLimit: Int) {
        metricDao.deleteMoreThanLimit(MetricType.ACCEPT_CREDENTIAL_TIME.value, moreThanLimit)
    }

    // GlobalCredentialTime
    suspend fun addGlobalCredentialTime(data: GlobalCredentialTime) {
        data.let { // it: GlobalCredentialTime
            val jsonString: String = toJson(it) ?: return
            metricDao.insertOrUpdate(MetricEntity(MetricType.GLOBAL_CREDENTIAL_TIME, Date(System.currentTimeMillis()), jsonString))
        }
    }

    suspend fun getGlobalCredentialTime(count: Int): List<GlobalCredentialTime> {
        val result = metricDao.getByType(MetricType.GLOBAL_CREDENTIAL_TIME.value, count)
        return result.mapNotNull { safeConvertTo(it.value, GlobalCredentialTime::class.java) }
    }

    suspend fun clearGlobalCredentialTime(moreThanLimit: Int) {
        metricDao.deleteMoreThanLimit(MetricType.GLOBAL_CREDENTIAL_TIME.value, moreThanLimit)
    }

    // SyncTime
    suspend fun addSyncTime(data: SyncTime) {
        data.let { // it: SyncTime
            val jsonString: String = toJson(it) ?: return
            metricDao.insertOrUpdate(MetricEntity(MetricType.SYNC_TIME, Date(System.currentTimeMillis()), jsonString))
        }
    }

    suspend fun getSyncTime(count: Int): List<SyncTime> {
        val result = metricDao.getByType(MetricType.SYNC_TIME.value, count)
        return result.mapNotNull { safeConvertTo(it.value, SyncTime::class.java) }
    }

    suspend fun clearSyncTime(moreThanLimit: Int) {
        metricDao.deleteMoreThanLimit(MetricType.SYNC_TIME.value, moreThanLimit)
    }

    // SocketConnectionTime
    suspend fun addSocketConnectionTime(data: SocketConnectionTime) {
        data.let { // it: SocketConnectionTime
            val jsonString: String = toJson(it) ?: return
            metricDao.insertOrUpdate(MetricEntity(MetricType.SOCKET_CONNECTION_TIME, Date(System.currentTimeMillis()), jsonString))
        }
    }

    suspend fun getSocketConnectionTime(count: Int): List<SocketConnectionTime> {
        val result = metricDao.getByType(MetricType.SOCKET_CONNECTION_TIME.value, count)
        return result.mapNotNull { safeConvertTo(it.value, SocketConnectionTime::class.java) }
    }

    suspend fun clearSocketConnectionTime(moreThanLimit: Int) {
        metricDao.deleteMoreThanLimit(MetricType.SOCKET_CONNECTION_TIME.value, moreThanLimit)
    }

    /**
     * Wraps the service call in call and turns the HTTP outcome into a Result, so callers check
     * success or failure instead of reading the response.
     */
    suspend fun sendMetrics(body: MetricRequest): Result<Unit> {
        val response = call { identityProviderService.sendMetrics(body) }
        // Only the success flag of the response is checked, and the response body is not read.
        if (response.isSuccessful) {
            Logger.i(TAG, "Send metric request is finished")
            return Result.success(Unit)
        } else {
            // The failure is logged, and the Result carries the error produced by toPublicError.
            Logger.e(TAG, "Send metric request is failed", response.toPublicError())
            return Result.failure(response.toPublicError())
        }
    }

    companion object {
        /**
         * Tag used for every log line written by this repository.
         */
        private const val TAG: String = "MetricRepository"
    }
}
