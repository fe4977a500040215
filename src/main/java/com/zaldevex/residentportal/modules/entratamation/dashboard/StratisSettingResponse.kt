/*
 * Wrapper whose code, StratisSettingResult and StratisSettingError are each nullable and
 * independent; nothing here requires exactly one of result or error.
 */
package com.zaldevex.residentportal.modules.entratamation.dashboard

data class StratisSettingResponse(
    val code: Int?,
    val result: StratisSettingResult?,
    val error: StratisSettingError?
)
