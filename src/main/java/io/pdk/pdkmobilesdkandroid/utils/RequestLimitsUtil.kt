/*
 * Throttles suspend network calls in memory by keeping the last call time per request type and key
 * in one map, and returns a failed Result without running a call that comes too soon; nothing here
 * removes old timestamps.
 */
package io.pdk.pdkmobilesdkandroid.utils

class RequestLimitsUtil {

    private val requestByTypes = mutableMapOf<RequestType, MutableMap<String, Long>>()

    enum class RequestType {
        OPEN_DOOR,
        DELETE_CREDENTIALS,
        RESET_CREDENTIALS,
        UPDATE_FIREBASE,
    }

    suspend fun <T> call(type: RequestType, key: String = "default", networkCall: suspend () -> Result<T>): Result<T> {
        return when (type) {
            // OPEN_DOOR also caps how many keys may be called within one second; the other types
            // only space calls per key.
            RequestType.OPEN_DOOR -> callWithLimit(type, key, networkCall, ONE_SECOND, LIMIT_TIME_FOR_ALL_DEVICES, ONE_SECOND)
            RequestType.DELETE_CREDENTIALS -> callWithLimit(type, key, networkCall, ONE_SECOND)
            RequestType.RESET_CREDENTIALS -> callWithLimit(type, key, networkCall, ONE_SECOND)
            RequestType.UPDATE_FIREBASE -> callWithLimit(type, key, networkCall, ONE_SECOND)
        }
    }

    private suspend fun <T> callWithLimit(
        type: RequestType,
        key: String,
        networkCall: suspend () -> Result<T>,
        limitTime: Long,
        totalCalls: Int? = null,
        limitTimesForTotal: Long? = null
    ): Result<T> {
        val lastRequest = requestByTypes[type] ?: mutableMapOf()
        val lastRequestForKey = (lastRequest[key] ?: 0L)
        val now = System.currentTimeMillis()
        val countFilteredElements = when {
            // Counts keys of this type called within the window; for example, ten keys called in
            // the last second block any further OPEN_DOOR call.
            limitTimesForTotal != null -> requestByTypes[type]?.filterValues { (now - it) <= limitTimesForTotal }?.size ?: 0
            else -> 0
        }
        if ((now - lastRequestForKey) <= limitTime || totalCalls?.let { countFilteredElements >= it } == true) {
            return Result.failure(Exception("The request limits for this call has been exceeded. Please, try later."))
        }
        // The timestamp is stored before networkCall runs, so a call that fails still counts
        // toward the limits.
        lastRequest[key] = System.currentTimeMillis()
        requestByTypes[type] = lastRequest
        return networkCall()
    }

    companion object {
        // 1000 MILLIS
        private const val ONE_SECOND = 1000L

        // 10 times for all devices for OPEN_DOOR operation
        private const val LIMIT_TIME_FOR_ALL_DEVICES = 10
    }
}
