/*
 * Returns true for a door only when it is a BMX door and PreferenceHelper reports no authenticated
 * BMX user; every non-BMX door yields false.
 */
package com.zaldevex.residentportal.modules.entratamation.community.phone.view

import com.zaldevex.residentportal.repositories.entratamation.community.GeneralDoor
import com.zaldevex.residentportal.utilities.PreferenceHelper

/**
 * Filter BMX doors if user is not authenticated
 */
internal object BmxDoorHiddenFilter : (GeneralDoor) -> Boolean {
    override fun invoke(door: GeneralDoor): Boolean {
        return door.isBMXDoor && !PreferenceHelper.isBMXUserAuth()
    }
}
