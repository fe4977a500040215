/*
 * Lists the cook modes, each with a display name, the kind of setting it takes, a default setting
 * and a flag for predefined programs. The settings each mode allows live in
 * SamsungOvenCookModeConstant's map, keyed by these entries.
 */
package com.zaldevex.residentportal.modules.entratamation.devices.phone.view.samsung.microwave

import com.zaldevex.residentportal.modules.entratamation.devices.phone.view.samsung.microwave.SamsungOvenCookModeConstant.LBS_POUND
import com.zaldevex.residentportal.modules.entratamation.devices.phone.view.samsung.microwave.SamsungOvenCookModeConstant.POWER_LEVEL
import com.zaldevex.residentportal.modules.entratamation.devices.phone.view.samsung.microwave.SamsungOvenCookModeConstant.TEMPERATURE_LEVEL
import com.zaldevex.residentportal.modules.entratamation.devices.phone.view.samsung.microwave.SamsungOvenCookModeConstant.TIME
import com.zaldevex.residentportal.modules.entratamation.devices.phone.view.samsung.microwave.SamsungOvenCookModeConstant.WEIGHT

/**
 * tempOrPowerLevel holds one of SamsungOvenCookModeConstant's kind labels, such as POWER_LEVEL,
 * not an actual setting value.
 */
enum class SamsungOvenCookMode constructor(
    val cookMode: String,
    val tempOrPowerLevel: String,
    val default: String,
    val predefined: Boolean,
) {

    /**
     * Defaults are written like the entries of the matching option list, so MICROWAVE's "100%" is
     * the first of its ten power levels.
     */
    MICROWAVE("Microwave", POWER_LEVEL, "100%", false),
    CONVECTION_BAKE("Convection Bake", TEMPERATURE_LEVEL, "350ºF", false),
    CONVECTION_ROAST("Convection Roast", TEMPERATURE_LEVEL, "350ºF", false),
    GRILL("Grill", TEMPERATURE_LEVEL, "425ºF", false),
    SPEED_BAKE("Speed Bake", POWER_LEVEL, "30%", false),
    SPEED_ROAST("Speed Roast", POWER_LEVEL, "30%", false),
    KEEP_WARM("Keep Warm", TEMPERATURE_LEVEL, "175ºF", false),
    COOKIE("Cookie", TEMPERATURE_LEVEL, "325ºF", false),
    /**
     * STEAM_CLEAN and the defrost entries have an empty default, and their option lists hold only
     * an empty string, so supportedOptions yields an empty string for them.
     */
    STEAM_CLEAN("Steam Clean", TIME, "", false),
    /**
     * Entries from here to the end have predefined set to true.
     */
    POPCORN("Popcorn", WEIGHT, "3.0 oz", true),
    DEFROST_MEAT("Defrost Meat", LBS_POUND, "", true),
    DEFROST_POULTRY("Defrost Poultry", LBS_POUND, "", true),
    DEFROST_FISH("Defrost Fish", LBS_POUND, "", true),
    DEFROST_BREAD("Defrost Bread", LBS_POUND, "", true);

    /** The options this mode offers (see SamsungOvenCookModeConstant), comma separated. */
    val supportedOptions: String
        get() = SamsungOvenCookModeConstant.hashMapSamsungOfCookMode[this].orEmpty().joinToString(",")
}
