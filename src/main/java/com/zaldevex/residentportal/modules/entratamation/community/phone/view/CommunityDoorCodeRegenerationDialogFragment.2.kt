package com.zaldevex.residentportal.modules.entratamation.community.phone.view

/**
 * Keys for this dialog's argument bundle. Writer and reader must use the same string, or the value
 * reads back as missing.
 */
private const val ARG_PARAM1 = "doorList"
private const val ARG_PARAM2 = "pin"
private const val ARG_PARAM3 = "isCynefen"
private const val ARG_PARAM5 = "isSalto"
private const val ARG_PARAM_IS_FROM_AMENITY = "isFromAmenity"
private const val ARG_AMENITY_ID = "amenityId"
private const val ARG_PARAM_UNFILTERED_LIST = "unfiltered_door_list"
private const val ARG_CURRENT_DOOR = "currentDoor"
private const val ARG_TRIGGER_MODE = "triggerMode"
private const val ARG_PARAM_DEVICE_LIST =  "argumentDeviceList"
