package com.zaldevex.residentportal.modules.entratamation.devices.phone.view.samsung.microwave

/**
 * Argument bundle keys. Whatever writes and reads these arguments must use the same strings.
 */
private const val ARG_PARAM_IS_OBSERVER_FLAG_ = "isSSEFlagDiasable"
private const val ARG_PARAM_DEVICE_DETAIL = "deviceDetail"
