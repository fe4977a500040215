/*
 * Declares private string keys for argument entries such as the door lists, current door, amenity
 * id, PIN, device, device type and trigger mode; being private, they are visible only within this
 * file.
 */
package com.zaldevex.residentportal.modules.entratamation.community.phone.view

private const val ARG_PARAM_DOOR_LIST = "doorList"
private const val ARG_CURRENT_DOOR = "currentDoor"

private const val ARG_AMENITY_ID = "amenityId"

private const val ARG_PARAM_PIN = "pin"
private const val ARG_PARAM_UNFILTERED_LIST = "unfiltered_door_list"


private const val ARG_PARAM_IS_CYNEFEN = "isCynefen"
private const val ARG_PARAM_IS_SALTO_KS = "isSaltoKS"

private const val ARG_PARAM_DEVICE = "device"
private const val ARG_PARAM_DEVICE_TYPE = "deviceType"

private const val ARG_PARAM_IS_FROM_AMENITY = "isFromAmenity"

private const val ARG_TRIGGER_MODE="triggerMode"
