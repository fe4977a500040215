/*
 * Keeps one process-wide homebody settings response in a singleton that callers store, read back,
 * clear and query per app type.
 */
package com.zaldevex.residentportal.modules.dashboard.helper

import com.zaldevex.residentportal.modules.homebodyservices.model.HomebodyAppType
import com.zaldevex.residentportal.modules.homebodyservices.model.HomebodySettingsResponse

object HomeBodyHelper {

    var homebodySettings: HomebodySettingsResponse? = null

    fun setHomeBodySettings(homebodySettings: HomebodySettingsResponse) {
        this.homebodySettings = homebodySettings
    }

    fun getStoredSettings(): HomebodySettingsResponse? {
        return homebodySettings
    }

    fun clearStoredValues() {
        homebodySettings = null
    }

    fun isAppEnabled(appType: HomebodyAppType): Boolean {
        // Any null step, or a key missing from the apps map, gives false, so every app reads as
        // disabled until settings are stored.
        return homebodySettings?.settings?.apps?.get(appType.key)?.isEnabled ?: false
    }

    val isAmenifyEnabled: Boolean
        get() = isAppEnabled(HomebodyAppType.AMENIFY)

}
