package com.zaldevex.residentportal.modules.entratamation.devices.phone.view.samsung

/**
 * File-private keys, so these names can't clash with the oven file's.
 */
private const val ARG_PARAM_DEVICE_ID = "deviceId"
private const val ARG_PARAM_DEVICE_NAME = "deviceName"
