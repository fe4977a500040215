package com.zaldevex.residentportal.modules.dashboard

/**
 * Callback that discards its Boolean argument, so invoking it has no effect.
 */
object DashBoardActivityHandleNavigationForMaintenancePushNotification1 : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {

    }
}
