package com.zaldevex.residentportal.modules.dashboard

/**
 * Callback that ignores its Boolean argument, so invoking it does nothing.
 */
object DashBoardActivityRedirectToModuleWhenLandingScreenIsNotFormed1 : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {

    }
}
