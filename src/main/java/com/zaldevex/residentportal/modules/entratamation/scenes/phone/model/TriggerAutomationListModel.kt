/*
 * Holds the changeable display state of one list row around a SmartDeviceModel: selection, check
 * mark, hint text and phone number type.
 */
package com.zaldevex.residentportal.modules.entratamation.scenes.phone.model

data class TriggerAutomationListModel(
    var smartDeviceModel: SmartDeviceModel,
    var isSelected: Boolean = false,
    var isItemChecked: Boolean = false,
    var strHint: String? = "",
    var phoneNumberType: Int? = null
)
