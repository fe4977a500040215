/*
 * Holds one maintenance item and its settings for screens that share this ViewModel. The private
 * setters mean only setMaintenanceData (which sets both together) and clearData (which nulls both)
 * can change them.
 */
package com.zaldevex.residentportal.modules.maintenance.phone.viewmodel

import androidx.lifecycle.ViewModel

import com.zaldevex.residentportal.modules.maintenance.phone.model.Items
import com.zaldevex.residentportal.modules.maintenance.phone.model.Settings

class MaintenanceDetailSharedViewModel : ViewModel() {
    var maintenanceDetailData: Items? = null
        private set

    var settingsModel: Settings? = null
        private set

    fun setMaintenanceData(
        maintenanceDetail: Items?,
        settings: Settings?
    ) {
        maintenanceDetailData = maintenanceDetail
        settingsModel = settings
    }

    fun clearData() {
        maintenanceDetailData = null
        settingsModel = null
    }
}
