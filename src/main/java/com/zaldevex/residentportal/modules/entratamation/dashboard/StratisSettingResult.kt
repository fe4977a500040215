/*
 * Four nullable string fields, including two tokens, a property id and an environment; any may be
 * null.
 */
package com.zaldevex.residentportal.modules.entratamation.dashboard

data class StratisSettingResult (
    val access_token : String?,
    val property_id : String?,
    val residentToken : String?,
    val environment : String?
)
