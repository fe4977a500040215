/*
 * Listener contract: receives the remaining time on each countdown tick, then a completion call.
 */
package com.zaldevex.residentportal.modules.payments.makepayment.phone.view.transfermate

interface CountdownCallback {
    fun onCountdownUpdate(timeLeft: Long)
    fun onCountdownFinished()
}
