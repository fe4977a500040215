package com.zaldevex.residentportal.modules.entratamation.community.phone.view

/**
 * Argument bundle keys. Renaming a value breaks bundles saved under the old key.
 */
private const val ARG_PARAM1 = "doorList"
private const val ARG_PARAM2 = "pin"
private const val ARG_PARAM3 = "isCynefen"
private const val ARG_PARAM4 = "currentDoor"
private const val ARG_PARAM5 = "isSaltoKS"
private const val ARG_PARAM6 = "isSaltoSpace"
private const val ARG_PARAM_UNFILTERED_LIST = "unfiltered_door_list"
