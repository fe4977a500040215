package com.zaldevex.residentportal.modules.entratamation.devices.phone.view.samsung

/**
 * File-private, so other fragments can reuse these names without clashing.
 */
private const val ARG_PARAM_DEVICE_NAME = "deviceName"
private const val ARG_PARAM_COOK_MODE = "cook_mode"
private const val ARG_PARAM_COOK_TEMP = "cook_temp"
private const val ARG_PARAM_COOK_TIMER = "cook_timer"
private const val ARG_PARAM_DEVICE_ID = "deviceId"
