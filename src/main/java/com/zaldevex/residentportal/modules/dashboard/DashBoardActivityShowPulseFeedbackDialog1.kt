package com.zaldevex.residentportal.modules.dashboard

/**
 * Adapts observePulseFeedBack to a no-argument callback.
 */
class DashBoardActivityShowPulseFeedbackDialog1 internal constructor(private val activity: DashBoardActivity) :
    () -> Unit {
    override fun invoke() {
        activity.observePulseFeedBack()
    }
}
