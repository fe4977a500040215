package com.zaldevex.residentportal.modules.entratamation.devices.phone.view.samsung

/**
 * File-private, so other fragments can reuse these names without clashing.
 */
private const val ARG_PARAM_DEVICE_NAME = "deviceName"
private const val ARG_PARAM_DEVICE_ID = "deviceId"
