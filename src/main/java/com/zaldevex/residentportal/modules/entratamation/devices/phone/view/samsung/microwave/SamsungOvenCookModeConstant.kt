/*
 * Defines the labels for each kind of cook setting and fills one shared map from every cook mode
 * to the settings it may take. The object's init block fills the map once, so the first access to
 * the object builds it. The map is a LinkedHashMap, so iteration follows insertion order, which
 * here matches the enum's declaration order.
 */
package com.zaldevex.residentportal.modules.entratamation.devices.phone.view.samsung.microwave

import java.util.LinkedHashMap

object SamsungOvenCookModeConstant {

    const val POWER_LEVEL = "Power Level"
    const val TEMPERATURE_LEVEL = "Temperature"
    const val LBS_POUND = "Lbs"
    const val TIME = "Time"
    const val WEIGHT = "Weight"

    /**
     * Public and mutable: any caller may replace or add lists, which changes what supportedOptions
     * and the mode lookup return.
     */
    val hashMapSamsungOfCookMode: LinkedHashMap<SamsungOvenCookMode, List<String>> =
        LinkedHashMap()

    init {
        // Power levels run from 100% down to 10% in steps of ten, giving ten entries.
        hashMapSamsungOfCookMode[SamsungOvenCookMode.MICROWAVE] =
            listOf(
                "100%",
                "90%",
                "80%",
                "70%",
                "60%",
                "50%",
                "40%",
                "30%",
                "20%",
                "10%",
            )
        // Bake starts at 100ºF and then runs from 200ºF to 425ºF in 25-degree steps, while roast
        // uses the same steps without 100ºF.
        hashMapSamsungOfCookMode[SamsungOvenCookMode.CONVECTION_BAKE] =
            listOf(
                "100ºF", "200ºF", "225ºF", "250ºF", "275ºF",
                "300ºF", "325ºF", "350ºF", "375ºF", "400ºF",
                "425ºF"
            )
        hashMapSamsungOfCookMode[SamsungOvenCookMode.CONVECTION_ROAST] =
            listOf(
                "200ºF", "225ºF", "250ºF", "275ºF",
                "300ºF", "325ºF", "350ºF", "375ºF", "400ºF",
                "425ºF"
            )
        hashMapSamsungOfCookMode[SamsungOvenCookMode.GRILL] = listOf("425ºF")

        hashMapSamsungOfCookMode[SamsungOvenCookMode.SPEED_BAKE] =
            listOf("70%", "50%", "30%", "10%")
        hashMapSamsungOfCookMode[SamsungOvenCookMode.SPEED_ROAST] =
            listOf("70%", "50%", "30%", "10%")
        hashMapSamsungOfCookMode[SamsungOvenCookMode.KEEP_WARM] = listOf("175ºF")

        hashMapSamsungOfCookMode[SamsungOvenCookMode.COOKIE] =
            listOf("275ºF", "300ºF", "325ºF", "350ºF", "375ºF", "400ºF")

        // A list holding only an empty string marks a mode with no selectable setting.
        hashMapSamsungOfCookMode[SamsungOvenCookMode.STEAM_CLEAN] = listOf("")

        hashMapSamsungOfCookMode[SamsungOvenCookMode.POPCORN] =
            listOf("3.5 oz.", "3.0 oz.", "1.5 oz.")
        hashMapSamsungOfCookMode[SamsungOvenCookMode.DEFROST_MEAT] = listOf("")
        hashMapSamsungOfCookMode[SamsungOvenCookMode.DEFROST_POULTRY] = listOf("")
        hashMapSamsungOfCookMode[SamsungOvenCookMode.DEFROST_FISH] = listOf("")
        hashMapSamsungOfCookMode[SamsungOvenCookMode.DEFROST_BREAD] = listOf("")

    }
}
