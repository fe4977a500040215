/*
 * Outermost wrapper holding one nullable StratisSettingResponse, which in turn carries the result
 * or error.
 */
package com.zaldevex.residentportal.modules.entratamation.dashboard

data class StratisSettings(
    val response: StratisSettingResponse?
)
