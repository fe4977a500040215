/*
 * Forwards each non-null homebody settings emission to HomeBodyHelper.setHomeBodySettings, and
 * ignores null emissions, so this collector never clears earlier settings.
 */
package com.zaldevex.residentportal.modules.community.phone.view.reskin

import com.zaldevex.residentportal.modules.dashboard.helper.HomeBodyHelper
import com.zaldevex.residentportal.modules.homebodyservices.model.HomebodySettingsResponse

import kotlinx.coroutines.flow.FlowCollector

object HomebodySettingsCollector : FlowCollector<HomebodySettingsResponse?> {
    override suspend fun emit(value: HomebodySettingsResponse?) {
        value?.let { HomeBodyHelper.setHomeBodySettings(it) }
    }
}
