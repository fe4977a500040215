package com.zaldevex.residentportal.modules.dashboard

import com.zaldevex.residentportal.modules.entratamation.util.emptyFun

/**
 * No-argument callback that only calls emptyFun.
 */
object DashBoardActivityStartBluetoothForCynefen1 : () -> Unit {
    override fun invoke() {
        emptyFun()
    }
}
