/*
 * Serializable snapshot of one device's state, where slider_value is the only field that may be
 * null.
 */
package com.zaldevex.residentportal.repositories.entratamation.activity

import java.io.Serializable

data class ActivityState(
    val mode: String,
    val desired_temp: Int,
    val lightOn: Int,
    val slider_value: Int?,
    val state: String,
    val user_code_num:Int
):Serializable
