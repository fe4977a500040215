package com.zaldevex.residentportal.modules.entratamation.devices.phone.view

/**
 * Keys under which the schedule and settings arguments are stored.
 */
private const val ARG_PARAM_SCHEDULE = "schedule"
private const val ARG_PARAM_SETTINGS = "settings"
