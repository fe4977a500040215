package com.zaldevex.residentportal.utilities.debouncehelper

import android.os.SystemClock
import com.zaldevex.residentportal.common.isValidString

/**
 * Process-wide single instance. shouldRetry and allowApiCall are overwritten by every
 * shouldPerformRequest call, so they reflect only the latest request.
 */
object DebounceHelper {

    private var mLastTimeClicked: Long = 0

    var shouldRetry = false

    private var mDefaultIntervalForAPI = 1000 //1sec

    private var mDefaultIntervalForButton = 1000 //1sec

    private var mHashmapOfAPIsInProgress = HashMap<String, Long>()
    private var mListOfApisForRetryAttempt = ArrayList<String>()
    val leaseBalanceDetailsApi = "balance/getLeaseBalanceDetails"
    val leaseBalanceApi = "balance/getLeaseBalance"
    val ledgerListWithSettingsApi = "ledger/getLedgerWithSettings"
    val scheduleChargeTotalApi = "balance/getScheduledChargeTotal"

    var allowApiCall = true

    enum class CallbackAction { SKIP_API_CALL, ALLOW_API_CALL }

    init {
        mListOfApisForRetryAttempt.add(leaseBalanceDetailsApi)
        mListOfApisForRetryAttempt.add(leaseBalanceApi)
        mListOfApisForRetryAttempt.add(ledgerListWithSettingsApi)
        mListOfApisForRetryAttempt.add(scheduleChargeTotalApi)

        allowApiCall = true
    }

    /**###########################################################
    This function returns true, if needed to allow api call
     */
    fun shouldPerformRequest(
        strUrl: String?, categoryWithAction: String? = "",
        callback: (action: CallbackAction, shouldRetry: Boolean) -> Unit
    ) {
        try {
            // Retry eligibility is keyed on categoryWithAction, while duplicate detection below is
            // keyed on the full URL.
            shouldRetry = mListOfApisForRetryAttempt?.contains(categoryWithAction) ?: false
            // while hitting api with same params at same time.
            allowApiCall = if (strUrl.isValidString()) {
                // check the url in hashmap
                /* if url present in hashmap and its interval has not passed yet:
                    return false so that duplicate request is skipped
                 */
                if (mHashmapOfAPIsInProgress.containsKey(strUrl.toString())) {
                    val checkTime = mHashmapOfAPIsInProgress.get(strUrl.toString()) ?: 0L
                    // An entry added at t=20000 skips the same URL through t=21000 inclusive.
                    // After that, the entry is removed and the call is allowed.
                    if (System.currentTimeMillis() <= checkTime) {
                        false
                    } else {
                        /*
                            Else remove request from hashmap and return true
                         */
                        removeApiUrlItemFromHashmap(strUrl)
                        true
                    }
                } else {
                    true
                }
            } else {
                true
            }
        } catch (e: Exception) {
            // Any failure in the check lets the request through.
            allowApiCall = true
        }

        if (allowApiCall) {
            // Allowed calls always report shouldRetry as false.
            callback.invoke(CallbackAction.ALLOW_API_CALL, false)
        } else {
            callback.invoke(CallbackAction.SKIP_API_CALL, shouldRetry)
        }
    }

    /**###########################################################
    This function add the new api item into hashmap
     */
    fun addApiUrlItemToHashmap(strUrl: String?) {
        // shouldPerformRequest never adds an entry, so duplicates are blocked only after the
        // caller registers the URL here.
        try {
            if (strUrl.isValidString()) {
                mHashmapOfAPIsInProgress.let {
                    it[strUrl?.toString() ?: ""] =
                        (System.currentTimeMillis() + mDefaultIntervalForAPI)
                }
            }
        } catch (e: Exception) {
        }
    }

    /**###########################################################
    This function removes the used and expired item from hashmap
     */
    private fun removeApiUrlItemFromHashmap(strUrl: String?) {
        try {
            if (strUrl.isValidString()) {
                mHashmapOfAPIsInProgress.remove(strUrl.toString())
            }
        } catch (e: Exception) {
        }
    }

    /**###########################################################
    This function returns false if the last click was within the button interval
     */
    fun shouldAllowButtonClick(): Boolean {
        try {
            // A rejected click does not move mLastTimeClicked, so the one-second window counts
            // from the last accepted click.
            if (SystemClock.elapsedRealtime() - mLastTimeClicked < mDefaultIntervalForButton) {
                return false
            }
            mLastTimeClicked = SystemClock.elapsedRealtime()
        } catch (e: Exception) {
        }
        return true
    }

    /**
     * Clears only the in-progress URLs; the button click timer is kept.
     */
    fun clearAll() {
        try {
            mHashmapOfAPIsInProgress?.clear()
        } catch (e: Exception) {
        }
    }
}
