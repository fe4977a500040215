/*
 * Checks a microwave's reported values: state checks ignore case, while the cook-mode lookup walks
 * the shared mode map in insertion order.
 */
package com.zaldevex.residentportal.modules.entratamation.devices.phone.view.samsung.microwave

object SamsungMicrowaveUtil {
    fun isMicrowaveReady(machineStatus: String): Boolean {
        return (machineStatus.equals(
            "ready",
            true
        )
        )
    }

    fun isMicrowaveRunning(machineStatus: String): Boolean {
        return (machineStatus.equals(
            "running",
            true
        )
        )
    }

    /**
     * Returns mode itself only on an exact, case-sensitive match, so "Grill" gives "Grill" and
     * "grill" gives an empty string.
     */
    fun getMicrowaveCookModeStringFromAPI(mode: String): String {
        for ((key, _) in SamsungOvenCookModeConstant.hashMapSamsungOfCookMode) {
            if (key.cookMode == mode)
                return key.cookMode
        }
        return ""
    }
}
