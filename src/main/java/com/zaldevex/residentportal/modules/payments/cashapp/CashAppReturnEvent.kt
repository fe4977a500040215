/*
 * Holds a one-shot flag that is set on a valid Cash App return and cleared when read.
 */
package com.zaldevex.residentportal.modules.payments.cashapp

object CashAppReturnEvent {
    @Volatile
    var cashAppReturned: Boolean = false

    fun consumeReturnEvent(): Boolean {
        val returned = cashAppReturned
        cashAppReturned = false
        return returned
    }
}
