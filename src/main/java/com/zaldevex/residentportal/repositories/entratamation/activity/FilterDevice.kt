/*
 * Serializable device entry used for filtering. selection is a var that defaults to
 * SelectionModel(false, false), so it can change in place while the ids and order keys stay fixed.
 */
package com.zaldevex.residentportal.repositories.entratamation.activity

import com.zaldevex.residentportal.modules.entratamation.activity.phone.adapter.SelectionModel
import java.io.Serializable

data class FilterDevice(
    val deviceId: Int, val deviceName: String,
    val deviceOrderId: Int, val deviceTypeOrderId: Int, var selection: SelectionModel = SelectionModel(false, false)
):Serializable
