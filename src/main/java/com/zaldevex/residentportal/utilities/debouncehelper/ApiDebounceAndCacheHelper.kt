package com.zaldevex.residentportal.utilities.debouncehelper

import androidx.collection.LruCache
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.common.printLoge
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch
import java.util.concurrent.Executors

/**
 * Process-wide single instance, so cache and debounce state is shared by every caller. The LRU
 * cache and the cache time map are synchronized and updated in order on one background thread;
 * the debounce time map is not synchronized.
 */
object ApiDebounceAndCacheHelper {

    enum class ApiDataHoldOrReleaseAction { HOLD, RELEASE }

    enum class CallbackAction { USE_CACHE, SKIP_API_CALL, ALLOW_API_CALL }

    private var mHashmapOfAPIAndItsCacheTime = HashMap<String, Long>()
    private var mHashmapOfAPIAndItsDebounceTime = HashMap<String, Long>()

    // Default cache expiry time for each api
    private var mHashmapDefaultCacheTimingForEachApi = HashMap<String, Long>()

    private var mDebounceIntervalTime: Int = 5000 // 5 sec interval

    private var mLruCacheHelper: LruCache<String, Any>? = null

    private val mCacheUpdateDispatcher = Executors.newSingleThreadExecutor().asCoroutineDispatcher()
    /**
     * Only names in this list make returnTrueIfNeedToApplyDebouncingAndCaching return true.
     */
    private var mListOfApisForCachingAndDebouncing = ArrayList<String>()

    private val mCacheTime: Long = 15000 // 15 sec cache data time

    /**
     * These keys are the same strings as in DebounceHelper, so both helpers refer to the same
     * endpoints.
     */
    val ledgerListWithSettingsApi = "ledger/getLedgerWithSettings"
    val scheduleChargeTotalApi = "balance/getScheduledChargeTotal"
    val leaseBalanceDetailsApi = "balance/getLeaseBalanceDetails"
    val leaseBalanceApi = "balance/getLeaseBalance"

    val repaymentListApi = "repayments/list"
    val paymentsSettingsApi = "payments/getSettings"

    //Alert apis
    val alertsGenerateApi = "alerts/generate"
    val alertsListApi = "alerts/list"

    /**
     * Runs on first access to the object. Every tracked API gets the same 15000 ms expiry.
     */
    init {
        mLruCacheHelper = LruCacheHelper.getLruCacheInstance()
        mListOfApisForCachingAndDebouncing.add(ledgerListWithSettingsApi)
        mListOfApisForCachingAndDebouncing.add(scheduleChargeTotalApi)
        mListOfApisForCachingAndDebouncing.add(leaseBalanceDetailsApi)
        mListOfApisForCachingAndDebouncing.add(leaseBalanceApi)
        mListOfApisForCachingAndDebouncing.add(repaymentListApi)
        mListOfApisForCachingAndDebouncing.add(paymentsSettingsApi)
        mListOfApisForCachingAndDebouncing.add(alertsGenerateApi)
        mListOfApisForCachingAndDebouncing.add(alertsListApi)

        mHashmapDefaultCacheTimingForEachApi[ledgerListWithSettingsApi] = mCacheTime
        mHashmapDefaultCacheTimingForEachApi[scheduleChargeTotalApi] = mCacheTime
        mHashmapDefaultCacheTimingForEachApi[leaseBalanceDetailsApi] = mCacheTime
        mHashmapDefaultCacheTimingForEachApi[leaseBalanceApi] = mCacheTime
        mHashmapDefaultCacheTimingForEachApi[repaymentListApi] = mCacheTime
        mHashmapDefaultCacheTimingForEachApi[paymentsSettingsApi] = mCacheTime
        mHashmapDefaultCacheTimingForEachApi[alertsGenerateApi] = mCacheTime
        mHashmapDefaultCacheTimingForEachApi[alertsListApi] = mCacheTime
    }

