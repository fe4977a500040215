package com.zaldevex.residentportal.modules.entratamation.devices.phone.view

/**
 * Argument bundle keys for the door and guest ids.
 */
private const val ARG_PARAM_DOOR_ID = "doorId"
private const val ARG_PARAM_GUEST_ID = "guestId"
