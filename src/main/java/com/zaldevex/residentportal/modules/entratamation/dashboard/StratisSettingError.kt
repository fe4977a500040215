/*
 * Error detail whose code and message are both nullable, so either may be absent.
 */
package com.zaldevex.residentportal.modules.entratamation.dashboard

data class StratisSettingError(
    val code: Int?,
    val message: String?
)
