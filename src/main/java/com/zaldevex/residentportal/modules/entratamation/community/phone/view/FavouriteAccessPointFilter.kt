package com.zaldevex.residentportal.modules.entratamation.community.phone.view

import com.zaldevex.residentportal.repositories.entratamation.community.GeneralDoor

/**
 * Keep doors that are marked as favourite access points
 */
internal object FavouriteAccessPointFilter : (GeneralDoor) -> Boolean {
    /**
     * The flag is returned unchanged, so filtering keeps only favourite doors.
     */
    override fun invoke(door: GeneralDoor): Boolean {
        return door.is_favorite_access_point
    }
}
