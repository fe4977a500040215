package com.zaldevex.residentportal.modules.entratamation.devices.phone.viewmodel

import com.zaldevex.residentportal.repositories.entratamation.devicelist.Thermostat

/**
 * Casts both elements to Thermostat, so sorting other types throws ClassCastException.
 */
class FormatSmartAmenityThermostatComparator<T>() : Comparator<T> {

    override fun compare(p1: T, p2: T): Int {
        val param1 = p1 as Thermostat
        val param2 = p2 as Thermostat
        // Ascending by device_order_num; equal numbers compare as ties.
        return param1.device_order_num.compareTo(param2.device_order_num)
    }

}
