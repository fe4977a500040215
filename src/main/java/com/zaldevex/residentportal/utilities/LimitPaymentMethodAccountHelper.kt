/*
 * Holds one shared remaining-limit number in a singleton: updateRemainingLimitFromApi stores it,
 * getRemainingLimit returns it or 1000 while unset, and clear() restores that fallback.
 */
package com.zaldevex.residentportal.utilities

object LimitPaymentMethodAccountHelper {

    private var remainingAccountLimit: Int? = null

    fun updateRemainingLimitFromApi(value: Int) {
        remainingAccountLimit = value
    }

    fun getRemainingLimit(): Int {
        return remainingAccountLimit ?: 1000
    }

    /**
     * Clears the stored limit.
     */
    fun clear() {
        remainingAccountLimit = null
    }
}
