/*
 * Records timing metrics through MetricRepository and later reports them in one batch. Each add
 * method stores one measurement of a given kind. sendMetrics reads up to MAX_GET_VALUE entries of
 * each of the nine kinds through the private getters, builds a single MetricRequest and sends it.
 * It then asks the repository to clear old metrics with the same limit. executeWithMeasurements is
 * a standalone helper that times a block and hands the elapsed milliseconds to a callback.
 */
package io.pdk.pdkmobilesdkandroid.interactor

import io.pdk.pdkmobilesdkandroid.model.AcceptCredentialTime
import io.pdk.pdkmobilesdkandroid.model.DoorOpenTime
import io.pdk.pdkmobilesdkandroid.model.GlobalCredentialTime
import io.pdk.pdkmobilesdkandroid.model.LoadingTime
import io.pdk.pdkmobilesdkandroid.model.SocketConnectionTime
import io.pdk.pdkmobilesdkandroid.model.SyncTime
import io.pdk.pdkmobilesdkandroid.model.UpdateTokenTime
import io.pdk.pdkmobilesdkandroid.network.rest.request.MetricRequest
import io.pdk.pdkmobilesdkandroid.repository.MetricRepository

internal class MetricInteractor(
    private val metricRepository: MetricRepository
) {
    companion object {
        /**
         * The same count is passed to every repository read and to clearOldMetrics, keeping the
         * read limit and the clear limit in step.
         */
        private const val MAX_GET_VALUE = 10
        /**
         * Runs action, measures its wall-clock duration, reports it to timeResult, then returns
         * the action's result. If action throws, timeResult is never called and the exception
         * propagates to the caller.
         */
        fun <T> executeWithMeasurements(
            action: () -> T,
            timeResult: (time: Long) -> Unit
        ): T {
            val startTime = System.currentTimeMillis()
            val result : T = action()
            // Despite its name this holds the elapsed time, not a timestamp: a start of 1000 and
            // an end of 1250 give 250 ms. It is based on System.currentTimeMillis, so a clock
            // change while action runs can skew the value or even make it negative.
            val endTime = System.currentTimeMillis() - startTime
            timeResult.invoke(endTime)
            return result
        }
    }

    /**
     * Called only from sendMetrics, after the send has returned.
     */
    private suspend fun clearOldMetrics() {
        metricRepository.clearOldMetrics(MAX_GET_VALUE)
    }

    suspend fun addAppLoadingTime(data: LoadingTime) {
        metricRepository.addAppLoadingTime(data)
    }
    /**
     * Each private getter reads at most MAX_GET_VALUE entries of one kind, and only sendMetrics
     * calls them.
     */
    private suspend fun getAppLoadingTime(): List<LoadingTime> {
        return metricRepository.getAppLoadingTime(MAX_GET_VALUE)
    }
    suspend fun addUpgradeCredentialsTime(data: Long) {
        metricRepository.addUpgradeCredentialsTime(data)
    }
    private suspend fun getUpgradeCredentialsTime(): List<Long> {
        return metricRepository.getUpgradeCredentialsTime(MAX_GET_VALUE)
    }
    suspend fun addUpdateTokenTime(data: UpdateTokenTime) {
        metricRepository.addUpdateTokenTime(data)
    }
    private suspend fun getUpdateTokenTime(): List<UpdateTokenTime> {
        return metricRepository.getUpdateTokenTime(MAX_GET_VALUE)
    }
    suspend fun addDoorOpenTime(data: DoorOpenTime) {
        metricRepository.addDoorOpenTime(data)
    }
    private suspend fun getDoorOpenTime(): List<DoorOpenTime> {
        return metricRepository.getDoorOpenTime(MAX_GET_VALUE)
    }
    suspend fun addRedScanTime(time: Long) {
        metricRepository.addRedScanTime(time)
    }
    private suspend fun getRedScanTime(): List<Long> {
        return metricRepository.getRedScanTime(MAX_GET_VALUE)
    }
    suspend fun addAcceptCredentialTime(data: AcceptCredentialTime) {
        metricRepository.addAcceptCredentialTime(data)
    }
    private suspend fun getAcceptCredentialTime(): List<AcceptCredentialTime> {
        return metricRepository.getAcceptCredentialTime(MAX_GET_VALUE)
    }
    suspend fun addGlobalCredentialTime(data: GlobalCredentialTime) {
        metricRepository.addGlobalCredentialTime(data)
    }
    private suspend fun getGlobalCredentialTime(): List<GlobalCredentialTime> {
        return metricRepository.getGlobalCredentialTime(MAX_GET_VALUE)
    }
    suspend fun addSyncTime(data: SyncTime) {
        metricRepository.addSyncTime(data)
    }
    private suspend fun getSyncTime(): List<SyncTime> {
        return metricRepository.getSyncTime(MAX_GET_VALUE)
    }
    suspend fun addSocketConnectionTime(data: SocketConnectionTime) {
        metricRepository.addSocketConnectionTime(data)
    }
    private suspend fun getSocketConnectionTime(): List<SocketConnectionTime> {
        return metricRepository.getSocketConnectionTime(MAX_GET_VALUE)
    }

    /**
     * Works in the order collect, send, clear, so every entry placed in the request has been read
     * before the repository prunes. Returns the repository's Result unchanged, so a failed send
     * still reaches the caller as a failure.
     */
    suspend fun sendMetrics(): Result<Unit> {
        // The nine reads run one after another within this coroutine.
        val metricRequest = MetricRequest(
            appLoadingTime = getAppLoadingTime(),
            upgradeCredentialsTime = getUpgradeCredentialsTime(),
            updateTokenTime = getUpdateTokenTime(),
            doorOpenTime = getDoorOpenTime(),
            redScanTime = getRedScanTime(),
            acceptCredentialTime = getAcceptCredentialTime(),
            globalCredentialTime = getGlobalCredentialTime(),
            syncTime = getSyncTime(),
            socketConnectionTime = getSocketConnectionTime()
        )
        val result = metricRepository.sendMetrics(metricRequest)
        // Old metrics are cleared after every send attempt, successful or not.
        clearOldMetrics()
        return result
    }
}
