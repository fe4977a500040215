/*
 * Holds the argument keys that EMCookModeListOptionFragment reads in initUI.
 */
package com.zaldevex.residentportal.modules.entratamation.devices.phone.view.samsung.microwave

const val SELECTED_DEVICE_ID = "device_id"

const val TRUNCATE_END_OF_TEXT_TITLE =
    "truncate.end.of.text.title"
