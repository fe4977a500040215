/*
 * Orders devices by name while ignoring case, so "gate" comes before "Lobby". A null device fails
 * at !! with a NullPointerException.
 */
package com.zaldevex.residentportal.modules.entratamation.pdk.ui.viewmodel

import com.zaldevex.residentportal.modules.entratamation.pdk.repository.devices.Device

/**
 * ### Comparator
 * * Sorting Device relative names ignoring the case sensitive
 */
class PdkDoorViewModelDeviceComparator<T : Any> : Comparator<Device> {
    override fun compare(pdkDeviceLoc: Device?, pdkCurrentDevice: Device?): Int =
        compareValues<String>(pdkDeviceLoc!!.name.lowercase(), pdkCurrentDevice!!.name.lowercase())
}
