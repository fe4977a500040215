/*
 * Holds the private string keys for this file's argument bundle entries: trigger mode, microwave
 * hood device type, Samsung device id and object, amenity id, device type and name, and an
 * is-from-amenity flag.
 */
package com.zaldevex.residentportal.modules.entratamation.devices.phone.view.samsung

private const val ARG_TRIGGER_MODE = "triggerMode"

private const val ARG_MICROWAVE_HOOD_DEVICE_TYPE = "microwaveHoodDeviceType"

private const val ARG_SAMSUNG_DEVICE_ID = "samsungDeviceId"

private const val ARG_AMENITY_ID = "amenityId"

private const val ARG_PARAM_DEVICE_TYPE = "deviceType"

private const val ARG_SAMSUNG_DEVICE = "samsungDevice"

private const val ARG_PARAM_DEVICE_NAME = "deviceName"

private const val ARG_PARAM_IS_FROM_AMENITY = "isFromAmenity"