    /**###########################################################
     * @description
     * This function sets the debounce interval for the given api
     *
     * @param categoryWithAction - apiName
     */
    fun setDebounceTimeToApi(categoryWithAction: String?) {
        try {
            categoryWithAction?.let {
                if (categoryWithAction.isValidString()) {
                    if (mHashmapOfAPIAndItsDebounceTime.containsKey(it)) {
                        mHashmapOfAPIAndItsDebounceTime.remove(it)
                    }

                    mHashmapOfAPIAndItsDebounceTime?.let { hashmap ->
                        hashmap[categoryWithAction] = (System.currentTimeMillis() + mDebounceIntervalTime)
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    /**###########################################################
     * @description
     * This function holds and releases api data in lruCache
     *
     * @param categoryWithAction - apiName
     * @param responseOrErorObject - responseObject
     * @param action - HOLD/RELEASE
     */
    fun holdOrReleaseApiData(
        categoryWithAction: String?,
        responseOrErorObject: Any?,
        action: ApiDataHoldOrReleaseAction
    ) {
        try {
            if (categoryWithAction.isValidString()) {
                mHashmapOfAPIAndItsCacheTime ?: return
                mLruCacheHelper ?: return
                mHashmapDefaultCacheTimingForEachApi ?: return

                // The cache and time-map update runs on a background coroutine, so it may not be
                // visible yet when this method returns. A check made right after HOLD can still
                // see the previous state.
                GlobalScope.launch(mCacheUpdateDispatcher) {
                    synchronized(this@ApiDebounceAndCacheHelper) {
                    when (action) {
                        ApiDataHoldOrReleaseAction.HOLD -> {
                            // Expiry is absolute: the current time plus the per-API timing,
                            // falling back to mCacheTime. For example, a hold at t=20000 serves
                            // cache until t=35000.
                            mHashmapOfAPIAndItsCacheTime[categoryWithAction.toString()] =
                                System.currentTimeMillis() + (mHashmapDefaultCacheTimingForEachApi[categoryWithAction.toString()]
                                    ?: mCacheTime)

                            // A null response still refreshes the expiry, but nothing is stored,
                            // so later checks see no cached data.
                            responseOrErorObject?.let {
                                mLruCacheHelper?.let { lruCacheInstance ->
                                    synchronized(lruCacheInstance) {
                                        lruCacheInstance.put(
                                            categoryWithAction.toString(),
                                            responseOrErorObject
                                        )
                                    }
                                }
                            }
                        }

                        ApiDataHoldOrReleaseAction.RELEASE -> {
                            mLruCacheHelper?.let { lruCacheInstance ->
                                synchronized(lruCacheInstance) {
                                    lruCacheInstance.remove(categoryWithAction.toString())
                                }
                            }
                            mHashmapOfAPIAndItsCacheTime.remove(categoryWithAction.toString())
                        }
                    }
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    /**###########################################################
     * @description
     * This function should be called to check if need to call api or use cache data
     *
     * @param categoryWithAction - apiName
     * @param applyDebouncingOnly - currently not used
     * @param callback - USE_CACHE -> return cache data
     * @param callback - SKIP_API_CALL -> skip api call
     * @param callback - ALLOW_API_CALL -> allow api call
     */
    fun handleDebouncingAndCachingLogic(
        categoryWithAction: String?,
        applyDebouncingOnly: Boolean = false,
        callback: (action: CallbackAction, data: Any?) -> Unit
    ) {
        if (categoryWithAction.isValidString()) {
            var checkIfDebouncingTimeSetRetrofitApi =
                mHashmapOfAPIAndItsDebounceTime?.contains(categoryWithAction.toString()) ?: false
            var cachedData: Any? = getCacheObject(categoryWithAction)

            //Return cache data
            if (cachedData != null && (System.currentTimeMillis() < getCacheExpiry(
                    categoryWithAction.toString()
                ) ?: 0L)
            ) {
                printLoge(
                    this,
                    "---------( $categoryWithAction )----------> Use cache data"
                )
                callback.invoke(CallbackAction.USE_CACHE, cachedData)
                return
            }

            // Clear cache and pass callback
            if (cachedData != null && (System.currentTimeMillis() >= getCacheExpiry(
                    categoryWithAction.toString()
                ) ?: 0L)
            ) {
                printLoge(
                    this,
                    "---------( $categoryWithAction )----------> Clear cache and allow new api call"
                )
                // The release is asynchronous, so the stale object can stay in the LRU cache
                // briefly after ALLOW_API_CALL is sent.
                holdOrReleaseApiData(
                    categoryWithAction, null,
                    ApiDataHoldOrReleaseAction.RELEASE
                )
                callback.invoke(CallbackAction.ALLOW_API_CALL, null)
                return
            }

            // Skip api call
            if (cachedData == null && (checkIfDebouncingTimeSetRetrofitApi)) {
                // Skip happens only when nothing is cached and the debounce window is still open.
                // If the debounce window was set at t=10000, requests before t=15000 get
                // SKIP_API_CALL.
                if (System.currentTimeMillis() < mHashmapOfAPIAndItsDebounceTime.get(
                        categoryWithAction.toString()
                    ) ?: 0L
                ) {
                    printLoge(this, "---------( $categoryWithAction )----------> Skip API call")
                    callback.invoke(CallbackAction.SKIP_API_CALL, null)
                    return
                }
            }

            // Allow api call
            if (cachedData == null) {
                printLoge(this, "---------( $categoryWithAction )----------> Allow API call")
                callback.invoke(CallbackAction.ALLOW_API_CALL, null)
                return
            } else {
                // Not reached: cached data always matches one of the branches above.
                return
            }
        }
    }

    private fun getCacheExpiry(key: String): Long? =
        synchronized(this) { mHashmapOfAPIAndItsCacheTime[key] }

    /**###########################################################
     * @description
     * This function returns the cached data for the given api, if any
     *
     * @param categoryWithAction - apiName
     */
    private fun getCacheObject(categoryWithAction: String?): Any? {
        return try {
            if (categoryWithAction.isValidString()) {
                mLruCacheHelper?.get(categoryWithAction.toString())
            } else {
                null
            }
        } catch (e: Exception) {
            null
        }
    }

    /**###########################################################
     * @description
     * This function should be called to return true if this api should be stopped for multiple time clicks
     *
     * @param apiCategoryWithAction - apiName
     * @return true - to apply
     * @return false - to ignore
     */
    fun returnTrueIfNeedToApplyDebouncingAndCaching(apiCategoryWithAction: String?) =
        mListOfApisForCachingAndDebouncing.contains(apiCategoryWithAction)

    /**###########################################################
     * @description
     * This function should be called to clear cached ledger, balance and repayment data
     */
    fun clearCacheDataAfterSuccessfulPayment() {
        // Debounce times are left in place, so a request for these APIs inside its debounce window
        // can still get SKIP_API_CALL after this clear. Payments settings and alerts entries are
        // kept.
        holdOrReleaseApiData(ledgerListWithSettingsApi, null, ApiDataHoldOrReleaseAction.RELEASE)
        holdOrReleaseApiData(leaseBalanceApi, null, ApiDataHoldOrReleaseAction.RELEASE)
        holdOrReleaseApiData(leaseBalanceDetailsApi, null, ApiDataHoldOrReleaseAction.RELEASE)
        holdOrReleaseApiData(repaymentListApi, null, ApiDataHoldOrReleaseAction.RELEASE)
        holdOrReleaseApiData(scheduleChargeTotalApi, null, ApiDataHoldOrReleaseAction.RELEASE)
    }

    /**###########################################################
     * @description
     * This function should be called to clear all cache data for alerts module
     */
    fun clearCacheDataForAlertModule() {
        holdOrReleaseApiData(alertsListApi, null, ApiDataHoldOrReleaseAction.RELEASE)
        holdOrReleaseApiData(alertsGenerateApi, null, ApiDataHoldOrReleaseAction.RELEASE)
    }
}
