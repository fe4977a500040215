package com.zaldevex.residentportal.modules.entratamation.devices.phone.view

// arguments
private const val ARG_AMENITY_ID = "amenityId"
/**
 * Argument bundle keys for the device, its type and its origin.
 */
private const val ARG_PARAM_DEVICE = "device"
private const val ARG_PARAM_DEVICE_TYPE = "deviceType"
private const val ARG_PARAM_IS_FROM_AMENITY = "isFromAmenity"
